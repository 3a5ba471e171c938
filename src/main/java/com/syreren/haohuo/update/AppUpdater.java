/*
 * Checks a server for a newer app version, downloads it and starts the package installer.
 * checkSilently and checkManually set silentMode and call checkForUpdate, which sets the download
 * folder and registers UpdateListener when no check is running. The SUS library then reports
 * events through UpdateListener to handleEvent. handleEvent parses query results into an
 * UpdateInfo, publishes it with a local broadcast, drives a progress notification and installs the
 * finished file. All state is static and shared across checks: silentMode, lastEventType,
 * lastPromptId and updateInfo.
 */
package com.syreren.haohuo.update;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.syreren.haohuo.R;
import com.syreren.haohuo.core.AppState;
import com.syreren.haohuo.core.Settings;
import com.syreren.haohuo.ui.util.ToastHelper;
import com.syreren.haohuo.util.AppInfo;
import com.syreren.haohuo.util.AppMetaData;
import com.syreren.haohuo.util.FileLogger;
import com.syreren.haohuo.util.PushInitializer;
import com.syreren.haohuo.util.StringUtils;
import com.lenovo.lps.sus.EventType;
import com.lenovo.lps.sus.SUS;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 应用程序的升级
 */
public class AppUpdater {

    public static final String TAG = AppUpdater.class.getSimpleName();

    /**
     * With TAG set to the simple class name, the value is "AppUpdater.UpgradeChangedAction". It is
     * sent only through LocalBroadcastManager in setUpdateInfo.
     */
    public static final String upgradeChangedAction = TAG + ".UpgradeChangedAction";//升级信息变动intent消息名称

    /**
     * A null value means no newer version is currently known.
     */
    private static UpdateInfo updateInfo;//升级信息
    /**
     * Finish events never overwrite this field, so it holds the last non-finish event since the
     * check started.
     */
    private static EventType lastEventType = EventType.SUS_FINISH_UPDATEAFFAIR;//最近一次SUS事件，SUS_FINISH_UPDATEAFFAIR为初始值。
    /**
     * 0 means no prompt has been shown yet for the current check.
     */
    private static int lastPromptId;

    private static NotificationManager notificationManager;
    /**
     * When true, all toasts are suppressed and versions the user chose to ignore are filtered out.
     */
    private static boolean silentMode = false;


    /**
     * 应用程序启动后执行此方法检查并提示更新
     */
    public static void checkSilently(Context context) {
        // Set before the check because showPrompt and handleEvent read it throughout the
        // asynchronous callbacks.
        AppUpdater.silentMode = true;
        checkForUpdate(context);
    }

    /**
     * 主动检查更新
     */
    public static void checkManually(Context context) {
        AppUpdater.silentMode = false;
        checkForUpdate(context);
    }

    private static void checkForUpdate(Context context) {
        configureDownloadPath(context);
        //disable SUS notification es.
        SUS.setNotificationActivityDisableFlag(true);
        SUS.setAllPromptDisableFlag(true);

        // When a check is already running, only the "checking" toast is shown; no second listener
        // or query is started.
        if (!SUS.isVersionUpdateStarted()) {
            showPrompt(R.string.update_start_check);
            // Resets per-check state so that finish-event detection and duplicate-prompt filtering
            // start fresh.
            lastEventType = EventType.SUS_FINISH_UPDATEAFFAIR;
            lastPromptId = 0;
            SUS.setSUSListener(new UpdateListener());
            SUS.AsyncQueryLatestVersionByPackageName(context, AppInfo.getAppPackageName(context),
                    AppInfo.getVersionCode(context), AppMetaData.getChannel(context));
            return;
        }
        showPrompt(R.string.update_checking);
    }

