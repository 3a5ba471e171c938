/*
 * Reloads the FeaturedWebView's current page; the retry button uses it as the cookie sync's
 * completion step.
 */
package com.syreren.haohuo.web;

class FeaturedReloadRunnable implements Runnable {
	final FeaturedWebView view;
	
	FeaturedReloadRunnable(FeaturedWebView view) {
		this.view = view;
	}
	
	@Override
	public void run() {
		view.webView.reload();
	}
}
