/*
 * Callback receiving the index of an entry that was selected.
 */
package com.syreren.haohuo.ui.view;

public interface OnSelectListener {

	public void onSelected(int index);
}
