/*
 * Anything that can reload its content through a single refresh call.
 */
package com.syreren.haohuo.ui.view;

public interface Refreshable {
	void refresh();
}
