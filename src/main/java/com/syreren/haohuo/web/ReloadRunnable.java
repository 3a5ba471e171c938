/*
 * Reloads the activity's current page; once the WebView has been destroyed it does nothing.
 */
package com.syreren.haohuo.web;

class ReloadRunnable implements Runnable {
	final BaseWebActivity activity;

	ReloadRunnable(BaseWebActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (activity.webView != null) {
			activity.webView.reload();
		}
	}
}
