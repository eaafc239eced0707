/*
 * Wraps a SQLiteOpenHelper around one table of search terms, whose autoincrement id gives the
 * insertion order. Each call gets the database from the helper, and queries close their cursors
 * through try-with-resources. insertData does not skip duplicates; hasData lets a caller check
 * first.
 */
package com.caldalia.zhonghuilvshi.dp;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The search history, kept on the device in SQLite: one row per search term, newest first.
 */
public class DbDao {

    private static final String TABLE = "records";
    private final SQLiteOpenHelper helper;

    public DbDao(Context context) {
        helper = new SQLiteOpenHelper(context, "search_records.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT)");
            }

            // onUpgrade does nothing, so raising the version leaves the table as it is.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** The terms containing the given text, newest first. */
    public List<String> queryData(String tempName) {
        List<String> data = new ArrayList<>();
        try (Cursor cursor = helper.getReadableDatabase().query(TABLE, new String[]{"name"}, "name LIKE ?",
                new String[]{"%" + tempName + "%"}, null, null, "id DESC")) {
            while (cursor.moveToNext()) {
                data.add(cursor.getString(0));
            }
        }
        return data;
    }

    public boolean hasData(String tempName) {
        try (Cursor cursor = helper.getReadableDatabase().query(TABLE, new String[]{"id"}, "name = ?",
                new String[]{tempName}, null, null, null)) {
            return cursor.moveToNext();
        }
    }

    public void insertData(String tempName) {
        ContentValues values = new ContentValues();
        values.put("name", tempName);
        helper.getWritableDatabase().insert(TABLE, null, values);
    }

    public void delete(String name) {
        // Removes every row with exactly this name, so duplicates are deleted together.
        helper.getWritableDatabase().delete(TABLE, "name = ?", new String[]{name});
    }

    public void deleteData() {
        helper.getWritableDatabase().delete(TABLE, null, null);
    }
}
