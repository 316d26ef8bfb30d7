package com.dradetix.acatlta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;

import com.dradetix.druitn.ChannelModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class StoresTest {

    public static void addFavourite(abomy store, int id, String title, int rating, int views) {
        ContentValues values = new ContentValues();
        values.put(abomy.KEY_ID, id);
        values.put(abomy.KEY_TITLE, title);
        values.put(abomy.KEY_RATING, rating);
        values.put(abomy.KEY_VIEW, views);
        values.put(abomy.KEY_IMAGE, title + ".png");
        store.addFavourite(abomy.TABLE_FAVOURITE_NAME, values, null);
    }

    @Test
    public void favouritesAreAddedFoundListedAndRemoved() {
        abomy store = new abomy(RuntimeEnvironment.getApplication());
        addFavourite(store, 7, "News", 4, 1200);
        addFavourite(store, 9, "Sport", 5, 300);

        assertTrue(store.getFavouriteById("7"));
        assertFalse(store.getFavouriteById("8"));

        ArrayList<ChannelModel> favourites = store.getFavourite();
        assertEquals(2, favourites.size());
        ChannelModel sport = favourites.get(1);
        assertEquals(9, sport.getId());
        assertEquals("Sport", sport.getChannelName());
        assertEquals("5", sport.getChannelRating());
        assertEquals("300", sport.getChannelCounter());
        assertEquals("Sport.png", sport.getImage());

        store.removeFavouriteById("7");
        assertFalse(store.getFavouriteById("7"));
        assertEquals(1, store.getFavourite().size());
    }

    @Test
    public void typeLooksUpItsLastStoredId() {
        betus store = new betus(RuntimeEnvironment.getApplication());
        for (String[] pair : new String[][]{{"movie", "11"}, {"series", "20"}, {"movie", "12"}}) {
            ContentValues values = new ContentValues();
            values.put(betus.KEY_TIPE, pair[0]);
            values.put(betus.KEY_ID_IKEH, pair[1]);
            store.addIkeh(betus.TABLE_IKEH, values, null);
        }

        assertEquals("12", store.getIDIkeh("movie"));
        assertEquals("20", store.getIDIkeh("series"));
        assertEquals("", store.getIDIkeh("radio"));
    }
}
