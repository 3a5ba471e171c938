/*
 * Dialog button callback that only ends the Tracker page record for the 2G cancel dialog,
 * whichever button was pressed.
 */
package com.syreren.haohuo.ui.activity;

import android.content.DialogInterface;

import com.syreren.haohuo.core.Tracker;

class Cancel2GClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        Tracker.trackPageEnd("cancel2GDialog");
    }
}
