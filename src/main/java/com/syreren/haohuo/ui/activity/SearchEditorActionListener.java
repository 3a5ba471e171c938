/*
 * Submits a search when the Enter key goes down in the search field. Only a key event with
 * KEYCODE_ENTER and ACTION_DOWN counts; a null event or any other key or action returns false,
 * leaving it unconsumed.
 */
package com.syreren.haohuo.ui.activity;

import android.view.KeyEvent;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
	
	final SearchActivity activity;

	SearchEditorActionListener(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		boolean success = false;
		if ((event != null) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
			this.activity.submitSearch();
			success = true;
		}
		return success;
	}
}
