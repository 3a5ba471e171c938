/*
 * Asynchronous back-press receiver for FeaturedWebView; FeaturedKeyRunnable reads the recorded
 * flag after its 500 ms delay.
 */
package com.syreren.haohuo.web;

class FeaturedBackCallback implements BackPressCallback {
	final FeaturedWebView view;
	
	FeaturedBackCallback(FeaturedWebView view) {
		this.view = view;
	}
	
	@Override
	public void onBackResult(int backEventFlag) {
		view.backState = backEventFlag;
	}
}
