/*
 * Posted with a delay by showTagsDelayed; shows the tag panel, which also reloads history and
 * hints.
 */
package com.syreren.haohuo.ui.activity;

import android.view.View;

class ShowTagsRunnable implements Runnable {
	final SearchActivity activity;

	ShowTagsRunnable(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		this.activity.setTagVisibility(View.VISIBLE);
	}
}
