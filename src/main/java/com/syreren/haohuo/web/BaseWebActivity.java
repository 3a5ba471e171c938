/*
 * Base activity for hybrid pages. A subclass's onCreate calls prepareFromIntent, which resolves
 * the page URL and WebParams or finishes the activity. It then calls initWebView, which wires the
 * clients and JavaScript bridge and loads the URL once cookies are synced. Both rely on initViews
 * having already found the header, title, web and error views. The back key is first offered to
 * the page through jsBridge.checkBackPress. From KitKat the answer lands later in backEventFlag,
 * while older releases block up to 500 ms for it. Lifecycle callbacks toggle JavaScript and cookie
 * sync, tell the page about resume and pause, and tear the WebView down in two stages.
 */
package com.syreren.haohuo.web;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syreren.haohuo.R;
import com.syreren.haohuo.core.BusinessThreads;
import com.syreren.haohuo.core.IntentRouter;
import com.syreren.haohuo.intent.IntentActions;
import com.syreren.haohuo.ui.activity.BaseActivity;
import com.syreren.haohuo.ui.view.CustomToast;
import com.syreren.haohuo.util.FileLogger;
import com.syreren.haohuo.util.NetworkUtils;
import com.syreren.haohuo.util.StringUtils;
import com.handmark.pulltorefresh.library.PullToRefreshWebView;

import java.util.Map;

/**
 * Web page for displaying hybrid page
 */
