/*
 * Dismiss callback for a dialog on AndroidMPermissionActivity that finishes the activity unless
 * its pendingFlag is set, in which case the activity stays open.
 */
package com.syreren.haohuo.ui.activity;

import android.content.DialogInterface;

class FinishOnDismissListener implements DialogInterface.OnDismissListener {
    final AndroidMPermissionActivity activity;

    FinishOnDismissListener(AndroidMPermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!activity.pendingFlag) {
            activity.finish();
        }
    }
}
