package com.garriza.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's database: table book, filled by the rest of the app, and table tag, the saved pages.
 */
public class DBHelper extends SQLiteOpenHelper {

    public DBHelper(Context context) {
        super(context, "garriza.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE book (book_id INTEGER PRIMARY KEY, publisher_id INTEGER, publisher_name TEXT)");
        db.execSQL("CREATE TABLE tag (book_id INTEGER, trackable_name TEXT, json TEXT, tag_status INTEGER, PRIMARY KEY (book_id, trackable_name))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
