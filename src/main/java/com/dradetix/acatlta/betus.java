package com.dradetix.acatlta;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Separate database file holding type/id pairs as text. Neither column is unique, so one type can
 * map to several ids.
 */
public class betus extends SQLiteOpenHelper {

    public static final String KEY_TIPE = "Tipe";
    public static final String KEY_ID_IKEH = "IDIkeh";

    public static final String TABLE_IKEH = "catiner";
    public static final int DATABASE_VERSION = 1;
    public static final String DATABASE_NAME = "darisitawa.db";

    public betus(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_IKEH + "("
                + KEY_TIPE +" TEXT,"+ KEY_ID_IKEH +" TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        // Upgrading discards every stored pair.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS "+ TABLE_IKEH);
        onCreate(sqLiteDatabase);
    }

    /*CRUD Opertation*/
    public long addIkeh(String favTableName, ContentValues contentValues, String s) {
        // The target table comes from the caller. The result is the new row id, or -1 if the
        // insert failed.
        SQLiteDatabase db = this.getWritableDatabase();
        long result = db.insert(favTableName,s,contentValues);

        return result;
    }

    /**
     * Matches on the type column despite the parameter name. Returns an empty string when no row
     * matches.
     */
    public String getIDIkeh(String IDIkeh) {
        String ID = "";
        String countQuery = "SELECT * FROM "+TABLE_IKEH +" WHERE "+KEY_TIPE+" = ?";
        SQLiteDatabase db = this.getWritableDatabase();
        // String.valueOf turns a null argument into the text "null", so the query matches that
        // literal instead of throwing.
        Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(IDIkeh)});
        // the last matching row wins
        if (cursor.moveToFirst()) {
            do {
                ID = (cursor.getString(cursor.getColumnIndexOrThrow(KEY_ID_IKEH)));
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return ID;
    }

}
