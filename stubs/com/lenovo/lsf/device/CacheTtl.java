package com.lenovo.lsf.device;

import android.content.SharedPreferences;

// Stand-in for the device SDK's cache lifetime: valid until now + the given seconds; kept in preferences.
public final class CacheTtl {
    private static final String KEY = "ExpireAt";

    private final long expireAt;

    public CacheTtl(int seconds) {
        this(System.currentTimeMillis() + seconds * 1000L);
    }

    private CacheTtl(long expireAt) {
        this.expireAt = expireAt;
    }

    /** True while not yet expired. */
    public boolean isValid() {
        return System.currentTimeMillis() < expireAt;
    }

    public void saveTo(SharedPreferences.Editor editor) {
        editor.putLong(KEY, expireAt);
    }

    /** The saved lifetime, or null if none was saved. */
    public static CacheTtl readFrom(SharedPreferences prefs) {
        return prefs.contains(KEY) ? new CacheTtl(prefs.getLong(KEY, 0L)) : null;
    }
}
