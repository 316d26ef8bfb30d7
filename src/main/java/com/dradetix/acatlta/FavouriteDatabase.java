/*
 * Stores favourite channels in one SQLite table and reads them back as ChannelModel objects. The
 * helper creates the table on first open and, on any version change, drops and rebuilds it, which
 * discards every stored row. Callers check whether an id is present, delete by id, insert through
 * addFavourite with their own ContentValues and table name, and list all rows. The lookup, delete
 * and list methods each open the database and close it before returning.
 */
package com.dradetix.acatlta;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dradetix.druitn.ChannelModel;

import java.util.ArrayList;

public class FavouriteDatabase extends SQLiteOpenHelper {

    public static final String KEY_ID = "id";
    public static final String KEY_TITLE = "title";
    public static final String KEY_RATING = "rating";
    /**
     * Column whose value getFavourite passes to setChannelCounter.
     */
    public static final String KEY_VIEW = "liat";
    public static final String KEY_IMAGE = "image";

    public static final String TABLE_FAVOURITE_NAME = "bujangansaja";
    public static final int DATABASE_VERSION = 1;
    public static final String DATABASE_NAME = "tunaseram.db";

    public FavouriteDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every column except id is TEXT, so rating and view values are stored and returned as
        // strings. The id column has no primary key or unique constraint, so inserting the same id
        // twice leaves two rows.
        db.execSQL("CREATE TABLE " + TABLE_FAVOURITE_NAME + "("
                + KEY_ID + " INTEGER," + KEY_TITLE +" TEXT,"+ KEY_RATING +" TEXT,"+ KEY_VIEW +" TEXT,"+ KEY_IMAGE +" TEXT"+")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS "+TABLE_FAVOURITE_NAME);
        onCreate(db);
    }

    public boolean getFavouriteById(String favId) {
        boolean hasObject = false;
        SQLiteDatabase db = this.getWritableDatabase();

        // ":id" is a named SQLite parameter, and the one bind argument fills it by position. The
        // method only asks whether a first row exists, so one or several matches both give true,
        // and no match gives false.
        Cursor cursor = db.rawQuery("SELECT " + KEY_ID + " FROM  " + TABLE_FAVOURITE_NAME + "  WHERE " + KEY_ID + " = :"  + KEY_ID, new String[]{favId }) ;
        if (cursor.moveToFirst()) {
            hasObject = true;
        }
        cursor.close();
        db.close();
        return hasObject;
    }

    public void removeFavouriteById(String favId) {


        SQLiteDatabase db = this.getWritableDatabase();
        String DELETE_FAVOURITEBYID = "DELETE FROM " + TABLE_FAVOURITE_NAME + "  WHERE " + KEY_ID + " = ?";
        // Every row with this id is removed, duplicates included; an id with no rows changes
        // nothing.
        db.execSQL(DELETE_FAVOURITEBYID, new Object[]{favId});

        db.close();

    }

    /* CRUD operations */
    public long addFavourite(String favTableName, ContentValues contentValues, String nullColumnHack) {
        SQLiteDatabase db = this.getWritableDatabase();
        // SQLiteDatabase.insert returns the new row id, or -1 if the insert fails. The
        // ContentValues keys must match the columns of the named table.
        return db.insert(favTableName,nullColumnHack,contentValues);
    }

    public ArrayList<ChannelModel> getFavourite() {
        ChannelModel model;
        ArrayList<ChannelModel> modelArrayList = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT *  FROM " + TABLE_FAVOURITE_NAME, null);
        // An empty table makes moveToFirst return false, so an empty list is returned rather than
        // null.
        if (cursor.moveToFirst()){
            do{
                model = new ChannelModel();
                // getColumnIndexOrThrow throws IllegalArgumentException if the result set lacks
                // the column, so the table must keep all five columns.
                model.setId(cursor.getInt(cursor.getColumnIndexOrThrow(KEY_ID)));
                model.setChannelName(cursor.getString(cursor.getColumnIndexOrThrow(KEY_TITLE)));
                model.setChannelRating(cursor.getString(cursor.getColumnIndexOrThrow(KEY_RATING)));
                model.setChannelCounter(cursor.getString(cursor.getColumnIndexOrThrow(KEY_VIEW)));
                model.setImage(cursor.getString(cursor.getColumnIndexOrThrow(KEY_IMAGE)));
                modelArrayList.add(model);
            }while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return modelArrayList;
    }
}
