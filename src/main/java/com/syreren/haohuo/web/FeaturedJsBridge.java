/*
 * Bridge for FeaturedWebView; every base field, including its WebView, is null.
 */
package com.syreren.haohuo.web;

/**
 * JavaScript bridge for communication with HTML pages in FeaturedWebView
 */
/* package */ class FeaturedJsBridge extends JsBridge {

	protected FeaturedJsBridge() {
		super(null, null, null, null, null);
	}

}
