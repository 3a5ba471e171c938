/*
 * Second half of the clear-text action, run 200 ms after the field is emptied: it refocuses the
 * input, asks for the soft keyboard, drops the result pages and resets lastQuery so the screen
 * starts fresh.
 */
package com.syreren.haohuo.ui.activity;

import android.view.inputmethod.InputMethodManager;

class ClearSearchRunnable implements Runnable {
	final ClearTextClickListener parent;

	ClearSearchRunnable(ClearTextClickListener clearTextClickListener) {
		this.parent = clearTextClickListener;
	}

	@Override
	public void run() {
		this.parent.activity.searchInput.requestFocus();
		this.parent.activity.inputMethodManager.showSoftInput(this.parent.activity.searchInput, InputMethodManager.SHOW_IMPLICIT);
		this.parent.activity.searchResults.clear();
		this.parent.activity.pagerAdapter.notifyDataSetChanged();
		this.parent.activity.lastQuery = "";
	}
}
