/*
 * Dismiss callback that ends the Tracker page record for the ignore-update dialog when it closes.
 */
package com.syreren.haohuo.ui.activity;

import android.content.DialogInterface;

import com.syreren.haohuo.core.Tracker;

class IgnoreUpdateDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public void onDismiss(DialogInterface dialog) {
        Tracker.trackPageEnd("ignoreUpdateDialog");
    }
}
