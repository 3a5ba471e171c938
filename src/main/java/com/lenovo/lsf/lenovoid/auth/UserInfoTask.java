/*
 * Fetches an auth token for a user and domain on an AsyncTask background thread. On the UI thread
 * it then either reports an error code, or stores the token through AccountStore and passes the
 * stored value to the listener.
 */
package com.lenovo.lsf.lenovoid.auth;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;

import com.lenovo.lsf.lenovoid.AuthListener;
import com.lenovo.lsf.lenovoid.data.AccountStore;

final class UserInfoTask extends AsyncTask {

	final String domain;
	final Context context;
	final String userName;
	final AuthListener callback;

	UserInfoTask(Context context, String domain, String userName,
			AuthListener callback) {
		this.context = context;
		this.domain = domain;
		this.userName = userName;
		this.callback = callback;
	}

	protected final Object doInBackground(Object[] params) {
		return NormalSingleUserAuthHelper.getAuthToken(context, domain, userName);
	}

	protected final void onPostExecute(Object obj) {
		String st = (String) obj;
		// A result starting with "USS" is an error code and goes to the listener unchanged as a
		// failure.
		if (st.substring(0, 3).equalsIgnoreCase("USS")) {
			callback.onFinished(false, st);
		} else {
			Bundle bundle = new Bundle();
			bundle.putString("authAccount", st);
			String token = AccountStore.getInstance().updateAuthToken(context, st, domain, "authtoken");
			callback.onFinished(true, token);
		}

	}

}
