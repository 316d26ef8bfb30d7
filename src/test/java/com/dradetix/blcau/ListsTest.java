/*
 * Robolectric tests that place each adapter in a real RecyclerView inside a bare activity and
 * force a layout by hand, so rows are bound. They then read row texts, click rows and inspect the
 * intent the activity recorded. Category and channel checks are shared helpers run once for each
 * of the two adapters of each kind. Each captured intent is also used to build the target
 * activity, which checks that the receiver reads the extras. The quality test clicks radio buttons
 * and checks that exactly one stays checked.
 */
package com.dradetix.blcau;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradetix.druitn.QualityModel;
import com.dradetix.druitn.ChannelModel;
import com.dradetix.druitn.CategoryModel;
import com.zhatelmov.fullhdmovie.R;
import com.zhatelmov.fullhdmovie.ChannelActivity;
import com.zhatelmov.fullhdmovie.CategoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    /**
     * JUnit creates a new instance for each test method, so every test gets its own activity and
     * its own record of started intents.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** Shows the adapter in a RecyclerView of the activity and lays its rows out. */
    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        layOut(list);
        return list;
    }

    public static void layOut(RecyclerView list) {
        // A RecyclerView creates and binds no rows until it is measured and laid out. The fixed
        // 480 by 1600 size must be tall enough for every row of these short lists, because
        // getChildCount counts only rows that were laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
    }

    /**
     * Throws if the id is missing from the row or does not name a TextView.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static ArrayList<CategoryModel> categories() {
        ArrayList<CategoryModel> categories = new ArrayList<>();
        String[] names = {"Drama", "Comedy"};
        for (int i = 0; i < names.length; i++) {
            CategoryModel category = new CategoryModel();
            // Ids are 30 and 31, so a click on the second row, "Comedy", must send "31".
            category.setCategoryId(30 + i);
            category.setCategoryName(names[i]);
            category.setCategoryImage(names[i] + ".png");
            categories.add(category);
        }
        return categories;
    }

    private static ArrayList<ChannelModel> channels() {
        ArrayList<ChannelModel> channels = new ArrayList<>();
        String[] names = {"News", "Sport"};
        for (int i = 0; i < names.length; i++) {
            ChannelModel channel = new ChannelModel();
            // The second channel gets id 41, rating "5" and counter "2000", which checkChannels
            // expects.
            channel.setId(40 + i);
            channel.setChannelName(names[i]);
            channel.setChannelRating(String.valueOf(4 + i));
            channel.setChannelCounter(String.valueOf(1000 * (i + 1)));
            channel.setImage(names[i] + ".png");
            channels.add(channel);
        }
        return channels;
    }

    private void checkCategories(RecyclerView.Adapter<?> adapter, int textId) {
        RecyclerView list = show(adapter);
        assertEquals(2, list.getChildCount());
        assertEquals("Drama", text(list.getChildAt(0), textId));
        assertEquals("Comedy", text(list.getChildAt(1), textId));

        // The adapter was given this activity as its context, so startActivity is recorded on it
        // and getNextStartedActivity returns that intent.
        list.getChildAt(1).findViewById(R.id.rootLayout).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("31", opened.getStringExtra("Id"));
        assertEquals("Comedy", opened.getStringExtra("name"));
        // Building CategoryActivity from the captured intent runs its onCreate, which must read
        // "name" and set it as the title.
        assertEquals("Comedy", Robolectric.buildActivity(CategoryActivity.class, opened).setup().get().getTitle());
    }

    private void checkChannels(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = show(adapter);
        assertEquals(2, list.getChildCount());
        View row = list.getChildAt(1);
        assertEquals("Sport", text(row, R.id.text));
        assertEquals("★5", text(row, R.id.rating));
        assertEquals("2000", text(row, R.id.view_counter));

        row.findViewById(R.id.rootLayout).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChannelActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("41", opened.getStringExtra("Id"));
        assertEquals("Sport", opened.getStringExtra("ChannelName"));
        assertEquals("Sport.png", opened.getStringExtra("Image"));
        // Building ChannelActivity from the intent also runs its onCreate, which opens the
        // favourites database and sets the button text.
        assertEquals("Sport", Robolectric.buildActivity(ChannelActivity.class, opened).setup().get().getTitle());
    }

    @Test
    public void categoryRowsWithImageOpenTheirCategory() {
        checkCategories(new CategoryAdapter(activity, categories()), R.id.text);
    }

    @Test
    public void textCategoryRowsOpenTheirCategory() {
        checkCategories(new CategoryTextAdapter(activity, categories()), R.id.cat_text);
    }

    @Test
    public void channelRowsOpenTheirChannel() {
        checkChannels(new ChannelAdapter(activity, channels()));
    }

    @Test
    public void channelCardsOpenTheirChannel() {
        checkChannels(new ChannelCardAdapter(activity, channels()));
    }

    /**
     * Child index equals adapter position here only because every row fits and nothing has
     * scrolled.
     */
    private static void assertChecked(RecyclerView list, int checkedRow) {
        for (int i = 0; i < list.getChildCount(); i++) {
            RadioButton button = list.getChildAt(i).findViewById(R.id.rbQlt);
            assertEquals("row " + i, i == checkedRow, button.isChecked());
        }
    }

    @Test
    public void qualityRowsShowNamesAndKeepOneChoice() {
        List<QualityModel> qualities = new ArrayList<>();
        for (String name : new String[]{"360p", "720p", "1080p"}) {
            QualityModel quality = new QualityModel();
            quality.setName(name);
            qualities.add(quality);
        }
        RecyclerView list = show(new QualityAdapter(qualities, activity));
        assertEquals("1080p", text(list.getChildAt(2), R.id.tvName));

        // The click sets the selection and calls notifyDataSetChanged, but rows are rebound only
        // at the next layout, so layOut must run before the check.
        list.getChildAt(1).findViewById(R.id.rbQlt).performClick();
        layOut(list);
        assertChecked(list, 1);

        // Row 1 becomes unchecked because each bind sets the button to checked only when its
        // position equals the last selection.
        list.getChildAt(2).findViewById(R.id.rbQlt).performClick();
        layOut(list);
        assertChecked(list, 2);
    }
}
