package com.lenovo.lps.sus;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lenovo.lsf.serveraddress.ServerAddressManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Stand-in for the update service SDK: asks the app's server (address lookup sid "rsus001") for the
 * latest version with GET {base}sus/query?pn=&vc=&ch= and downloads the file into the download path.
 * Events go to the listener on the main thread; each job ends with SUS_FINISH_UPDATEAFFAIR.
 */
public final class SUS {
    private static final String TAG = "SUS";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static volatile boolean started = false;
    private static volatile SUSListener listener;
    private static String downloadPath;
    private static long availableBytes;
    private static long minBytes;

    private SUS() {
    }

    // The stand-in shows no notification or prompt of its own, so these flags change nothing.
    public static void setNotificationActivityDisableFlag(boolean disable) {
    }

    public static void setAllPromptDisableFlag(boolean disable) {
    }

    public static boolean isVersionUpdateStarted() {
        return started;
    }

    public static void setSUSListener(SUSListener l) {
        listener = l;
    }

    public static void setDownloadPath(String path, long available, long min) {
        downloadPath = path;
        availableBytes = available;
        minBytes = min;
    }

    public static void AsyncQueryLatestVersionByPackageName(final Context context, final String pkg,
            final int versionCode, final String channel) {
        if (!isConnected(context)) {
            end(EventType.SUS_FAIL_NETWORKUNAVAILABLE, null);
            return;
        }
        started = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                String json;
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(baseUrl(context) + "sus/query?pn="
                            + encode(pkg) + "&vc=" + versionCode + "&ch=" + encode(channel)).openConnection();
                    try {
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        copy(conn.getInputStream(), out, 0);
                        json = out.toString("UTF-8");
                    } finally {
                        conn.disconnect();
                    }
                } catch (Exception e) {
                    Log.e(TAG, "query failed", e);
                    json = "{\"RES\":\"EXCEPTION\"}";
                }
                post(EventType.SUS_QUERY_RESP, json, null);
                end(null, null);
            }
        }, "SUS-query").start();
    }

    public static void downloadApp(final Context context, final String url, final String fileName, final Long size,
            String pkg, String channelKey, String packageId) {
        if (!isConnected(context)) {
            end(EventType.SUS_FAIL_NETWORKUNAVAILABLE, null);
            return;
        }
        final File dir = new File(downloadPath);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            end(EventType.SUS_FAIL_DOWNOLADFOLDER_FOLDER_NOTEXIST, null);
            return;
        }
        if (availableBytes < size || availableBytes < minBytes) {
            end(EventType.SUS_FAIL_INSUFFICIENTSTORAGESPACE, null);
            return;
        }
        started = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = new File(dir, fileName);
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    try {
                        long total = size > 0 ? size : conn.getContentLengthLong();
                        OutputStream out = new FileOutputStream(file);
                        try {
                            copy(conn.getInputStream(), out, total);
                        } finally {
                            out.close();
                        }
                    } finally {
                        conn.disconnect();
                    }
                } catch (Exception e) {
                    Log.e(TAG, "download failed: " + url, e);
                    file.delete();
                    end(EventType.SUS_FAIL_DOWNLOAD_EXCEPTION, null);
                    return;
                }
                end(EventType.SUS_DOWNLOADCOMPLETE, file.getAbsolutePath());
            }
        }, "SUS-download").start();
    }

    /** Copies in to out; with total > 0 posts SUS_DOWNLOADPROGRESS whenever the percentage grows. */
    private static void copy(InputStream in, OutputStream out, long total) throws IOException {
        try {
            byte[] buf = new byte[8192];
            long done = 0;
            int lastRate = -1;
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
                done += n;
                int rate = total > 0 ? (int) Math.min(100, done * 100 / total) : -1;
                if (rate > lastRate) {
                    lastRate = rate;
                    Bundle bundle = new Bundle();
                    bundle.putInt("rate", rate);
                    post(EventType.SUS_DOWNLOADPROGRESS, null, bundle);
                }
            }
        } finally {
            in.close();
        }
    }

    private static String baseUrl(Context context) {
        String base = ServerAddressManager.getServerAddresses(context, "rsus001")[0];
        if (!base.contains("://")) {
            base = "http://" + base;
        }
        return base.endsWith("/") ? base : base + "/";
    }

    private static String encode(String value) throws IOException {
        return URLEncoder.encode(value == null ? "" : value, "UTF-8");
    }

    private static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnected();
    }

    /** Posts the event (if any), marks the job over and posts SUS_FINISH_UPDATEAFFAIR. */
    private static void end(EventType et, String msg) {
        if (et != null) {
            post(et, msg, null);
        }
        started = false;
        post(EventType.SUS_FINISH_UPDATEAFFAIR, null, null);
    }

    private static void post(final EventType et, final String msg, final Object obj) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                SUSListener l = listener;
                if (l != null) {
                    l.onUpdateNotification(et, msg, obj, System.currentTimeMillis());
                }
            }
        });
    }
}
