/*
 * Click listener that ignores every click; SearchTagGridView keeps one as noopClickListener.
 */
package com.syreren.haohuo.ui.view;

import android.view.View;

class NoopClickListener implements View.OnClickListener {

	final SearchTagGridView grid;

	NoopClickListener(SearchTagGridView grid) {
		this.grid = grid;
	}

	@Override
	public void onClick(View v) {

	}
}
