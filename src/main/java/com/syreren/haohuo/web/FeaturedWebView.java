/*
 * FrameLayout hosting a web page with loading, error and retry views, configured through its
 * setters. dispatchKeyEvent offers the back key to the page through bridge.checkBackPress under
 * the name "lestore". From KitKat the reply lands in backState through FeaturedBackCallback, and a
 * FeaturedKeyRunnable posted for 500 ms later acts on it. Older releases block up to 500 ms for
 * FeaturedResultCallback instead. The retry button reloads the page after a cookie sync.
 */
package com.syreren.haohuo.web;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.syreren.haohuo.core.BusinessThreads;

import java.util.Map;

/**
 * Web view container used by feature pages
 */
public class FeaturedWebView extends FrameLayout implements View.OnClickListener {

	private String pageName;
	private String referer;
	
	private String uriString;
	private Map<String, String> headers = null;
	
	private View loadingView;
	private View errorView;
	private View retryButton;
	
	private WebParams params;
	
	private WebViewHelper loader;
	
	WebView webView;
	ProgressWebChromeClient chromeClient;
	FeaturedJsBridge bridge;
	
	private String url;
	
	/**
	 * Read and written from different threads, hence volatile.
	 */
	private volatile boolean reloading = false;
	private boolean loaded = false;
	
	/**
	 * Page's back decision: 0 means default navigation, 1 means the page consumed it, 2 means
	 * leave. It is reset to 0 on every back press.
	 */
	int backState = 0;
	
	public FeaturedWebView(Context context) {
		super(context);
	}

	public FeaturedWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FeaturedWebView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public void setLoadingView(View view) {
		this.loadingView = view;
	}
	
	public void setUriString(String uriString) {
		this.uriString = uriString;
	}
	
	public String getReferer() {
		return referer;
	}

	public void setReferer(String referer) {
		this.referer = referer;
	}

	public String getPageName() {
		return pageName;
	}

	public void setPageName(String pageName) {
		this.pageName = pageName;
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean consumed = true;

		// Only the ACTION_DOWN of the back key is intercepted; the key-up and all other keys go to
		// super.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK 
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			backState = 0;

			// From API 19 the back press result arrives asynchronously, so the handling is deferred
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				bridge.checkBackPress("lestore", new FeaturedBackCallback(this));
				
				// There is no pending guard here: every press issues its own check and posts its
				// own runnable, which reads whatever backState holds 500 ms later.
				BusinessThreads.getMainHandler().postDelayed(
						new FeaturedKeyRunnable(this, event), 500);
				
				return consumed;
			}

			bridge.checkBackPress("lestore", new FeaturedResultCallback(this));

			// Wait for the callback to finish for 500ms
			try {
				// Returns on the callback's notifyAll, or after 500 ms with backState still 0.
				synchronized (bridge) {
					bridge.wait(500);
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			// 1 consumes the key, and 0 with history goes back. 0 without history, or 2, falls
			// through to super.dispatchKeyEvent.
			if (backState == 1) {
				return consumed;
			} else if (backState == 0) {
				if (webView.canGoBack()) {
					webView.goBack();
					return consumed;
				}
			}
		}
		
		return super.dispatchKeyEvent(event);
	}

	@Override
	public void onClick(View view) {
		// Only the retry button is handled; other clicks are ignored.
		if (view.getId() != retryButton.getId()) {
			return;
		}
		
	    // Reload the URL only
	    retryButton.setEnabled(false);
	    // The error view is hidden at once, and the reload waits for the cookie sync.
	    errorView.setVisibility(View.GONE);
	    loader.syncCookiesAsync(url, params, new FeaturedReloadRunnable(this));
	}
}
