/*
 * Callback receiving an index when a page change is reported.
 */
package com.syreren.haohuo.ui.view;

public interface OnPageChangeListener {
	public void onPageChanged(int index);
}
