/*
 * Positive button of the clear-history dialog; it reaches the owning SearchActivity through the
 * ClearHistoryClickListener that built the dialog.
 */
package com.syreren.haohuo.ui.activity;

import android.content.Context;
import android.content.DialogInterface;

import com.syreren.haohuo.core.Tracker;

class ConfirmClearHistoryListener implements DialogInterface.OnClickListener {
	
	final ClearHistoryClickListener parent;
	/**
	 * Context of the view that opened the dialog, passed on to ClearHistoryTask.
	 */
	private final Context context;

	ConfirmClearHistoryListener(ClearHistoryClickListener clearHistoryClickListener, Context context) {
		this.parent = clearHistoryClickListener;
		this.context = context;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Records the event under the current page name, then starts ClearHistoryTask with the dialog's
		// context.
		Tracker.trackPageRelation("cleanSearchHistory", this.parent.activity.getPageName());
		new ClearHistoryTask(this.parent.activity, this.context).execute(new String[0]);
	}
}
