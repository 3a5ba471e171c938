/*
 * Negative button of the clear-history confirmation dialog; it only dismisses the dialog and
 * leaves the history untouched.
 */
package com.syreren.haohuo.ui.activity;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
	
	final ClearHistoryClickListener parent;

	DismissDialogListener(ClearHistoryClickListener clearHistoryClickListener) {
		this.parent = clearHistoryClickListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
