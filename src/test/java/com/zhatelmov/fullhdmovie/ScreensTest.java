/*
 * Robolectric tests that drive the launcher screen and the channel screen against a favourites
 * database opened on the test application's context. The first test seeds a favourite, confirms
 * the launch intent resolves to MainActivity, then adds a second favourite while the activity is
 * stopped. It then checks that the resumed list shows both rows and that tapping one starts
 * ChannelActivity with that channel's extras. The second test taps the favourite button twice,
 * checking the stored row and the button label after each tap.
 */
package com.zhatelmov.fullhdmovie;

import static com.dradetix.acatlta.StoresTest.addFavourite;
import static com.dradetix.blcau.ListsTest.layOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradetix.acatlta.FavouriteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final FavouriteDatabase favourites = new FavouriteDatabase(context);

    @Test
    public void launcherListsFavouritesAndOpensTheTappedOne() {
        addFavourite(favourites, 3, "News", 4, 100);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();

        // added while the screen is away, shown when it returns
        controller.pause().stop();
        addFavourite(favourites, 8, "Music", 5, 200);
        // Bringing the stopped activity back to the foreground is the only route by which the row
        // added above can reach the list, so the two-row count below depends on that reload.
        controller.restart().start().resume();

        Activity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.list);
        // A RecyclerView has no child views until it is measured and laid out, so counting rows
        // must come after this call.
        layOut(list);
        assertEquals(2, list.getChildCount());
        View row = list.getChildAt(1);
        assertEquals("Music", ((TextView) row.findViewById(R.id.text)).getText().toString());

        row.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChannelActivity.class.getName(), opened.getComponent().getClassName());
        // The id was passed as the number 8 but is expected back as the text "8".
        assertEquals("8", opened.getStringExtra("Id"));
        assertEquals("Music", opened.getStringExtra("ChannelName"));
        assertEquals("Music.png", opened.getStringExtra("Image"));
    }

    @Test
    public void channelButtonAddsAndRemovesTheFavourite() {
        Intent intent = new Intent(context, ChannelActivity.class)
                .putExtra("Id", "5").putExtra("ChannelName", "Sport").putExtra("Image", "Sport.png");
        // Channel 5 starts out unsaved, so the button first offers to add it.
        Button button = Robolectric.buildActivity(ChannelActivity.class, intent).setup().get().findViewById(R.id.favourite);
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
