/*
 * Handles the search screen's back button by hiding the soft keyboard and finishing
 * SearchActivity, opening the home screen first when nothing would remain beneath it.
 */
package com.syreren.haohuo.ui.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.syreren.haohuo.core.AppState;
import com.syreren.haohuo.core.BusinessThreads;
import com.syreren.haohuo.core.IntentRouter;

class BackClickListener implements View.OnClickListener {
	
	final SearchActivity activity;

	BackClickListener(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The manager is fetched and cached on the activity when unset, so later calls reuse it.
		if (this.activity.inputMethodManager == null) {
			this.activity.inputMethodManager = ((InputMethodManager)(this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)));
		}
		// hideSoftInputFromWindow returns true when the keyboard was showing; finishing then waits
		// 250 ms in FinishActivityRunnable, which repeats the else branch below.
		if (this.activity.inputMethodManager.hideSoftInputFromWindow(this.activity.searchInput.getWindowToken(), 0)) {
			BusinessThreads.getMainHandler().postDelayed(new FinishActivityRunnable(this), 250);
		} else {
			if ((this.activity.isTaskRoot()) || (AppState.getDepth() <= 1)) {
				IntentRouter.openHome(this.activity);
			}
			this.activity.finish();
		}
	}
}
