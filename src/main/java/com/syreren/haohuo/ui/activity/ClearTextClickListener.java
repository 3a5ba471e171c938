/*
 * Clear button handler: it empties the search field in place, then posts ClearSearchRunnable after
 * 200 ms to refocus the input and drop old results.
 */
package com.syreren.haohuo.ui.activity;

import android.text.Editable;
import android.view.View;

import com.syreren.haohuo.core.BusinessThreads;

class ClearTextClickListener implements View.OnClickListener {

	final SearchActivity activity;

	ClearTextClickListener(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Editable searchText = this.activity.searchInput.getText();
		searchText.delete(0, searchText.length());
		BusinessThreads.getMainHandler().postDelayed(new ClearSearchRunnable(this), 200);
	}
}
