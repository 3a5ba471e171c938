/*
 * Runs 500 ms after a back press on KitKat and later, and applies backState. With 0 it goes back
 * in history, or passes the back key to the hosting Activity's onKeyDown when there is no history.
 * With 2 it always passes the key on. Any other value, such as 1, does nothing.
 */
package com.syreren.haohuo.web;

import android.app.Activity;
import android.view.KeyEvent;

class FeaturedKeyRunnable implements Runnable {
	final FeaturedWebView view;
	
	private final KeyEvent event;
	
	FeaturedKeyRunnable(FeaturedWebView view, KeyEvent event) {
		this.view = view;
		this.event = event;
	}
	
	@Override
	public void run() {
		if (view.backState == 0) {
			if (view.webView != null && view.webView.canGoBack()) {
				view.webView.goBack();
				// A null title is reported so the title view can refresh after going back.
				view.chromeClient.onReceivedTitle(view.webView, null);
			} else if (view.getContext() instanceof Activity) {
				((Activity) view.getContext()).onKeyDown(KeyEvent.KEYCODE_BACK, event);
			}
		} else if (view.backState == 2) {
			if (view.getContext() instanceof Activity) {
				((Activity) view.getContext()).onKeyDown(KeyEvent.KEYCODE_BACK, event);
			}
		}
	}
}
