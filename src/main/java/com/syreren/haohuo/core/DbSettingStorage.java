/*
 * Stores settings as key/value text rows behind SettingProvider.CONTENT_URI through a
 * ContentResolver, as the database-backed SettingStorage. The single instance is created on the
 * first getInstance call. Its constructor fills the base cache from all rows via loadAll, then
 * runs a one-time migration that copies every PreferenceSettingStorage entry into the provider.
 * Reads query one row by key and fall back to the default when no cursor or row comes back. Writes
 * go through writeValue, which updates or inserts. The context and resolver are static and are set
 * by that one construction.
 */
package com.syreren.haohuo.core;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.syreren.haohuo.util.FileLogger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * DbSettingStorage
 *
 */
public final class DbSettingStorage extends SettingStorage {

    private static Context appContext = null;
    private static ContentResolver resolver = null;

    private static final Object lock = new Object();

    private static DbSettingStorage instance = null;

    /**
     * The context from the first call is kept; contexts passed on later calls are ignored.
     */
    public static DbSettingStorage getInstance(Context context) {
        synchronized (lock) {
            if (instance == null) {
                instance = new DbSettingStorage(context);
            }
            return instance;
        }
    }

    private DbSettingStorage(Context context) {
        appContext = context;
        resolver = appContext.getContentResolver();
        // loadAll runs first, so a need_migration row already stored as "false" is found in the
        // cache without a query.
        loadAll();
        ensureMigrated();
    }

    public boolean hasKey(String name) {
        // A cached key counts as present without a provider query. The cache holds rows loaded at
        // construction and keys written through this instance.
        if (getCached(name) != null) {
            return true;
        }
        Cursor c = resolver.query(SettingProvider.CONTENT_URI, null,
                buildKeyClause(name), null, null);
        boolean has = true;
        try {
            if (c != null) {
                // A fresh cursor with no matching rows reports isAfterLast before any move, so has
                // becomes false. A null cursor also gives false.
                if (c.isAfterLast()) {
                    has = false;
                }
            } else {
                has = false;
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return has;
    }
    
    @Override
    protected int readInt(String name, int defaultValue){
        Cursor c = resolver.query(SettingProvider.CONTENT_URI, null,
                buildKeyClause(name), null, null);
        try {
            if (c != null) {
                // Only the first matching row is used. When no row exists, the default is returned
                // after the cursor is closed.
                if (c.moveToFirst()) {
                    return c.getInt(c.getColumnIndexOrThrow("value"));
                }
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }

        return defaultValue;
    }

    @Override
    protected long readLong(String name, long defaultValue) {
        Cursor c = resolver.query(SettingProvider.CONTENT_URI, null,
                buildKeyClause(name), null, null);
        try {
            if (c != null) {
                if (c.moveToFirst()) {
                    return c.getLong(c.getColumnIndexOrThrow("value"));
                }
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }

        return defaultValue;
    }
    
    @Override
    protected String readString(String name, String defaultValue){
        Cursor c = resolver.query(SettingProvider.CONTENT_URI, null,
                buildKeyClause(name), null, null);
        try {
            if (c != null) {
                if (c.moveToFirst()) {
                    return c.getString(c.getColumnIndexOrThrow("value"));
                }
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        
        return defaultValue;
    }
    
    @Override
    protected boolean readBoolean(String name, boolean defaultValue){
        Cursor c = resolver.query(SettingProvider.CONTENT_URI, null,
                buildKeyClause(name), null, null);
        try {
            if (c != null) {
                if (c.moveToFirst()) {
                    String val = c.getString(c.getColumnIndexOrThrow("value"));
                    // Values are stored as text, so "true" in any letter case gives true and any
                    // other text, including "1", gives false.
                    return Boolean.parseBoolean(val);
                }
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        
        return defaultValue;
    }

    /**
     * Every value is written as text, e.g. 42 becomes "42" and true becomes "true". The existence
     * check and the write run together under lock, so two writers here cannot both insert the
     * same key.
     */
    private void writeValue(String name, Object val) {
        ContentValues cv = new ContentValues();
        cv.put("key", name);
        cv.put("value", String.valueOf(val));
        synchronized (lock) {
            try {
                if (hasKey(name)) {
                    resolver.update(SettingProvider.CONTENT_URI, cv,
                            buildKeyClause(name), null);
                } else {
                    resolver.insert(SettingProvider.CONTENT_URI, cv);
                }
            } catch (Exception e) {
                // The failure is logged and swallowed. SettingStorage's put methods still cache
                // the value, so reads from this instance return it.
                FileLogger.logError("SettingDb", "Failed to write to db");
            }
        }
    }

    private void ensureMigrated() {
        // On the first run no row exists, so getBoolean falls through to readBoolean's default
        // true. The false flag is written before the copy, so any later construction skips the
        // migration.
        if (getBoolean("need_migration", true)) {
            // first time setting db
            putBoolean("need_migration", false);
            Map<String, Object> data = PreferenceSettingStorage.getInstance(appContext).loadAll();
            if (data != null) {
                int size = data.size();
                if (size > 0) {
                    ContentValues[] cvs = new ContentValues[size];
                    Iterator<Map.Entry<String, Object>> iter = data.entrySet().iterator();
                    Map.Entry<String, Object> entry;
                    for (int i = 0; i < size; i++) {
                        entry = iter.next();
                        cvs[i] = new ContentValues();
                        // Every key and value is converted with String.valueOf, e.g. an int 3
                        // becomes "3". bulkInsert adds rows without checking for existing keys.
                        cvs[i].put("key", String.valueOf(entry.getKey()));
                        cvs[i].put("value", String.valueOf(entry.getValue()));
                    }
                    // Migrated rows are not put into this instance's cache; reads fetch them from
                    // the provider.
                    resolver.bulkInsert(SettingProvider.CONTENT_URI, cvs);
                }
            }
        }
    }

    @Override
    protected void writeInt(String name, int val) {
        writeValue(name, val);
    }
    
    @Override
    protected void writeLong(String name, long val) {
        writeValue(name, val);
    }

    @Override
    protected void writeString(String name, String val) {
        writeValue(name, val);
    }

    @Override
    protected void writeBoolean(String name, boolean val) {
        writeValue(name, val);
    }

    @Override
    protected Map<String, Object> readAll() {
        // Every value comes back as text. A null cursor yields a null map, which loadAll skips.
        String[] columns = { "key", "value" };
        Cursor c = resolver.query(SettingProvider.CONTENT_URI, columns,
                null, null, null);
        Map<String, Object> data = null;
        if (c != null) {
            data = new HashMap<String, Object>();
            while (c.moveToNext()) {
                data.put(c.getString(c.getColumnIndexOrThrow("key")),
                        c.getString(c.getColumnIndexOrThrow("value")));
            }
            c.close();
        }
        return data;
    }

    /**
     * A quote is doubled, e.g. it's gives key='it''s'. A null name becomes key='null'.
     */
    private String buildKeyClause(String name) {
        // escape quotes so the key stays a single SQL string literal
        return "key='" + String.valueOf(name).replace("'", "''") + "'";
    }


}
