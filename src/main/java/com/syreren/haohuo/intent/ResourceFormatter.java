/*
 * Returns the text of a string resource through the given context; nothing is formatted.
 */
package com.syreren.haohuo.intent;

import android.content.Context;

/**
 * Reads a string resource for display.
 */
public final class ResourceFormatter {

    public static String formatResource(Context context, int resId) {
        return context.getString(resId);
    }
}
