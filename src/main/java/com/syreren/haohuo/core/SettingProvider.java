/*
 * Serves one SQLite table of key/value rows through the ContentProvider interface. Every call
 * ignores the Uri and works on the settings table, passing projection, selection and arguments
 * straight to SQLite. The helper is built in onCreate, which the platform calls before the other
 * methods.
 */
package com.syreren.haohuo.core;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

/**
 * 设置项（key/value 行）的 ContentProvider，供 DbSettingStorage 使用。
 */
public class SettingProvider extends ContentProvider {
    public static final Uri CONTENT_URI = Uri.parse("content://com.syreren.haohuo.settings/settings");
    private static final String TABLE = "settings";

    private SQLiteOpenHelper dbHelper;

    @Override
    public boolean onCreate() {
        dbHelper = new DbHelper(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        return dbHelper.getReadableDatabase().query(TABLE, projection, selection, selectionArgs,
                null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = dbHelper.getWritableDatabase().insert(TABLE, null, values);
        // SQLite insert returns -1 on failure, for example a second row with a key that already
        // exists, since key is UNIQUE. That becomes a null Uri; otherwise the row id is appended,
        // e.g. .../settings/7.
        return id < 0 ? null : Uri.withAppendedPath(CONTENT_URI, String.valueOf(id));
    }

    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        int count = 0;
        // All rows go into one transaction. A row that fails to insert returns -1 instead of
        // throwing, so it is skipped and not counted while the other rows are still committed.
        db.beginTransaction();
        try {
            for (ContentValues cv : values) {
                if (db.insert(TABLE, null, cv) >= 0) {
                    count++;
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return dbHelper.getWritableDatabase().update(TABLE, values, selection, selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return dbHelper.getWritableDatabase().delete(TABLE, selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    private static class DbHelper extends SQLiteOpenHelper {
        DbHelper(Context context) {
            super(context, "settings.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // key is UNIQUE, so each setting can have at most one row; _id supplies the row ids
            // that insert appends to the Uri.
            db.execSQL("CREATE TABLE settings (_id INTEGER PRIMARY KEY AUTOINCREMENT, key TEXT UNIQUE, value TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
