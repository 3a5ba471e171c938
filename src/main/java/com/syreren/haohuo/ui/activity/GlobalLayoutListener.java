/*
 * Forwards every global layout pass of the tag grid to SearchActivity.adjustForKeyboard, which
 * resizes views when the visible window height changes.
 */
package com.syreren.haohuo.ui.activity;

import android.view.ViewTreeObserver;

class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final SearchActivity activity;

	GlobalLayoutListener(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onGlobalLayout() {
		this.activity.adjustForKeyboard();
	}
}
