/*
 * Prepares WebViews for the app's pages: settings, cache, user agent, download handling, request
 * headers, cookies and height changes driven by layout. Constructing an instance creates the
 * CookieSyncManager and loads, once per process, the set of origins that have received cookies;
 * that set is persisted in a cookie of its own under "syreren.phone". syncCookiesAsync runs a
 * CookieUpdateTask on a shared cached thread pool, and that task calls syncCookies or setCookies.
 * Those methods record the URL's origin, rewrite the persisted list and set the session, client,
 * channel and phone cookies. listenLayoutChanges must run before adjustViewHeight, since it stores
 * the content view that adjustViewHeight resizes.
 */
package com.syreren.haohuo.web;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.syreren.haohuo.core.AppState;
import com.syreren.haohuo.core.Tracker;
import com.syreren.haohuo.util.AppInfo;
import com.syreren.haohuo.util.DeviceUtils;
import com.syreren.haohuo.util.FileLogger;
import com.syreren.haohuo.util.TaskThreadFactory;
import com.syreren.haohuo.util.NetworkUtils;
import com.syreren.haohuo.util.PermissionUtils;
import com.lenovo.leos.ams.base.AmsNetworkHandler;
import com.lenovo.leos.uss.PsAuthenServiceL;
import com.lenovo.leos.uss.PsDeviceInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Helper class for container of WebView. handle layout listening, cookies initialize and update
 * 
 */
@SuppressLint("NewApi")
public final class WebViewHelper {

    /**
     * Shared by all instances; the cached pool reuses idle threads, creating new ones through
     * TaskThreadFactory when none is free.
     */
    private static ExecutorService executor = Executors
            .newCachedThreadPool(new TaskThreadFactory());

    private static Set<String> domainNames = new HashSet<String>();
    
    private View contentView;

	/**
	 * Holds the last height applied by adjustViewHeight; it starts at 0, so the first nonzero
	 * visible height is always applied.
	 */
	private int lastHeight;

    Context context;

    /**
     * Constructor. Initializes the cookie store and the known domain names.
     */
    public WebViewHelper(Context context) {
        this.context = context;
        // Must run before setCookies on pre-Lollipop devices, which sync through the
        // CookieSyncManager created here.
        initCookies(this.context.getApplicationContext());
    }

    private static void initCookies(Context context){
    	CookieSyncManager.createInstance(context);
    	
    	// Reads the persisted list only while the set is empty, so later helpers reuse what is
    	// loaded; a missing or empty cookie leaves the set empty, and it is read again next time.
    	if (domainNames.isEmpty()){
			CookieManager cookieManager = CookieManager.getInstance();
    		String[] domainNameSet = readDomainNameCookie(cookieManager);
    		if(domainNameSet != null && domainNameSet.length > 0)
    		for (String domainName : domainNameSet) {
				// Blank entries, such as whitespace between commas, are skipped, and names are
				// stored trimmed.
				if (!TextUtils.isEmpty(domainName) && !TextUtils.isEmpty(domainName.trim()))
					domainNames.add(domainName.trim());
			}
    	}
    	
    	FileLogger.logInfo("WebView", "initCookies(sDomainNameSet:" + domainNames);
    }

	private static final String[] readDomainNameCookie(CookieManager cookieMgr) {  
		String[] domainNameSet = null;
		// The domain list is stored as a cookie under the fixed key "syreren.phone", apart from
		// any site's own cookies.
		String cookie = cookieMgr.getCookie("syreren.phone");
		if (!TextUtils.isEmpty(cookie)) {
			domainNameSet = readDomainNameCookieFromCookieString(cookie);
		}  
		return domainNameSet;  
	}

