/*
 * Contract through which a page's back-press decision reaches native code.
 */
package com.syreren.haohuo.web;

public interface BackPressCallback {
	/**
	 * Receives back press result notification
	 * 
	 * @param state back event state reported by the page
	 */
	public void onBackResult(int state);
}