    /**
     * Set Download path
     */
    private static void configureDownloadPath(Context context) {
        long limit = 0;
        String dwPath = null;
        // Prefers the external cache folder when storage is mounted and the folder exists, and
        // uses its free space as the limit.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                && context.getExternalCacheDir() != null) {
            dwPath = context.getExternalCacheDir().getAbsolutePath();
            if (!TextUtils.isEmpty(dwPath)) {
                limit = PushInitializer.getAvailableExternalSize(context);
            }
        }
        // Falls back to the internal cache folder and its free space if no external path was
        // found.
        if (TextUtils.isEmpty(dwPath)) {
            dwPath = context.getCacheDir().getAbsolutePath();
            limit = PushInitializer.getAvailableInternalSize();
        }
        // Downloads go to an "update" subfolder of the chosen cache folder.
        SUS.setDownloadPath(dwPath + "/update", limit, 20971520L);
    }

    /**
     * 处理SUS回调事件
     */
    static void handleEvent(EventType et, String msg, Object obj) {
        // Keeps the finish case able to tell whether any other event came before it.
        if (et != EventType.SUS_FINISH_UPDATEAFFAIR) {
            lastEventType = et;
        }
        switch (et) {
            case SUS_QUERY_RESP:
                // An empty response counts as an error and leaves updateInfo as it was.
                if (TextUtils.isEmpty(msg)) {
                    showPrompt(R.string.update_exception);
                    return;
                }
                try {
                    JSONObject json = new JSONObject(msg);
                    // getString throws JSONException when "RES" is missing; that exception is only
                    // logged.
                    String res = json.getString("RES");
                    if ("SUCCESS".equals(res)) {
                        UpdateInfo latestVersion = new UpdateInfo();
                        latestVersion.channelKey = StringUtils.normalize(json
                                .optString("ChannelKey"));
                        // Integer.valueOf and Long.valueOf throw NumberFormatException on
                        // non-numeric text, and only JSONException is caught here.
                        latestVersion.versionCode = Integer.valueOf(StringUtils.normalize(json
                                .optString("VerCode")));
                        latestVersion.versionName = StringUtils
                                .normalize(json.optString("VerName"));
                        latestVersion.downloadUrl = StringUtils
                                .normalize(json.optString("DownloadURL"));
                        latestVersion.size = Long.valueOf(StringUtils.normalize(json
                                .optString("Size")));
                        latestVersion.updateDesc = StringUtils.normalize(json
                                .optString("UpdateDesc"));
                        latestVersion.fileName = StringUtils.normalize(json
                                .optString("FileName"));
                        latestVersion.custKey = StringUtils.normalize(json
                                .optString("CustKey"));
                        latestVersion.forceUpdate = StringUtils.normalize(json
                                .optString("ForceUpdate"));
                        latestVersion.packageId = StringUtils.normalize(json
                                .optString("PackageId"));
                        // The version must be newer than the installed one, and in silent mode
                        // also newer than the ignored version. Example with installed 10, ignored
                        // 12 and server 12: a manual check publishes it, a silent check clears
                        // updateInfo instead.
                        if (latestVersion.versionCode > Settings.getAppVersionCode()
                                && (!silentMode || latestVersion.versionCode > Settings.getIgnoredUpdateVersion())) {
                            setUpdateInfo(latestVersion);
                        } else {
                            setUpdateInfo(null);
                            showPrompt(R.string.update_is_newest);
                        }
                    } else if ("LATESTVERSION".equals(res)) {
                        showPrompt(R.string.update_is_newest);
                        setUpdateInfo(null);
                    } else if ("NOTFOUND".equals(res)) {
                        showPrompt(R.string.update_is_newest);
                        setUpdateInfo(null);
                    } else if ("EXCEPTION".equals(res)) {
                        showPrompt(R.string.update_exception);
                        setUpdateInfo(null);
                    }
                } catch (JSONException e) {
                    FileLogger.logErrorWithStack(TAG, "", e);
                }
                return;
            case SUS_FAIL_NETWORKUNAVAILABLE:
                setUpdateInfo(null);
                showPrompt(R.string.update_dialog_error_network);
                return;
            case SUS_FAIL_NOWLANCONNECTED:
                setUpdateInfo(null);
                showPrompt(R.string.update_dialog_error_network);
                return;
            // The storage and folder failures leave updateInfo unchanged and only show a prompt.
            case SUS_FAIL_INSUFFICIENTSTORAGESPACE:
                showPrompt(R.string.update_dialog_error_no_space);
                return;
            case SUS_FAIL_DOWNOLADFOLDER_FOLDER_NOTEXIST:
                showPrompt(R.string.update_dialog_error_no_dir);
                return;
            case SUS_DOWNLOADPROGRESS:
                // The payload is a Bundle whose "rate" is the percentage used by showProgress.
                if (obj != null) {
                    int rate = ((Bundle) obj).getInt("rate");
                    showProgress(rate);
                }
                return;
            case SUS_DOWNLOADCOMPLETE:
                // Passing 100 cancels the progress notification before the installer opens.
                showProgress(100);
                installApk(msg);
                return;
            case SUS_FAIL_DOWNLOAD_EXCEPTION:
                showProgress(100);
                showPrompt(R.string.update_dialog_error_download);
                return;
            case SUS_FINISH_UPDATEAFFAIR:
                // Reaching this point means the check ended with no other event since the last
                // reset, so it is reported as up to date.
                if ((lastEventType == EventType.SUS_FINISH_UPDATEAFFAIR)) {
                    showPrompt(R.string.update_is_newest);
                    setUpdateInfo(null);
                }
                return;
            default:
                return;
        }
    }

    /**
     * 开始下载最新版本APK：首先调用SUS下载AK文件，在回调中再安装
     */
    public static void startDownload(Context context, final UpdateInfo info) {
        // Progress, completion and failure of this download come back through handleEvent's
        // download cases.
        SUS.downloadApp(context, info.downloadUrl, info.fileName, info.size,
                AppInfo.getAppPackageName(context), info.channelKey, info.packageId);
    }

    private static void installApk(String path) {
        // Opens the downloaded file as an APK through a file URI built from the path given in the
        // event.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse("file://" + path),
                "application/vnd.android.package-archive");
        // Required because the activity is started from the application context rather than from
        // an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Context context = AppState.requireApplicationContext();
        context.startActivity(intent);
    }

    /**
     * 显示指定提示，重复的提示只显示一次，特殊提示显示多次
     */
    private static void showPrompt(int id) {
        // Example: "start check" is shown, and a second "start check" right after is dropped.
        // "update_checking" is always shown again, and nothing is shown in silent mode.
        if ((!silentMode) && (id != lastPromptId || id == R.string.update_checking)) {
            lastPromptId = id;
            ToastHelper.showResToast(AppState.requireApplicationContext(), id);
        }
    }

    /**
     * 是否有合法的更新信息供用户下载
     */
    public static boolean hasUpdateInfo() {
        return updateInfo != null;
    }

    /**
     * 获取合法的更新信息
     */
    public static UpdateInfo getUpdateInfo() {
        return updateInfo;
    }

    /**
     * 升级信息变动，通知UI层
     */
    public static void setUpdateInfo(UpdateInfo updateInfo) {
        // Compares by reference, so setting null while it is already null sends no broadcast.
        if (AppUpdater.updateInfo != updateInfo) {
            AppUpdater.updateInfo = updateInfo;
            android.support.v4.content.LocalBroadcastManager.getInstance(AppState.requireApplicationContext()).sendBroadcast(new Intent(upgradeChangedAction));
        }
    }

    private static void showProgress(int progress) {
        Context context = AppState.requireApplicationContext();
        // Fetched on first use and then reused.
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
        }

        // Values below 100 post or replace notification 10001 with the percentage. A value of 100
        // or more removes it.
        if (progress < 100) {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(
                    AppState.requireApplicationContext());
            builder.setContentTitle(context.getString(R.string.app_name)).setContentText(
                    context.getString(R.string.notification_upgrade_downloading) + " " + progress + "%")
                    .setSmallIcon(R.drawable.ic_bjb).setProgress(100, progress, false);
            notificationManager.notify(10001, builder.build());
        } else {
            notificationManager.cancel(10001);
        }

    }
}
