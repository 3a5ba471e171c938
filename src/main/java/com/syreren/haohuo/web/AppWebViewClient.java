/*
 * Drives one WebView's page lifecycle. It shows and hides the loading and error overlays, ends a
 * pull-to-refresh, holds back images on the listed hosts until a page finishes, and reports page
 * changes and load times to Tracker. shouldOverrideUrlLoading decides where each navigation goes:
 * http(s) links load in place with a Referer header, and other schemes go to an intent or to
 * IntentRouter unless the URL starts with a whitelist prefix. currentUrl is shared by navigation
 * and page-finish handling, and pageStartTime pairs each onPageStarted with the next
 * onPageFinished.
 */
package com.syreren.haohuo.web;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.syreren.haohuo.core.AppConfig;
import com.syreren.haohuo.core.AppState;
import com.syreren.haohuo.core.IntentRouter;
import com.syreren.haohuo.core.Tracker;
import com.syreren.haohuo.util.FileLogger;
import com.syreren.haohuo.util.StringUtils;
import com.handmark.pulltorefresh.library.PullToRefreshWebView;
import com.lenovo.leos.ams.base.AmsSession;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AppWebViewClient extends WebViewClient {

    /**
     * Each entry is matched exactly against a URL's host, so subdomains of these entries do not
     * match and the port plays no part.
     */
    private static List<String> trustedHosts = new ArrayList<String>();

    static {
        trustedHosts.add("www.store.example");
        trustedHosts.add("activity.store.example");
        trustedHosts.add("ams.store.example");
        trustedHosts.add("203.0.113.30");
    }

    /**
     * Holds the prefix list from AppConfig and is reloaded whenever AppConfig's whitelist version
     * differs from whiteListCacheVersion. It is volatile so that a reader outside cacheLock sees
     * the values written inside it.
     */
    private static volatile List<String> whiteListCache = null;

    private static volatile long whiteListCacheVersion = 0;

    private static Object cacheLock = new Object();

    private Context context;

    /**
     * Holds elapsedRealtime from the last onPageStarted; 0 means no load is waiting to be timed.
     */
    private long pageStartTime = 0;

    private Map<String, String> extraHeaders;

    /**
     * Holds the URL last reported or last loaded here. It becomes the Referer for the next
     * in-place load and keeps the same URL from being tracked twice in a row.
     */
    private String currentUrl;

    /**
     * Package-visible so the posted Runnables can toggle it; either view may be null, which turns
     * that overlay off.
     */
    View loadingView;

    View errorView;

    /**
     * A null or empty URL, or a URL without a host, gives false, because the list holds no null.
     */
    private static boolean isTrustedHost(String url) {
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            return trustedHosts.contains(uri.getHost());
        }
        return false;
    }

    /**
     * The app's own hosts: the trusted ones and the app's server as the address lookup names it.
     */
    static boolean isAppHost(String url) {
        // Compares authorities, so host and port must both match the server's. Prefixing with an
        // empty string turns a null url into the text null instead of passing null to Uri.parse.
        String server = Uri.parse(AmsSession.getAmsRequestHost()).getAuthority();
        return isTrustedHost(url) || (server != null && server.equals(Uri.parse("" + url).getAuthority()));
    }

    public AppWebViewClient(Context context, Map<String, String> extraHeaders, View loadingView, View errorView, String currentUrl) {
        this.context = context;
        this.errorView = errorView;
        this.loadingView = loadingView;
        this.extraHeaders = extraHeaders;
        this.currentUrl = currentUrl;
    }

    /**
     * Optional. While it is refreshing, onPageStarted leaves the loading overlay hidden, and each
     * finished page ends its refresh.
     */
    PullToRefreshWebView pullToRefresh;

    public void setPullToRefresh(PullToRefreshWebView ptr) {
        this.pullToRefresh = ptr;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        FileLogger.logDebug("WebView", "pageFinished url:" + url + ", time :" + System.currentTimeMillis());
        // Flushes WebView cookies to persistent storage so that later requests see them.
        CookieSyncManager.getInstance().sync();
        FileLogger.logVerbose("WebView", "pageFinished sync:");
        if (loadingView != null) {
            loadingView.post(new HideLoadingRunnable(this));
        }
        if (pullToRefresh != null) {
            pullToRefresh.onRefreshComplete();
        }

        // Undoes the image blocking set in onPageStarted, so pages on listed hosts show their text
        // first and fetch images once loading is done.
        if (isTrustedHost(url)) {
            view.getSettings().setLoadsImagesAutomatically(true);
            view.getSettings().setBlockNetworkImage(false);
        }
        // Only a change of URL is tracked. When shouldOverrideUrlLoading loads a URL itself it has
        // already set currentUrl to that URL, so that page's finish is not tracked here.
        if (!TextUtils.equals(currentUrl, url)) {
            Tracker.onPageChanged();
            currentUrl = url;

            AppState.setReferer(url);
            ContentValues contentValue = new ContentValues();
            contentValue.put("prevReferer", AppState.peekUrl());
            contentValue.put("referer", url);
            Tracker.trackPage(contentValue);
        }

        if (pageStartTime > 0) {
            // Reports whole seconds, truncated by integer division: 2,900 ms reports 2. Resetting
            // to 0 stops a second finish event for the same load from reporting again.
            Tracker.trackLoadTime(url, (SystemClock.elapsedRealtime()-pageStartTime) / 1000);
            pageStartTime = 0;
        }
        FileLogger.logDebug("WebView", "pageFinished end:");
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        FileLogger.logDebug("WebView", "pageStarted url:" + url + ", time :" + System.currentTimeMillis());
        if (loadingView != null) {
            // Skipped while pull-to-refresh shows its own indicator.
            if (pullToRefresh == null || !pullToRefresh.isRefreshing()) {
                loadingView.post(new ShowLoadingRunnable(this));
            }
        }

        if (isTrustedHost(url)) {
            view.getSettings().setLoadsImagesAutomatically(false);
            view.getSettings().setBlockNetworkImage(true);
        }

        pageStartTime = SystemClock.elapsedRealtime();
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode,
            String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        FileLogger.logWarn("WebView", "pageReceivedError failingUrl:" + failingUrl + ",errorCode:" + errorCode);
        showErrorState();
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler,
            SslError error) {
        FileLogger.logWarn("WebView", "pageReceivedSslError error:" + error.getPrimaryError());
        // Every certificate error cancels the load; the error is only logged.
        handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        FileLogger.logVerbose("WebView", "shouldOverrideUrlLoading url:" + url);
        // Returning true tells the WebView not to load the URL itself; false lets it load.
        boolean handled = true;
        Uri uri = Uri.parse(url);
        String schemeStr = uri.getScheme();
        // The scheme test is case-sensitive, so Http or HTTPS fails it and takes the non-http
        // path.
        if ("http".equals(schemeStr) || "HTTP".equals(schemeStr) || "https".equals(schemeStr)) {
            if (context instanceof BaseWebActivity) {
                ((BaseWebActivity) context).offerBridge(url);
            }
            // With no hit-test result, or one of UNKNOWN_TYPE, returning false lets the WebView
            // load the URL without extra headers. Otherwise the URL is loaded here with the
            // Referer set.
            if (view.getHitTestResult() == null || view.getHitTestResult().getType() == WebView.HitTestResult.UNKNOWN_TYPE) {
                handled = false;
            } else {
                if (extraHeaders != null) {
                    // Writes into the caller's map, so the header stays in place for later loads
                    // that use this map.
                    extraHeaders.put("Referer", currentUrl);
                }
                currentUrl = url;
                view.loadUrl(url, extraHeaders);
            }
        } else if (!isInWhiteList(view, url)) {
            if (StringUtils.isAppScheme(schemeStr)) {
                url = url.replaceFirst(schemeStr, "leapp");
            } else if (schemeStr.equalsIgnoreCase("Intent")) {
                try {
                    // Adding BROWSABLE and clearing both the component and the selector leaves
                    // only activities that accept browsable implicit intents, so the page cannot
                    // name a specific component.
                    Intent intent = Intent.parseUri(url, 0);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    if (canHandleIntent(context, intent)) {
                        context.startActivity(intent);
                    }
                    // Returns true whether or not an activity was found. On a URISyntaxException
                    // it falls through to IntentRouter with the raw URL.
                    return handled;
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            }

            AppState.setReferer(currentUrl);
            IntentRouter.openTarget(context, url, 0);
        }

        return handled;
    }

    /**
     * Returns true when url starts with any whitelist entry; a null or empty url gives false. Once
     * the cache is current, the check runs without taking the lock.
     */
    private static boolean isInWhiteList(WebView view, String url) {
        if (!TextUtils.isEmpty(url)) {
            boolean matched = false;

            // 双重检查：白名单配置版本变化时重新加载缓存
            if (whiteListCache == null || whiteListCacheVersion != AppConfig.getWhiteListVersion()) {
                synchronized (cacheLock) {
                    if (whiteListCache == null || whiteListCacheVersion != AppConfig.getWhiteListVersion()) {
                        whiteListCache = AppConfig.getUrlWhiteList();
                        whiteListCacheVersion = AppConfig.getWhiteListVersion();
                    }
                }
            }
            for (String startWith : whiteListCache) {
                if (url.startsWith(startWith)) {
                    matched = true;
                    break;
                }
            }
            if (matched) {
                return true;
            }
        }
        return false;
    }

    private static boolean canHandleIntent(Context context, Intent intent) {
        List<ResolveInfo> res = context.getPackageManager().
                queryIntentActivities(intent, 0);
        // True when at least one activity resolves, so startActivity is called only when it has a
        // target.
        return res != null && !res.isEmpty();
    }

    /**
     * Hides the loading overlay and shows the error view. Both changes are posted, so they run in
     * the order queued on each view.
     */
    private void showErrorState() {
        if (loadingView != null) {
            loadingView.post(new HideLoadingRunnable(this));
        }
        if (errorView != null) {
            errorView.post(new ShowErrorRunnable(this));
        }
    }
}
