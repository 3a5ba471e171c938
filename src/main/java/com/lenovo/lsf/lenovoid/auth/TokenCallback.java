/*
 * After calling onTicketCallback, stores the listener's string result in
 * NormalSingleUserAuthHelper.callbackResult.
 */
package com.lenovo.lsf.lenovoid.auth;

import com.lenovo.lsf.lenovoid.AuthListener;

final class TokenCallback implements AuthListener {

	TokenCallback() {
	}

	public final void onFinished(boolean result, String st) {
		NormalSingleUserAuthHelper.onTicketCallback();
		NormalSingleUserAuthHelper.callbackResult = st;
	}
}
