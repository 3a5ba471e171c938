/*
 * Main-thread task that applies the back flag stored by BackEventCallback, then ends the pending
 * back check.
 */
package com.syreren.haohuo.web;

import com.syreren.haohuo.util.FileLogger;

/* package */ class BackEventRunnable implements Runnable {
	final BackEventCallback callback;

	BackEventRunnable(BackEventCallback callback) {
		this.callback = callback;
	}

	@Override
	public void run() {
		FileLogger.logDebug("BaseWebActivity", "mBackEventFlag:" + callback.activity.backEventFlag);

		// Flag 0 goes back in history, or closes the page when there is none. Flag 2 always closes
		// the page. Any other value, such as 1, leaves the page as it is.
		if (callback.activity.backEventFlag == 0) {
			if (callback.activity.webView != null && callback.activity.webView.canGoBack()) {
				callback.activity.webView.goBack();
				callback.activity.chromeClient.onReceivedTitle(callback.activity.webView, null);
			} else {
				callback.activity.finish();
			}
		} else if (callback.activity.backEventFlag == 2) {
			callback.activity.finish();
		}
		
		// Clearing this lets handleBackKey start the next check; while it stays true, later back
		// presses are consumed with no check at all.
		callback.activity.backPending = false;
	}
}
