/*
 * Base of the setting stores: a per-instance in-memory cache in front of abstract typed read and
 * write methods that subclasses implement against their backing store. Getters check the cache,
 * then the store, and cache a store value only when it differs from the caller's default. Putters
 * write to the store, then update the cache, under a lock shared by all instances.
 */
package com.syreren.haohuo.core;

import java.util.HashMap;
import java.util.Map;

/**
 * SettingStorage
 *
 */
public abstract class SettingStorage {
    /**
     * Static, so writes to the database store and the preference store serialize on one lock.
     */
    private static final Object lock = new Object();
    
    private HashMap<String, Object> cache = new HashMap<String, Object>();
    
    public final Map<String, Object> loadAll() {
        // Entries read here go straight into the cache; a null map is returned unchanged and
        // caches nothing.
        Map<String, Object> map = readAll();
        if (map != null) {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                putCached(entry.getKey(), entry.getValue());
            }
        }
        return map;
    }

    /**
     * Returns null both for an absent key and for a stored null, and callers treat both as a miss.
     */
    protected Object getCached(String name) {
        synchronized (cache) {
            if (cache.containsKey(name)) {
                return cache.get(name);
            }
        }
        return null;
    }

    private void putCached(String name, Object val) {
        synchronized (cache) {
            cache.put(name, val);
        }
    }

    public String getString(String name, String defaultValue) {
        String val = (String) getCached(name);
        if (val == null) {
            val = readString(name, defaultValue);
            // A value equal to the default is not cached. For example, getString("k","a") reading
            // "a" queries the store again on every call.
            if (val != null && !val.equals(defaultValue)) {
                putCached(name, val);
            }
        }
        return val;
    }

    public boolean getBoolean(String name, boolean defaultValue) {
        Object val = getCached(name);
        if (val == null) {
            val = readBoolean(name, defaultValue);
            //新的值和默认值不同
            if (((Boolean) val).booleanValue() != defaultValue) {
                putCached(name, val);
            }
        } else {
            // A cached value may be a Boolean or text loaded by readAll. Parsing its toString
            // covers both, e.g. "true" gives true.
            val = Boolean.parseBoolean(val.toString());
        }
        return ((Boolean) val).booleanValue();
    }
    
    public int getInt(String name, int defaultValue) {
        Object val = getCached(name);
        int i = 0;
        if (val == null) {
            i = readInt(name, defaultValue);
            if (i != defaultValue) {
                putCached(name, i);
            }
        }else {
            // The cached text must parse as an int, e.g. "42" gives 42; other text throws
            // NumberFormatException.
            i = Integer.parseInt(val.toString());
        }
        return i;
    }

    public long getLong(String name, long defaultValue) {
        Object val = getCached(name);
        long i = 0;
        if (val == null) {
            i = readLong(name, defaultValue);
            if (i != defaultValue) {
                putCached(name, i);
            }
        } else {
            i = Long.parseLong(val.toString());
        }
        return i;
    }

    public void putString(String name, String val) {
        synchronized (lock) {
            // The store is written before the cache, and both steps run under the shared lock so
            // concurrent putters apply them in the same order.
            writeString(name, val);
            putCached(name, val);
        }
    }

    public void putBoolean(String name, boolean val) {
        synchronized (lock) {
            writeBoolean(name, val);
            putCached(name, val);
        }
    }
    
    public void putInt(String name, int val) {
        synchronized (lock) {
            writeInt(name, val);
            putCached(name, val);
        }
    }

    public void putLong(String name, long val) {
        synchronized (lock) {
            writeLong(name, val);
            putCached(name, val);
        }
    }

    protected abstract int readInt(String name, int defaultValue);

    protected abstract long readLong(String name, long defaultValue);

    protected abstract String readString(String name, String defaultValue);

    protected abstract boolean readBoolean(String name, boolean defaultValue);

    protected abstract void writeInt(String name, int val);

    protected abstract void writeLong(String name, long val);
    
    protected abstract void writeString(String name, String val);
    
    protected abstract void writeBoolean(String name, boolean val);
    
    protected abstract Map<String, Object> readAll();

}
