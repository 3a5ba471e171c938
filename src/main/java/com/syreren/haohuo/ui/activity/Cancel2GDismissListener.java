/*
 * Dismiss callback that ends the Tracker page record for the 2G cancel dialog, however the dialog
 * is closed.
 */
package com.syreren.haohuo.ui.activity;

import android.content.DialogInterface;

import com.syreren.haohuo.core.Tracker;

class Cancel2GDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public void onDismiss(DialogInterface dialog) {
        Tracker.trackPageEnd("cancel2GDialog");
    }
}
