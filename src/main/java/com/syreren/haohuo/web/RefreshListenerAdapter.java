/*
 * Pull-to-refresh handler that reloads the current page at once, without the cookie sync that the
 * retry button does first.
 */
package com.syreren.haohuo.web;

import android.webkit.WebView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class RefreshListenerAdapter implements PullToRefreshBase.OnRefreshListener<WebView> {
	final BaseWebActivity activity;
	
	RefreshListenerAdapter(BaseWebActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh(PullToRefreshBase<WebView> refreshView) {
		new ReloadRunnable(activity).run();
	}
}
