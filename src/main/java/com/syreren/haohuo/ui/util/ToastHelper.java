/*
 * Shows toasts through CustomToast, from either a string or a string resource id. Every method
 * ends in CustomToast.makeText(...).show(). The two-argument forms choose the duration:
 * LENGTH_SHORT, except showLongToast, which uses LENGTH_LONG.
 */
package com.syreren.haohuo.ui.util;

import android.content.Context;
import android.widget.Toast;

import com.syreren.haohuo.ui.view.CustomToast;

public final class ToastHelper {
    public static void showToast(Context context, String text) {
        showToastWithDuration(context, text, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(Context context, String text) {
        showToastWithDuration(context, text, Toast.LENGTH_LONG);
    }

    public static void showResToast(Context context, int resId) {
        showResToastWithDuration(context, resId, Toast.LENGTH_SHORT);
    }

    /**
     * The duration is passed to CustomToast unchanged; the wrappers above pass Toast.LENGTH_SHORT
     * or Toast.LENGTH_LONG.
     */
    public static void showResToastWithDuration(Context context, int resId, int duration) {
        CustomToast.makeText(context, resId, duration).show();
    }

    public static void showToastWithDuration(Context context, String text, int duration) {
        CustomToast.makeText(context, text, duration).show();
    }
}
