/*
 * Callback holding one no-argument operation to run on demand.
 */
package com.syreren.haohuo.ui.view;

public interface Action {

	void perform();
}
