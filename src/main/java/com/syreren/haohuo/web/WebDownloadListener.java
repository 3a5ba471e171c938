/*
 * Decides how a WebView download is handled once a page starts one. Loading is stopped first. On
 * API 11 and later, an APK is queued with the system DownloadManager into the public Downloads
 * folder and logged to Tracker. Anything else, or an APK when no DownloadManager is available,
 * goes to an external app through an ACTION_VIEW intent, unless interception was requested, in
 * which case it is dropped. WebViewHelper supplies the Context used for system services, strings
 * and activities.
 */
package com.syreren.haohuo.web;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.widget.Toast;

import com.syreren.haohuo.R;
import com.syreren.haohuo.core.Tracker;
import com.syreren.haohuo.util.FileLogger;

class WebDownloadListener implements DownloadListener {

    final WebViewHelper owner;
    private final boolean interceptDownload;
    private final WebView webView;

    WebDownloadListener(WebViewHelper owner, WebView webView, boolean interceptDownload) {
        this.owner = owner;
        this.webView = webView;
        this.interceptDownload = interceptDownload;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition,
            String mimetype, long contentLength) {
        FileLogger.logInfo("WebView", "onDownloadStart(contentDisposition:" + contentDisposition
                + ", mimetype:" + mimetype + ", url:" + url);
        // Halts the current page load before the download is handed off, whichever path is taken
        // below.
        webView.stopLoading();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB
                && TextUtils.equals(mimetype, "application/vnd.android.package-archive")) {
            DownloadManager dm = (DownloadManager) owner.context
                    .getSystemService(Context.DOWNLOAD_SERVICE);
            if (dm != null) {
                DownloadManager.Request req = new DownloadManager.Request(Uri.parse(url));
                req.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                req.setMimeType(mimetype);
                // The timestamped name, like "app-<millis>.apk", keeps repeated downloads from
                // colliding in the Downloads folder.
                String fileName = "app-" + System.currentTimeMillis() + ".apk";
                req.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                req.allowScanningByMediaScanner();
                req.setDescription(fileName);
                req.setTitle(owner.context.getText(R.string.apk_downloading));
                long downloadId = dm.enqueue(req);
                FileLogger.logInfo("WebView", "downloadStart by DownloadManager: id=" + downloadId);
                ContentValues values = new ContentValues();
                values.put("uri", url);
                Tracker.trackPageInfo("DownloadByService", values);
                // Returning here skips the browser fallback, so an APK queued with DownloadManager
                // is never also opened externally.
                return;
            }
        }
        // When interceptDownload is true, non-APK downloads are simply dropped after stopLoading.
        if (!interceptDownload) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                owner.context.startActivity(intent);
                ContentValues values = new ContentValues();
                values.put("uri", url);
                Tracker.trackPageInfo("DownloadByBrowser", values);
            } catch (ActivityNotFoundException e) {
                // No app can view the URL, so only a toast is shown and nothing is tracked.
                Toast.makeText(owner.context, R.string.no_browser, Toast.LENGTH_SHORT)
                .show();
            }
        }
    }
}