	/**
	 * Splits the cookie string on ';' and returns the comma-split value of the first
	 * "domainNameSet=" entry, or null if there is none; for example " a=1; domainNameSet=x,y,"
	 * yields ["x","y"], because String.split drops trailing empty strings.
	 */
	private static String[] readDomainNameCookieFromCookieString(String cookie){
		String[] cookieValues = cookie.split(";");
		String[] domainNameSet = null;
		if(cookieValues == null || cookieValues.length == 0){
			return null;
		}
		String domainNameCookiePrefix = "domainNameSet=";
		int cookiePrefixLength = domainNameCookiePrefix.length();
		for (String aCookie : cookieValues) {
			if(aCookie == null)
				continue;
			aCookie = aCookie.trim();
			if(aCookie.startsWith(domainNameCookiePrefix)){
				domainNameSet = aCookie.substring(cookiePrefixLength).split(",");
				break;
			}
		}
		return domainNameSet;
	}

	private static final void writeDomainNameCookie(CookieManager cookieMgr, String[] domainNameSet) {  
		StringBuffer sb = new StringBuffer();
		if (domainNameSet != null && domainNameSet.length > 0) {
			for (String domainName : domainNameSet) {
				// Each name is followed by a comma, so ["x","y"] becomes "domainNameSet=x,y,", and
				// that trailing comma vanishes again on read.
				sb.append(domainName).append(",");
			}
		}
		// An empty or null array still writes the cookie, with an empty list.
		cookieMgr.setCookie("syreren.phone", "domainNameSet=" + sb.toString() + ";path=/");  
	}  


    /**
     * Syncs cookies for specified URL to underlying {@linkplain CookieManager}. The actual logic runs in another thread.
     * 
     */
    public void syncCookiesAsync(String url, WebParams pageState, Runnable callback) {
        // Returns at once; the callback, if any, runs later on the main thread after the cookies
        // are written.
        executor.execute(new CookieUpdateTask(this, pageState, url, callback));
    }

