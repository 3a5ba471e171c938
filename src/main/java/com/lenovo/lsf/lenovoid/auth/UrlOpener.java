/*
 * Runnable that opens WebViewActivity with the given url when run. No FLAG_ACTIVITY_NEW_TASK is
 * added, so the activity starts in the context's own task.
 */
package com.lenovo.lsf.lenovoid.auth;

import android.content.Context;
import android.content.Intent;

import com.lenovo.lsf.lenovoid.ui.WebViewActivity;

final class UrlOpener implements Runnable {
	final Context context;
	final String url;

	UrlOpener(Context context, String url) {
		this.context = context;
		this.url = url;
	}

	public final void run() {
		Intent i = new Intent();
		i.setClass(context, WebViewActivity.class);
		i.putExtra("url", url);
		context.startActivity(i);
	}
}
