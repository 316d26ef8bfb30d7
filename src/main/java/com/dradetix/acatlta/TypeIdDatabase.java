/*
 * Keeps a two-column SQLite table that maps a type string to an id string. Rows go in through
 * addTypeId with caller-built ContentValues, and getIdByType reads all rows for one type. Any
 * version change drops and recreates the table, losing its rows.
 */
package com.dradetix.acatlta;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class TypeIdDatabase extends SQLiteOpenHelper {

    public static final String KEY_TYPE = "Tipe";
    public static final String KEY_ID = "IDIkeh";

    public static final String TABLE_TYPE_ID = "catiner";
    public static final int DATABASE_VERSION = 1;
    public static final String DATABASE_NAME = "darisitawa.db";

    public TypeIdDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Type has no unique constraint, so each insert for an existing type adds another row
        // instead of replacing it. That is why the lookup has to choose among several matches.
        db.execSQL("CREATE TABLE " + TABLE_TYPE_ID + "("
                + KEY_TYPE +" TEXT,"+ KEY_ID +" TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS "+ TABLE_TYPE_ID);
        onCreate(db);
    }

    /* CRUD operations */
    public long addTypeId(String tableName, ContentValues contentValues, String nullColumnHack) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Returns the new row id, or -1 when SQLiteDatabase.insert fails.
        return db.insert(tableName,nullColumnHack,contentValues);
    }

    /**
     * Returns the id stored for this type, or an empty string when no row matches.
     */
    public String getIdByType(String type) {
        String id = "";
        String query = "SELECT * FROM "+TABLE_TYPE_ID +" WHERE "+KEY_TYPE+" = ?";
        SQLiteDatabase db = this.getWritableDatabase();
        // String.valueOf on a null type gives the text "null", so a null argument matches only
        // rows whose type is that literal text.
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(type)});
        // the last matching row wins
        if (cursor.moveToFirst()) {
            do {
                id = cursor.getString(cursor.getColumnIndexOrThrow(KEY_ID));
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return id;
    }

}
