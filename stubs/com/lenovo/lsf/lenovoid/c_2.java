package com.lenovo.lsf.lenovoid;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the sign-in SDK's entry point: no account and no ticket. Ticket lookups give "",
 * listeners are answered (false, "") on the main thread, pages open nothing.
 */
public final class c_2 {
    private c_2() {
    }

    public static void a(Context context, String rid, e_2 listener) {
    }

    public static String a(Context context, String rid) {
        return "";
    }

    public static String a(Context context, String rid, boolean flag) {
        return "";
    }

    public static UserInfo a(Context context, String st, String rid) {
        return new UserInfo();
    }

    public static void a(Context context, String rid, d_2 listener) {
        a(context, rid, listener, false, null);
    }

    public static void a(Context context, String rid, d_2 listener, boolean flag) {
        a(context, rid, listener, flag, null);
    }

    public static void a(Context context, String rid, final d_2 listener, boolean flag, Bundle extras) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onFinished(false, "");
            }
        });
    }

    /** The signed-in user name: none. */
    public static String b(Context context) {
        return null;
    }

    public static void b(Context context, String rid) {
    }

    /** The last error text. */
    public static String c(Context context) {
        return "";
    }

    public static void d(Context context) {
    }
}
