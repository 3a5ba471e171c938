/*
 * Binds the base JavaScript bridge to a BaseWebActivity. The web view, chrome client, page URL and
 * pull-to-refresh listener go to the base class, and this subclass keeps the owning activity.
 */
package com.syreren.haohuo.web;

import android.content.Context;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * JavaScript bridge for communication with HTML pages in web view activities
 */
public class ActivityJsBridge extends JsBridge {

	final BaseWebActivity activity;
	
	public ActivityJsBridge(BaseWebActivity activity, Context context, WebView webView,
			WebChromeClient chromeClient, String url, PullToRefreshBase.OnRefreshListener<WebView> pullToRefreshListener) {
		super(context, webView, chromeClient, url, pullToRefreshListener);		
		this.activity = activity;
	}

}
