/*
 * Sends a system auth result to the AutoLoginHandler's context and listener through
 * notifyFinished. Both are read when the result arrives.
 */
package com.lenovo.lsf.lenovoid.auth;

import com.lenovo.lsf.lenovoid.AuthListener;

final class HandlerCallback implements AuthListener {
	final AutoLoginHandler owner;

	HandlerCallback(AutoLoginHandler owner) {
		this.owner = owner;
	}

	public final void onFinished(boolean result, String st) {
		NormalSingleUserAuth.notifyFinished(owner.context, owner.callback,
				result, st);
	}

}
