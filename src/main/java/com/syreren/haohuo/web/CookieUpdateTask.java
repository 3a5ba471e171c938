/*
 * Writes WebView cookies for one URL on a worker thread, then posts the optional callback to the
 * main thread so it runs only after the cookies are set.
 */
package com.syreren.haohuo.web;

import com.syreren.haohuo.core.BusinessThreads;

class CookieUpdateTask implements Runnable {
	private final WebParams page;
	private final String url;
	private final Runnable callback;
	final WebViewHelper owner;
	
	CookieUpdateTask(WebViewHelper owner,WebParams page, String url, Runnable callback) {
		this.owner = owner;
		this.page = page;
		this.url = url;
		this.callback = callback;
	}

	@Override
	public void run() {
		String lpsust = null;
		String sessionId = null;
		boolean needLpsust = false;
		// Without page state needLpsust stays false, so only the common cookies are written, with
		// no lpsust.
		if (page != null) {
			lpsust = page.lpsust;
			sessionId = page.sessionId;
			needLpsust = page.needLpsust;
		}
		if (needLpsust)
			owner.syncCookies(url, lpsust, sessionId);
		else
			owner.setCookies(url, "", false);
		if (callback != null) {
			BusinessThreads.getMainHandler().post(new CallbackRunnable(this, callback));
		}
	}

}
