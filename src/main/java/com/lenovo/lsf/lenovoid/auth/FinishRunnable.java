/*
 * Carries a listener and its outcome so notifyFinished can post the onFinished call to an
 * Activity's UI thread.
 */
package com.lenovo.lsf.lenovoid.auth;

import com.lenovo.lsf.lenovoid.AuthListener;

final class FinishRunnable implements Runnable {
	final AuthListener callback;
	final boolean success;
	final String message;

	FinishRunnable(AuthListener callback, boolean success,
			String message) {
		this.callback = callback;
		this.success = success;
		this.message = message;
	}

	public final void run() {
		callback.onFinished(success, message);
	}
}
