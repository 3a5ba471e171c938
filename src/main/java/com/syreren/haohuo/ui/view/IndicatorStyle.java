/*
 * Four indicator styles, each stored with a fixed integer from 0 to 3.
 */
package com.syreren.haohuo.ui.view;

public enum IndicatorStyle {
	None(0), Triangle(1), Underline(2), Tab(3);

	private final int value;

	private IndicatorStyle(int value) {
		this.value = value;
	}

}
