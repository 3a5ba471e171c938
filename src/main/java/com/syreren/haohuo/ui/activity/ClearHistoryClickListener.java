/*
 * Asks for confirmation before clearing search history: a click builds a cancelable dialog whose
 * negative button only dismisses it, while the positive button hands the clicking view's context
 * to ConfirmClearHistoryListener, which starts the clear.
 */
package com.syreren.haohuo.ui.activity;

import android.content.Context;
import android.view.View;

import com.syreren.haohuo.R;
import com.syreren.haohuo.ui.view.DialogBuilders;

class ClearHistoryClickListener implements View.OnClickListener {

	final SearchActivity activity;

	ClearHistoryClickListener(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Context context = v.getContext();
		DialogBuilders.createDialogBuilder(context).setTitle(context.getResources().getString(R.string.tag_hot_header)).setMessage(context.getResources().getString(R.string.confirm_clear_historyword)).setCancelable(true).setNegativeButton(context.getResources().getString(R.string.inform_cancel), new DismissDialogListener(this)).setPositiveButton(context.getResources().getString(R.string.inform_yes), new ConfirmClearHistoryListener(this, context)).create().show();
	}
}
