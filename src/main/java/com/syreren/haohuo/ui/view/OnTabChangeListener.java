/*
 * Callback receiving an index when a tab change is reported.
 */
package com.syreren.haohuo.ui.view;

public interface OnTabChangeListener {
	public void onTabChanged(int index);
}
