/*
 * Final step of activity teardown. It destroys the WebView once and nulls the field so later tasks
 * see null.
 */
package com.syreren.haohuo.web;

class DestroyWebViewRunnable implements Runnable {
	final BaseWebActivity activity;

	DestroyWebViewRunnable(BaseWebActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (activity.webView != null) {
			activity.webView.destroy();
			activity.webView = null;
		}
	}
}
