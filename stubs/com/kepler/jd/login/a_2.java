package com.kepler.jd.login;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

// Stand-in for the second mall SDK's entry point: init succeeds on the main thread; opening an item does nothing.
public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    private a_2() {
    }

    public static void a(Context context, String key, String secret, final com.kepler.jd.a.a_2 callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.a();
            }
        });
    }

    public static a_2 a() {
        return INSTANCE;
    }

    public void b(String json) {
        Log.d("kepler", "open item " + json + ": nothing opened in the stand-in");
    }
}
