/*
 * Listener wrapper passed to SystemServiceAuth. It sends the service's result through
 * notifyFinished, so an Activity caller receives it on its UI thread.
 */
package com.lenovo.lsf.lenovoid.auth;

import android.content.Context;

import com.lenovo.lsf.lenovoid.AuthListener;

final class ForwardingCallback implements AuthListener {
	final Context context;
	final AuthListener callback;

	ForwardingCallback(Context context,
			AuthListener callback) {
		this.context = context;
		this.callback = callback;
	}

	public final void onFinished(boolean result, String st) {
		NormalSingleUserAuth.notifyFinished(context, callback,
				result, st);
	}
}
