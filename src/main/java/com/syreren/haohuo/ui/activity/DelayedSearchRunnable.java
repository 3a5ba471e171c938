/*
 * Deferred call to SearchActivity.applyQuery, posted by performSearch 250 ms after the soft
 * keyboard was hidden, carrying the query already cut to at most 50 characters and its input mode.
 */
package com.syreren.haohuo.ui.activity;

class DelayedSearchRunnable implements Runnable {
	
	final SearchActivity activity;
	private final String keyword;
	private final String inputMode;

	DelayedSearchRunnable(SearchActivity activity, String keyword, String inputMode) {
		this.activity = activity;
		this.keyword = keyword;
		this.inputMode = inputMode;
	}

	@Override
	public void run() {
		this.activity.applyQuery(this.keyword, this.inputMode);
	}
}
