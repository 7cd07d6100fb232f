package com.garriza.sqlite;

import android.content.Context;
import android.database.Cursor;

import com.garriza.model.Book;

/**
 * Reads the app's database.
 */
public class DBSource {

    /**
     * Returns the book with this id, or null when the database has none.
     */
    public Book getBook(Context context, int bookId) {
        try (DBHelper helper = new DBHelper(context);
             Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT publisher_id, publisher_name FROM book WHERE book_id = ?", new String[]{String.valueOf(bookId)})) {
            return cursor.moveToFirst() ? new Book(cursor.getLong(0), cursor.getString(1)) : null;
        }
    }
}
