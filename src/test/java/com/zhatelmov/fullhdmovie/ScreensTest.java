package com.zhatelmov.fullhdmovie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradetix.acatlta.abomy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final abomy favourites = new abomy(context);

    private void addFavourite(int id, String title) {
        ContentValues values = new ContentValues();
        values.put(abomy.KEY_ID, id);
        values.put(abomy.KEY_TITLE, title);
        values.put(abomy.KEY_IMAGE, title + ".png");
        favourites.addFavourite(abomy.TABLE_FAVOURITE_NAME, values, null);
    }

    @Test
    public void launcherListsFavouritesAndOpensTheTappedOne() {
        addFavourite(3, "News");
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();

        // added while the screen is away, shown when it returns
        controller.pause().stop();
        addFavourite(8, "Music");
        controller.restart().start().resume();

        Activity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.list);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        assertEquals(2, list.getChildCount());
        View row = list.getChildAt(1);
        assertEquals("Music", ((TextView) row.findViewById(R.id.text)).getText().toString());

        row.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(cudinpkio.class.getName(), opened.getComponent().getClassName());
        assertEquals("8", opened.getStringExtra("Id"));
        assertEquals("Music", opened.getStringExtra("ChannelName"));
        assertEquals("Music.png", opened.getStringExtra("Image"));
    }

    @Test
    public void channelButtonAddsAndRemovesTheFavourite() {
        Intent intent = new Intent(context, cudinpkio.class)
                .putExtra("Id", "5").putExtra("ChannelName", "Sport").putExtra("Image", "Sport.png");
        Button button = Robolectric.buildActivity(cudinpkio.class, intent).setup().get().findViewById(R.id.favourite);
        assertEquals(context.getString(R.string.add_favourite), button.getText().toString());

        button.performClick();
        assertTrue(favourites.getFavouriteById("5"));
        assertEquals("Sport", favourites.getFavourite().get(0).getChannelName());
        assertEquals("Sport.png", favourites.getFavourite().get(0).getImage());
        assertEquals(context.getString(R.string.remove_favourite), button.getText().toString());

        button.performClick();
        assertFalse(favourites.getFavouriteById("5"));
        assertEquals(context.getString(R.string.add_favourite), button.getText().toString());
    }
}
