/*
 * Mirrors a WebView's progress, title and fullscreen state onto the hosting screen. Progress
 * reaches each supplied view through a reflective setProgress call, and ProgressBars are hidden at
 * 100. Titles are written to titleView and remembered per URL in titleCache, which supplies a
 * title when a page reports an empty one. A custom view forces landscape and the saved orientation
 * comes back when it hides. Geolocation is granted only to hosts that AppWebViewClient.isAppHost
 * accepts, and a weakly held file callback receives chooser results.
 */
package com.syreren.haohuo.web;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.syreren.haohuo.util.FileLogger;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class ProgressWebChromeClient extends WebChromeClient {
    /**
     * Maps each URL to its last shown title; entries are added per URL and never removed.
     */
    private Map<String, String> titleCache;

    private Context context;

    private TextView titleView;

    /**
     * May hold null entries, which are skipped.
     */
    private View[] progressViews;

    /**
     * The orientation requested before a custom view went fullscreen; null when none is saved.
     */
    private Integer orientationBeforeCustomView;

    public ProgressWebChromeClient(Context context, TextView titleView, View... progressViews) {
        this.titleCache = new HashMap<String, String>();
        this.context = context;
        this.titleView = titleView;
        this.progressViews = progressViews;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (progressViews != null) {
            for (View progressView : progressViews) {
                Method method = null;
                // At 100 or more a ProgressBar is hidden, and this class never shows it again.
                // Other views receive setProgress(100).
                if (newProgress >= 100 && progressView instanceof ProgressBar) {
                    progressView.setVisibility(View.GONE);
                } else if (progressView != null) {
                    try {
                        // getDeclaredMethod sees only methods declared on the view's exact class,
                        // so a subclass that merely inherits setProgress(int) is skipped silently,
                        // as are any invocation failures.
                        method = progressView.getClass().getDeclaredMethod("setProgress", int.class);
                    } catch (NoSuchMethodException e) {
                    }
                    if (method != null) {
                        try {
                            method.invoke(progressView, newProgress);
                        } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message,
            JsResult result) {
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message,
            JsResult result) {
        return super.onJsConfirm(view, url, message, result);
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    @Override
    public void onReceivedTitle(WebView view, String title) {
        FileLogger.logDebug("WebView", "onReceivedTitle(title:" + title + ", view.getUrl:" + view.getUrl() + ", orgUrl:" + view.getOriginalUrl());
        boolean updated = true;
        // 标题为空时使用原始URL缓存的标题
        if (TextUtils.isEmpty(title)) {
            // Falls back to the title cached for the original URL; with none cached, setText
            // receives null and the title goes blank.
            String orgTitle = titleCache.get(view.getOriginalUrl());
            if (titleView != null) {
                titleView.setText(orgTitle);
            }
            return;
        } else {
            // URL以标题结尾且该URL已有缓存标题时，不更新标题
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String url = view.getUrl();
                // For example, a URL ending in /list with the title list, and a title already
                // cached for that URL, keeps the cached title on screen and in the cache.
                if (!TextUtils.isEmpty(url) && url.endsWith(title) && !TextUtils.isEmpty(titleCache.get(url))) {
                    updated = false;
                }
            }
        }

        if (updated) {
            super.onReceivedTitle(view, title);
            if (titleView != null) {
                titleView.setText(title);
            }
            titleCache.put(view.getUrl(), title);
        }
    }

    @Override
    public void onCloseWindow(WebView window) {
        window.clearAnimation();
        window.clearDisappearingChildren();
        window.clearHistory();
        window.clearFocus();
        super.onCloseWindow(window);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        FileLogger.logDebug("WebView", "onShowCustomView(view:"+view);
        super.onShowCustomView(view, callback);
        if (context instanceof Activity) {
            FileLogger.logInfo("WebView", "onShowCustomView(setRequestedOrientation:SCREEN_ORIENTATION_LANDSCAPE");
            // Saved so that onHideCustomView can put it back.
            orientationBeforeCustomView = ((Activity)context).getRequestedOrientation();
            ((Activity)context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    public void onHideCustomView() {
        super.onHideCustomView();
        if (context instanceof Activity && orientationBeforeCustomView != null) {
            ((Activity)context).setRequestedOrientation(orientationBeforeCustomView);
            // Cleared so that a second hide without a new show does nothing.
            orientationBeforeCustomView = null;
        }
    }

    @Override
    public boolean onJsTimeout() {
        FileLogger.logWarn("WebView", "jsTimeout");
        // Returning true asks the WebView to interrupt the timed-out script.
        return true;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage m) {
        FileLogger.logVerbose("WebView", "consoleMessage." +
                m.messageLevel().name() + ":" + m.message());
        return super.onConsoleMessage(m);
    }

    @Override
    public void onRequestFocus(WebView view) {
        FileLogger.logDebug("WebView", "requestFocus(url:" + view.getUrl());
        super.onRequestFocus(view);
    }

    /**
     * Held weakly, so a callback collected elsewhere is dropped rather than kept alive, and
     * deliverFileResult then does nothing.
     */
    private WeakReference<ValueCallback<Uri>> fileCallback;

    public void deliverFileResult(Uri result) {
        if (fileCallback != null) {
            ValueCallback<Uri> callback = fileCallback.get();
            if (callback != null) {
                callback.onReceiveValue(result);
            }
        }
    }

    public void clearFileCallback() {
        if (fileCallback != null) {
            // Drops only the referent; later deliverFileResult calls find null and do nothing.
            fileCallback.clear();
        }
    }

    @Override
    public void onReachedMaxAppCacheSize(long requiredStorage, long quota,
            WebStorage.QuotaUpdater quotaUpdater) {
        // Grants twice the size asked for, so 5 MB required gives a 10 MB quota.
        quotaUpdater.updateQuota(requiredStorage * 2);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin,
            GeolocationPermissions.Callback callback) {
        // Only app hosts are allowed. Passing false for retain means the decision is not stored,
        // so the prompt comes back on the next request.
        callback.invoke(origin, AppWebViewClient.isAppHost(origin), false);
        super.onGeolocationPermissionsShowPrompt(origin, callback);
    }
}
