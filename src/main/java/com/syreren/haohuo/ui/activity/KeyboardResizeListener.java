/*
 * Resize callback for the tag grid, installed when the layout workaround is off: a drop in height
 * from a known earlier height, such as the keyboard opening, re-shows the tag panel after 200 ms.
 */
package com.syreren.haohuo.ui.activity;

import com.syreren.haohuo.ui.view.GridLayoutCallback;
import com.syreren.haohuo.util.FileLogger;

class KeyboardResizeListener implements GridLayoutCallback {
	
	final SearchActivity activity;

	KeyboardResizeListener(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onBoundsChanged(int w, int h, int oldw, int oldh) {
		FileLogger.logDebug("dev", "h:" + h + ",oldh:" + oldh);
		if ((oldh != 0) && (h < oldh)) {
			this.activity.showTagsDelayed();
		}
	}
}
