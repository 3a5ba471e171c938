/*
 * Synchronous back-press receiver for FeaturedWebView before KitKat. It records the flag, then
 * wakes dispatchKeyEvent, which waits on the bridge's monitor.
 */
package com.syreren.haohuo.web;

class FeaturedResultCallback implements BackPressCallback {
	final FeaturedWebView view;
	
	FeaturedResultCallback(FeaturedWebView view) {
		this.view = view;
	}
	
	@Override
	public void onBackResult(int backEventFlag) {
		view.backState = backEventFlag;
		
		try {
			synchronized (view.bridge) {
				view.bridge.notifyAll();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