    /**
     * Sets cookie needed for session.
     * 
     */
    void syncCookies(String url, String lpsust, String sessionId) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // A token is fetched only when none was given and the user is logged in; otherwise the
        // given lpsust, possibly empty, is written as is.
        if (TextUtils.isEmpty(lpsust) && PsAuthenServiceL.checkLogin(context)) {
        	if(TextUtils.isEmpty(sessionId) && url.contains("www.shop.example"))
        		sessionId = "YOUR_LPS_APP_ID";
        	// A missing session id, or the literal text "null", falls back to the fixed app id.
        	if(TextUtils.isEmpty(sessionId) || "null".equals(sessionId))
        		sessionId = "YOUR_LPS_APP_ID";
        	if (!TextUtils.isEmpty(sessionId)) {
        		// Calls first with false and, only if that yields nothing, again with true.
        		lpsust = PsAuthenServiceL.getStData(context, sessionId, false);
        		if(TextUtils.isEmpty(lpsust))
        			lpsust = PsAuthenServiceL.getStData(context, sessionId, true);
        	}
        }
        // hasLpsust is true here, so an lpsust cookie is always written; a null token becomes the
        // text "null" through string concatenation.
        setCookies(url, lpsust, true);
    }

    /**
     * Sets cookie needed for session.
     * 
     */
    void setCookies(String url, String lpsust, boolean hasLpsust) {
        int port;
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String domainName = null;
        Uri uri = Uri.parse(url);
        if (uri == null) {
            return;
        }
        // Uri.getPort() returns -1 if the url has no port, use the default port 80 then.
        port = uri.getPort();
        StringBuilder sb = new StringBuilder();
        sb.append(uri.getScheme());
        sb.append("://");
        sb.append(uri.getHost());
        sb.append(":");

        sb.append(port == -1 ? 80 : port);
        
        domainName = sb.toString();
        if (!TextUtils.isEmpty(domainName)) {
        	// The origin is recorded before the cookies are written, so later runs can restore the
        	// full list from the persisted cookie.
        	domainNames.add(domainName);
        	CookieManager cookieMgr = CookieManager.getInstance();
        	cookieMgr.setAcceptCookie(true);
        	// The whole set is rewritten on every call, so after this line the persisted list
        	// matches the in-memory set.
        	writeDomainNameCookie(cookieMgr, domainNames.toArray(new String[0]));
        	if(hasLpsust)
        		cookieMgr.setCookie(domainName, "lpsust" + "=" + lpsust + ";path=/");
        	cookieMgr.setCookie(domainName, "clientid" + "=" + AmsNetworkHandler.getClientId()
        			+ ";path=/");
        	cookieMgr.setCookie(domainName, "pa" + "=" + AmsNetworkHandler.getPa()
        			+ ";path=/"); // PA
        	cookieMgr.setCookie(domainName, "channelid" + "=" + PsDeviceInfo.getChannelId()
        			+ ";path=/"); // channel Id
			// phoneInfo is only sent above API 10; the other cookies are sent on every version.
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
				cookieMgr.setCookie(domainName, "phoneInfo" + "=" + buildPhoneInfo(context)
						+ ";path=/"); // phone information
			}
			// Lollipop and later persist through CookieManager.flush, while older releases need
			// the CookieSyncManager created in initCookies.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				cookieMgr.flush();
			} else {
				CookieSyncManager.getInstance().sync();
			}
        	
        }
    }
    
    /**
     * Joins seven device and network values as comma-separated key=value pairs and Base64-encodes
     * them without line breaks, so the result fits in one cookie value. The bytes come from the
     * platform default charset, and null values appear as the text "null".
     */
    static String buildPhoneInfo(Context context) {
		String imei = PsDeviceInfo.getImeiAddr(context, 0);
		String msisdn = PsDeviceInfo.getLine1Number(context);
		String iccid = PsDeviceInfo.getSimSerialNumber(context);
		String imsi = PsDeviceInfo.getSubscriberId(context);
		String operator = PsDeviceInfo.getNetworkOperator(context);
		String networkType = NetworkUtils.getNetworkType(context);
		String did = PsDeviceInfo.getDeviceId(context);
		String phoneInfoStr = "imei=" + imei + ",msisdn=" + msisdn + ",iccid=" + iccid + ",imsi=" + imsi + 
				",operator=" + operator + ",networkType=" + networkType
				+ ",did=" + did;
		return Base64.encodeToString(phoneInfoStr.getBytes(), Base64.NO_WRAP);
	}

    /**
     * Builds headers for HTTP request, e.g. referer, client id, etc.
     */
    public Map<String, String> buildRequestHeaders(String url) {
        Map<String, String> headers = new HashMap<String, String>();
        long ct = System.currentTimeMillis();
        // ct is the request time in epoch milliseconds.
        headers.put("ct", String.valueOf(ct));

        String refererUrl = AppState.peekUrl();
        // Uses the URL from AppState.peekUrl as the referer, falling back to the requested URL
        // itself when that is empty.
        headers.put("Referer", TextUtils.isEmpty(refererUrl) ? url : refererUrl);
        headers.put("seqno", "" + Tracker.getSessionTime());
        headers.put("clientid", AmsNetworkHandler.getClientId());
        headers.put("pa", AmsNetworkHandler.getPa());
        headers.put("channelid", PsDeviceInfo.getChannelId());

        return headers;
    }

    /**
     * Configure default cache mode.
     */
    public void configureDefaultCache(WebView webView) {
        configureCache(webView, WebSettings.LOAD_DEFAULT);
    }

    /**
     * Configure WebView cache with the given cache mode.
     */
    public void configureCache(WebView webView, int cacheMode) {
        if (webView != null) {
            WebSettings ws = webView.getSettings();
            // standard html5 cache
            ws.setAppCacheEnabled(true);
            // The app cache lives in the app-private "cache" directory, and 10 * 1024 * 1024 caps
            // it at 10485760 bytes.
            ws.setAppCachePath(context.getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getAbsolutePath());
            ws.setCacheMode(cacheMode);
            ws.setAppCacheMaxSize(10 * 1024 * 1024L);
            ws.setAllowFileAccess(true);
        }
    }

    /**
     * Configure default setting.
     */
    @SuppressLint({"SetJavaScriptEnabled" , "NewApi"})
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
	public void configureSettings(WebView webView, boolean interceptDownload) {
        if (webView != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            }

            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setSaveFormData(true);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setDomStorageEnabled(true);

            // set layout algorithm to NARROW_COLUMNS
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            webView.getSettings().setJavaScriptEnabled(true); // javascript
            webView.getSettings().setSupportMultipleWindows(false);
            webView.getSettings().setSupportZoom(false);
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            	webView.getSettings().setMediaPlaybackRequiresUserGesture(false); // for android 4.2
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            	webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

            webView.setHorizontalScrollbarOverlay(true);
            webView.setVerticalScrollbarOverlay(true);

            // disable horizontal bar and enable vertical scroller
            webView.setHorizontalScrollBarEnabled(false);
            webView.setVerticalScrollBarEnabled(true);

            webView.getSettings().setDatabaseEnabled(true);// enable database
            // Geolocation is enabled only with location permission, but the database path below is
            // set either way.
            if(PermissionUtils.hasLocationPermission(context))
            	webView.getSettings().setGeolocationEnabled(true);
            String dbPath = context.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
            webView.getSettings().setGeolocationDatabasePath(dbPath);
            webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);

            // appendUserAgent checks for its suffix first, so configuring the same WebView again
            // does not repeat it.
            appendUserAgent(webView);

            // Each call replaces the WebView's download listener with one carrying the given
            // interceptDownload flag.
            webView.setDownloadListener(new WebDownloadListener(this, webView, interceptDownload));
        }
    }
    
    // appends app_package_name/versionName to the user agent if it is not there yet
    private void appendUserAgent(WebView webView) {
        String userAgent = webView.getSettings().getUserAgentString();
    	String applicationInfo = getUserAgentSuffix();
    	// A user agent "UA" becomes "UA pkg/1.2" once; a string already containing the suffix is
    	// left alone.
    	if (!userAgent.contains(applicationInfo)) {
			webView.getSettings().setUserAgentString(userAgent + " " + applicationInfo);
		}
	}
    
    private String getUserAgentSuffix() {
		return AppInfo.getAppPackageName(context) + "/" + AppInfo.getVersionName(context);
	}

    /**
     * Stores contentView for adjustViewHeight and adds a WebViewLayoutListener only when the
     * window is fullscreen or DeviceUtils.isAdaptive() is true; a null view does nothing at all.
     */
    public void listenLayoutChanges(Context context, View contentView) {
		if (contentView != null) {
			this.contentView = contentView;
			boolean isFullScreen = false;
			// Only an Activity context exposes window flags; any other context counts as not
			// fullscreen.
			if (context instanceof Activity) {
				isFullScreen = ((((Activity) context).getWindow().getAttributes().flags
						& WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
			}
			if (isFullScreen || DeviceUtils.isAdaptive()) {
				contentView.getViewTreeObserver().addOnGlobalLayoutListener(
						new WebViewLayoutListener(this));
			}
		}
	}

	/**
	 * Sets contentView's layout height to the visible frame's bottom edge when it has changed
	 * since the last call, then redraws, and requires listenLayoutChanges to have stored a view
	 * first; for example, a bottom of 1200 after a last height of 1920 sets the height to 1200.
	 */
	final void adjustViewHeight() {
		int visibleHeight = getVisibleHeight();
		if (visibleHeight != lastHeight) {
			lastHeight = visibleHeight;
			ViewGroup.LayoutParams params = contentView.getLayoutParams();
			params.height = visibleHeight;
			contentView.setLayoutParams(params);
			contentView.invalidate();
		}
	}

	private int getVisibleHeight() {
		Rect currentVisibleDisplayFrame = new Rect();
		contentView.getWindowVisibleDisplayFrame(currentVisibleDisplayFrame);
		// Uses the bottom edge rather than bottom minus top, so a frame spanning 50 to 1200 gives
		// 1200.
		return currentVisibleDisplayFrame.bottom;
	}
}
