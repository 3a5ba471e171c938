/*
 * On click, records a HotTagFling relation for the grid's current page, then refreshes the grid so
 * its tags move to the next batch.
 */
package com.syreren.haohuo.ui.view;

import android.view.View;

import com.syreren.haohuo.core.Tracker;

class FlingClickListener implements View.OnClickListener {
	final SearchTagGridView grid;

	FlingClickListener(SearchTagGridView grid) {
		this.grid = grid;
	}

	@Override
	public void onClick(View v) {
		Tracker.trackPageRelation("HotTagFling", grid.getCurPageName());
		grid.refresh();
	}
}
