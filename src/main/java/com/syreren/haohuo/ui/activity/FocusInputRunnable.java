/*
 * Last step of the initial-focus chain, posted 500 ms after LinkHintRunnable runs: it focuses the
 * search field and requests the soft keyboard implicitly.
 */
package com.syreren.haohuo.ui.activity;

import android.view.inputmethod.InputMethodManager;

class FocusInputRunnable implements Runnable {
	final LinkHintRunnable parent;

	FocusInputRunnable(LinkHintRunnable linkHintRunnable) {
		this.parent = linkHintRunnable;
	}

	@Override
	public void run() {
		this.parent.activity.searchInput.requestFocus();
		this.parent.activity.inputMethodManager.showSoftInput(parent.activity.searchInput, InputMethodManager.SHOW_IMPLICIT);
	}
}
