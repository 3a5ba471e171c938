/*
 * Runs 200 ms after setup when no text search starts: in "link" mode it shows the intent's
 * "keyword" extra as the field's hint and keeps it in hintKeyword, which submitSearch uses for an
 * empty field; then it schedules focus after 500 ms.
 */
package com.syreren.haohuo.ui.activity;

import com.syreren.haohuo.core.BusinessThreads;

class LinkHintRunnable implements Runnable {
	final SearchActivity activity;

	LinkHintRunnable(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if ("link".equals(this.activity.inputMode)) {
			String keywordHint = this.activity.getIntent().getStringExtra("keyword");
			this.activity.searchInput.setHint(keywordHint);
			this.activity.hintKeyword = keywordHint;
		}
		BusinessThreads.getMainHandler().postDelayed(new FocusInputRunnable(this), 500);
	}
}