public abstract class BaseWebActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Null when the plain WebView is used, that is on API 10 and below or when initViews gets
	 * refreshable false.
	 */
	protected PullToRefreshWebView pullToRefresh;
	
	protected WebViewClient webViewClient;
	protected WebChromeClient chromeClient;

	protected WebParams webParams;
	/**
	 * Copied from webParams.showHeader: "0" hides headerBar, "1" shows it, and anything else keeps
	 * the layout's visibility.
	 */
	protected String headerVisibility;
	
    protected TextView titleView;
    protected View backButton;
    protected View searchButton;
    
    protected FrameLayout webFrame;
	protected WebView webView;

    protected View loadingView;
    protected View errorView;
    protected View retryButton;

	protected String url;
    /**
     * Extra HTTP headers built from getReferer in initWebView. AppWebViewClient receives them, and
     * LoadUrlRunnable sends them with the first load.
     */
    protected Map<String, String> headers = null;
	
	protected boolean interceptDownload = false;
    
    protected WebViewHelper webViewHelper;
    
    protected ActivityJsBridge jsBridge;
    protected String bridgeName;
    /**
     * Last back decision from the page: 0 means default (go back in history or close), 1 means the
     * page consumed it, 2 means close the page. handleBackKey resets it to 0 before each check.
     */
    int backEventFlag = 0;
    /**
     * True while an asynchronous back check is outstanding. BackEventRunnable clears it.
     */
    boolean backPending = false;
    
	/**
	 * Whether the search button is shown
	 */
	public boolean showSearch = false;
	
	protected ViewGroup container;
	protected View headerBar;
    
    /**
     * Returns false after calling finish when no usable URL can be resolved, so callers must stop.
     * On true, url, webParams, headerVisibility, showSearch and interceptDownload are set.
     */
    protected boolean prepareFromIntent() {
		Intent intent = getIntent();
    	url = intent.getDataString();
    	
		String type = intent.getType();
		// A non-HTML MIME type, for example "application/pdf", is handed to an intent from
		// IntentRouter.createViewIntent when a URL exists, and this page closes.
		if (!TextUtils.isEmpty(type)
				&& !type.equalsIgnoreCase("text/html")) {
			if (!TextUtils.isEmpty(url)) {
				startActivity(IntentRouter.createViewIntent(url));
			}
			
			finish();
			return false;
		}
		
    	// With no data URI the URL comes from the "web.uri.key" extra; when both are missing the
    	// page closes.
    	if (TextUtils.isEmpty(url)) {
			url = intent.getStringExtra("web.uri.key");
			if (TextUtils.isEmpty(url)) {
				finish();
				return false;
			}
    	}
    	
		webParams = WebParams.fromUri(url);
		
		FileLogger.logInfo("BaseWebActivity", "leAppParameter-uriString:" + url);
		
		// WebParams parsed from the URL win; the intent extras are tried only when that parse
		// yields null.
		if (webParams == null) {
			webParams = WebParams.fromBundle(intent.getExtras());
		}
		
		if (webParams != null) {
			FileLogger.logInfo("BaseWebActivity",
					"leAppParameter:" + webParams.toString());
			
			// When IntentRouter.isLeappUrl accepts the URL, the page actually loaded is
			// webParams.targetUrl. Otherwise the intent URL is kept and written into targetUrl so
			// both agree.
			if (TextUtils.isEmpty(url) || IntentRouter.isLeappUrl(url)) {
				url = webParams.targetUrl;
			} else {
				webParams.targetUrl = url;
			}
			
			headerVisibility = webParams.showHeader;
			showSearch = webParams.showSearch;
		} 
		
		FileLogger.logInfo("BaseWebActivity", "url:" + url);
    	
    	// Checked again because targetUrl may have replaced url with an empty or blank value.
    	if (TextUtils.isEmpty(url) || StringUtils.isBlank(url)) {
    		finish();
			return false;
    	}
    	
    	interceptDownload = intent.getBooleanExtra("isInterceptWebDownload", false);
    	
    	// The "updateTitle" extra comes first, then the URL's "title" query parameter. Any
    	// exception, such as getQueryParameter on a non-hierarchical URI or a null titleView,
    	// leaves the title unchanged.
    	try {
			// Set the title
			String title = intent.getStringExtra("updateTitle");
			if (TextUtils.isEmpty(title)) {
				Uri uri = Uri.parse(url);
				title = uri.getQueryParameter("title");
			}
			if (!TextUtils.isEmpty(title)) {
				titleView.setText(title);
			}
		} catch (Exception e) {
			// Do nothing
		}
    	
    	// Both subclasses store this and return it from getReferer, which initWebView uses to
    	// build the request headers.
    	setCurrentUrl(url);
    	
    	return true;
    }
    
	protected abstract void setCurrentUrl(String url);

	/**
	 * Sets up the web view clients, the JavaScript bridge and starts loading the URL
	 */
	@SuppressLint("NewApi")
	protected void initWebView(String bridgeName) {
		// Applies header and search visibility now that prepareFromIntent has filled
		// headerVisibility and showSearch.
		updateHeaderVisibility();
		
		webViewHelper = new WebViewHelper(this);
		webViewHelper.configureSettings(webView, interceptDownload);
		webViewHelper.configureDefaultCache(webView);
		
		// Built before AppWebViewClient, which receives the same map.
		headers = webViewHelper.buildRequestHeaders(getReferer());
		
		webViewClient = new AppWebViewClient(this, headers, loadingView, errorView, url);
		((AppWebViewClient) webViewClient).setPullToRefresh(pullToRefresh);
		webView.setWebViewClient(webViewClient);
		
		chromeClient = new ProgressWebChromeClient(this, titleView, loadingView, pullToRefresh);
		webView.setWebChromeClient(chromeClient);
		
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
        
        webView.getViewTreeObserver().addOnGlobalLayoutListener(
        		new LayoutInvalidateListener(this));
        webViewHelper.listenLayoutChanges(this, container);
        
        // One listener serves pull-to-refresh and the bridge; with the plain WebView only the
        // bridge gets it.
        RefreshListenerAdapter refreshListener = new RefreshListenerAdapter(this);
        if (pullToRefresh != null) {
        	pullToRefresh.setOnRefreshListener(refreshListener);
        }
        // Created after chromeClient, which it receives. bridgeName must be stored before
        // offerBridge reads it.
        jsBridge = new ActivityJsBridge(this, this, webView, chromeClient, url, refreshListener);
        this.bridgeName = bridgeName;
        offerBridge(url);
        
        // The first load waits for the asynchronous cookie sync; LoadUrlRunnable then loads url
        // with headers.
        webViewHelper.syncCookiesAsync(url, webParams, new LoadUrlRunnable(this));
	}

	/**
	 * Offers the JavaScript bridge to pages of the app's own hosts only
	 */
	void offerBridge(String pageUrl) {
		// Only URLs that AppWebViewClient.isAppHost accepts get the bridge under bridgeName. For
		// any other URL a previously added interface is removed.
		if (AppWebViewClient.isAppHost(pageUrl)) {
			webView.addJavascriptInterface(jsBridge, bridgeName);
		} else {
			webView.removeJavascriptInterface(bridgeName);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void setupViews() {
		initViews(true);
	}

	protected int getLayoutId() {
		return R.layout.web_content_layout;
	}

	protected void initViews(boolean refreshable) {
		setContentView(getLayoutId());
		
		container = (ViewGroup) findViewById(R.id.web_parent);
		headerBar = findViewById(R.id.headerLayout);
		
        // The "headerTransparent" extra sets the inherited fullScreen flag before header
        // visibility is applied.
        fullScreen = getIntent().getBooleanExtra("headerTransparent", false);
        // Runs before searchButton is found, which is why updateHeaderVisibility null-checks it.
        updateHeaderVisibility();
        
        titleView = (TextView) findViewById(R.id.title_text);
        
        searchButton = findViewById(R.id.search_button);
        searchButton.setOnClickListener(this);
        
        backButton = findViewById(R.id.header_back);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(this);
        
        webFrame = (FrameLayout) findViewById(R.id.webView_content);
		// Both views are in the layout. The plain WebView is used on API 10 and below or when
		// refreshable is false, otherwise the pull-to-refresh wrapper, and the unused one is
		// hidden.
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1 || !refreshable) {
            webView = (WebView) webFrame.findViewById(R.id.webView);
            webView.setVisibility(View.VISIBLE);
            webFrame.findViewById(R.id.ptr_webView).setVisibility(View.GONE);
		} else {
        	pullToRefresh = (PullToRefreshWebView) webFrame.findViewById(R.id.ptr_webView);
        	pullToRefresh.setMode(com.handmark.pulltorefresh.library.PullToRefreshBase.Mode.DISABLED);
        	pullToRefresh.setMode(com.handmark.pulltorefresh.library.PullToRefreshBase.Mode.PULL_FROM_START);
        	webView = pullToRefresh.getRefreshableView();
        	pullToRefresh.setVisibility(View.VISIBLE);
            webFrame.findViewById(R.id.webView).setVisibility(View.GONE);
		}
		
        errorView = findViewById(R.id.error_refresh);
        retryButton = errorView.findViewById(R.id.refresh_button);
        retryButton.setOnClickListener(this);

        loadingView = findViewById(R.id.global_loading_view);
	}
	
	@Override
	public void setContentView(int layoutResID) {
        // Inflating with no parent drops the root's layout_ attributes, so setContentView(View)
        // supplies MATCH_PARENT for both dimensions.
        setContentView(getLayoutInflater().inflate(layoutResID, null));
	}
	
	@Override
	public void setContentView(View view) {
        setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onResume() {
		super.onResume();
		
		// JavaScript is re-enabled below because onPause turns it off.
		if (webView != null) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				webView.onResume();
			} else {
				webView.invalidate();
			}
			
			webView.getSettings().setJavaScriptEnabled(true);
		}
		CookieSyncManager.getInstance().startSync();
		
		if (jsBridge != null) {
			// Does nothing until the bridge has a page callback name; otherwise it posts the
			// "event_resume" script.
			jsBridge.callJsCallback("event_resume");
		}
	}
	
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	protected void onPause() {
		if (jsBridge != null) {
			jsBridge.callJsCallback("event_pause");
		}
		
		CookieSyncManager.getInstance().stopSync();
		if (webView != null) {
			// JavaScript stays off while paused; onResume turns it back on.
			webView.getSettings().setJavaScriptEnabled(false);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				webView.onPause();
			}
		}
		
		super.onPause();
	}
	
	@Override
	protected void onDestroy() {
		// Teardown order: dismiss any custom full-screen view, empty the frame, and stop the
		// WebView. Then detach its clients so no callback reaches this activity, blank the page,
		// and destroy it later.
		if (chromeClient != null) {
			chromeClient.onHideCustomView();
		}
		
		if (webFrame != null) {
			webFrame.clearAnimation();
			webFrame.removeAllViews();
		}
		
		if (webView != null) {
			webView.clearAnimation();
			webView.stopLoading();
			webView.setWebChromeClient(null);
			webView.setWebViewClient(null);

			webView.getSettings().setJavaScriptEnabled(false);
			webView.loadDataWithBaseURL("about:blank",
					"<html></html>", "text/html", "UTF-8", null);
			webView.removeAllViews();
			webView.setVisibility(View.GONE);
			
			// DestroyWebViewRunnable runs after ViewConfiguration.getZoomControlsTimeout()
			// milliseconds, destroys the WebView and nulls the field. Posted tasks that null-check
			// webView then skip it.
			BusinessThreads.getMainHandler().postDelayed(
					new DestroyWebViewRunnable(this),
					ViewConfiguration.getZoomControlsTimeout());
		}
		
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// When handleBackKey returns false the default key handling runs.
		if (keyCode == KeyEvent.KEYCODE_BACK && handleBackKey()) {
			return true;
		}
		
		return super.onKeyDown(keyCode, event);
	}

	private boolean handleBackKey() {
		boolean consumed = true;

		this.webView.stopLoading();
		
		// Reset so that no reply, or a timeout, means default navigation.
		backEventFlag = 0;
		
		// From KitKat the press is always consumed here, and BackEventRunnable acts later on the
		// reported flag.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			// The back state is reported asynchronously here
			if (!backPending) {
				backPending = true;
				jsBridge.checkBackPress(bridgeName,
						new BackEventCallback(this));
			}
			
			return consumed;
		} 

		// BackResultCallback calls notifyAll on jsBridge. wait(500) returns on that signal, or
		// after 500 ms with the flag still 0.
		jsBridge.checkBackPress(bridgeName, new BackResultCallback(this));

		// Wait for the callback to finish for 500ms
		try {
			synchronized (jsBridge) {
				jsBridge.wait(500);
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		
		// Flag 1 consumes the press, and flag 0 with history goes back. Flag 0 without history, or
		// flag 2, returns false so onKeyDown falls through to the default.
		if (backEventFlag == 1) {
			return consumed;
		} else if (backEventFlag == 0) {
			if (this.webView.canGoBack()) {
				this.webView.goBack();
				return consumed;
			}
		}
		
		return false;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 1) {
			// A cancelled request or missing data delivers null to ProgressWebChromeClient, and
			// its pending callback is cleared afterwards.
			Uri result = (data != null && resultCode == Activity.RESULT_OK) ? data.getData() : null;
			((ProgressWebChromeClient) chromeClient).deliverFileResult(result);
			((ProgressWebChromeClient) chromeClient).clearFileCallback();
		}
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();

		if (id == searchButton.getId()) {
			openSearch();
		} else if (id == backButton.getId()) {
			closePage();
		} else if (id == retryButton.getId()) {
			retryLoad();
		}
	}

	private void openSearch() {
		if (NetworkUtils.isNetworkConnectedOrConnecting(this)) {
			Intent intent = new Intent(IntentActions.searchAction());
			startActivity(intent);
		} else {
			CustomToast.makeText(this, R.string.toast_error_network, Toast.LENGTH_LONG).show();
		}
	}
	
	/**
	 * Disables the retry button and hides the error view, then reloads through ReloadRunnable once
	 * the cookie sync completes.
	 */
	private void retryLoad() {
	    // Reload the URL only
	    retryButton.setEnabled(false);
	    errorView.setVisibility(View.GONE);
	    webViewHelper.syncCookiesAsync(url, webParams, new ReloadRunnable(this));
	}
	
	protected void closePage() {
		finish();
	}
	
	/**
	 * Header visibility changes only for "0" or "1". The search button becomes INVISIBLE rather
	 * than GONE, so it keeps its space in the header.
	 */
	private void updateHeaderVisibility() {
		if (!TextUtils.isEmpty(headerVisibility)) {
			if ("0".equals(headerVisibility)) {
				headerBar.setVisibility(View.GONE);
			} else if ("1".equals(headerVisibility)) {
				headerBar.setVisibility(View.VISIBLE);
			}
		}
		
		if (searchButton != null) {
			if (showSearch) {
				searchButton.setVisibility(View.VISIBLE);
			} else {
				searchButton.setVisibility(View.INVISIBLE);
			}
		}
	}

	@Override
	protected abstract String getReferer();
	protected abstract String getLogTag();
	
}
