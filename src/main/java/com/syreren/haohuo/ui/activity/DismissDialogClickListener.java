/*
 * Negative-button callback of the delete-history dialog; it only dismisses the dialog and leaves
 * the history as it was.
 */
package com.syreren.haohuo.ui.activity;

import android.content.DialogInterface;

class DismissDialogClickListener implements DialogInterface.OnClickListener {
    final HistoryItemLongClickListener listener;

    DismissDialogClickListener(HistoryItemLongClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
