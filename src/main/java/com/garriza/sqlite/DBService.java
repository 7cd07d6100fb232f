package com.garriza.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.garriza.model.MyTag;

/**
 * Writes saved pages to the app's database, on the caller's thread.
 */
public class DBService {

    /**
     * Inserts the page, or replaces the row that it has.
     */
    public static void actionCreateOrUpdateTag(Context context, MyTag tag) {
        try (DBHelper helper = new DBHelper(context)) {
            ContentValues values = values(tag);
            values.put("book_id", tag.getBookId());
            values.put("trackable_name", tag.getTrackableName());
            helper.getWritableDatabase().insertWithOnConflict("tag", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    /**
     * Updates the page's row of a free book; a page with no row stays unsaved.
     */
    public static void actionUpdateFreeBookTag(Context context, MyTag tag) {
        try (DBHelper helper = new DBHelper(context)) {
            helper.getWritableDatabase().update("tag", values(tag), "book_id = ? AND trackable_name = ?",
                    new String[]{String.valueOf(tag.getBookId()), tag.getTrackableName()});
        }
    }

    private static ContentValues values(MyTag tag) {
        ContentValues values = new ContentValues();
        values.put("json", tag.getJson());
        values.put("tag_status", tag.getTagStatus());
        return values;
    }
}
