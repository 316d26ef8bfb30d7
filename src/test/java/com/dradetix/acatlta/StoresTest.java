/*
 * Robolectric tests that open the two SQLite helpers on the test application context and check
 * them through their public methods only. One test covers the favourites round trip: insert,
 * lookup by id, listing and removal. The other checks that a type lookup keeps the last of several
 * stored ids and falls back to an empty string.
 */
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

    /**
     * Rating and views go in as ints, but their TEXT columns store them as text, so 5 and 300 read
     * back as "5" and "300". The image name is built from the title, so "Sport" gives "Sport.png".
     * The insert result is ignored.
     */
    public static void addFavourite(FavouriteDatabase store, int id, String title, int rating, int views) {
        ContentValues values = new ContentValues();
        values.put(FavouriteDatabase.KEY_ID, id);
        values.put(FavouriteDatabase.KEY_TITLE, title);
        values.put(FavouriteDatabase.KEY_RATING, rating);
        values.put(FavouriteDatabase.KEY_VIEW, views);
        values.put(FavouriteDatabase.KEY_IMAGE, title + ".png");
        store.addFavourite(FavouriteDatabase.TABLE_FAVOURITE_NAME, values, null);
    }

    @Test
    public void favouritesAreAddedFoundListedAndRemoved() {
        FavouriteDatabase store = new FavouriteDatabase(RuntimeEnvironment.getApplication());
        addFavourite(store, 7, "News", 4, 1200);
        addFavourite(store, 9, "Sport", 5, 300);

        // The id is passed as the text "7", but the row holds the integer 7; SQLite applies the
        // INTEGER column's numeric affinity to the bound text, so the two compare equal.
        assertTrue(store.getFavouriteById("7"));
        assertFalse(store.getFavouriteById("8"));

        ArrayList<ChannelModel> favourites = store.getFavourite();
        assertEquals(2, favourites.size());
        // Index 1 assumes the unordered SELECT returns rows in insert order, where id 9 came
        // second.
        ChannelModel sport = favourites.get(1);
        assertEquals(9, sport.getId());
        assertEquals("Sport", sport.getChannelName());
        assertEquals("5", sport.getChannelRating());
        assertEquals("300", sport.getChannelCounter());
        assertEquals("Sport.png", sport.getImage());

        // Only "Sport" is left afterwards, so the list shrinks from 2 rows to 1.
        store.removeFavouriteById("7");
        assertFalse(store.getFavouriteById("7"));
        assertEquals(1, store.getFavourite().size());
    }

    @Test
    public void typeLooksUpItsLastStoredId() {
        // "movie" is stored twice, first with 11 and then with 12. The lookup walks every match
        // and keeps the last, so it returns "12", while "radio" has no row and yields the empty
        // default.
        TypeIdDatabase store = new TypeIdDatabase(RuntimeEnvironment.getApplication());
        for (String[] pair : new String[][]{{"movie", "11"}, {"series", "20"}, {"movie", "12"}}) {
            ContentValues values = new ContentValues();
            values.put(TypeIdDatabase.KEY_TYPE, pair[0]);
            values.put(TypeIdDatabase.KEY_ID, pair[1]);
            store.addTypeId(TypeIdDatabase.TABLE_TYPE_ID, values, null);
        }

        assertEquals("12", store.getIdByType("movie"));
        assertEquals("20", store.getIdByType("series"));
        assertEquals("", store.getIdByType("radio"));
    }
}
