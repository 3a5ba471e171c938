/*
 * Completion step of the initial cookie sync. It loads the activity's url with its extra headers,
 * skips a destroyed WebView and logs any failure.
 */
package com.syreren.haohuo.web;

import com.syreren.haohuo.util.FileLogger;

class LoadUrlRunnable implements Runnable {
	final BaseWebActivity activity;

	LoadUrlRunnable(BaseWebActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			if (activity.webView != null) {
				activity.webView.loadUrl(activity.url, activity.headers);
			}
		} catch (Exception e) {
			FileLogger.logErrorWithStack(activity.getLogTag(), "", e);
		}
	}
}
