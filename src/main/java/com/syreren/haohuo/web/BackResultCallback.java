/*
 * Synchronous back-press receiver for releases before KitKat. It stores the flag, then wakes
 * handleBackKey, which waits on the bridge's monitor.
 */
package com.syreren.haohuo.web;

class BackResultCallback implements BackPressCallback {
	final BaseWebActivity activity;

	BackResultCallback(BaseWebActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onBackResult(int backEventFlag) {
		activity.backEventFlag = backEventFlag;
		
		try {
			synchronized (activity.jsBridge) {
				activity.jsBridge.notifyAll();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
