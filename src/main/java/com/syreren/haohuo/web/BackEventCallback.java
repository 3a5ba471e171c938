/*
 * Receives the back-press result asynchronously. It stores the page's reported flag on the
 * activity, then posts a BackEventRunnable so the navigation runs on the main thread.
 */
package com.syreren.haohuo.web;

import com.syreren.haohuo.core.BusinessThreads;
import com.syreren.haohuo.util.FileLogger;

/* package */ class BackEventCallback implements BackPressCallback {
	final BaseWebActivity activity;

	BackEventCallback(BaseWebActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onBackResult(int backEventFlag) {
		activity.backEventFlag = backEventFlag;
		
		FileLogger.logDebug("BaseWebActivity", "onBackEventProcessed mBackEventFlag:" + activity.backEventFlag);
		BusinessThreads.getMainHandler().post(new BackEventRunnable(this));
	}
}
