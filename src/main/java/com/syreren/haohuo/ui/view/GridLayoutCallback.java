/*
 * Receives a view's new and previous width and height when its bounds change.
 */
package com.syreren.haohuo.ui.view;

public interface GridLayoutCallback {
	public void onBoundsChanged(int width, int height, int oldWidth, int oldHeight);
}
