package com.syreren.haohuo.ui.util;

import android.content.Context;

import com.syreren.haohuo.ui.view.CustomToast;

public final class ToastHelper {
    public static void showToast(Context context, String str) {
        // Duration 0 is the plain form; showLongToast differs only by passing 1.
        showToastWithDuration(context, str, 0);
    }

    public static void showLongToast(Context context, String str) {
        showToastWithDuration(context, str, 1);
    }

    public static void showResToast(Context context, int i) {
        showResToastWithDuration(context, i, 0);
    }

    /**
     * Resource id and duration go unchanged to CustomToast, and a new toast is built and shown on
     * every call.
     */
    public static void showResToastWithDuration(Context context, int i, int i2) {
        CustomToast.makeText(context, i, i2).show();
    }

    public static void showToastWithDuration(Context context, String str, int i) {
        CustomToast.makeText(context, str, i).show();
    }
}
