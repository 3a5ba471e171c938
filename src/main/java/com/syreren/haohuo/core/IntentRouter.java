package com.syreren.haohuo.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.syreren.haohuo.R;
import com.syreren.haohuo.intent.IntentActions;
import com.syreren.haohuo.ui.util.ToastHelper;
import com.syreren.haohuo.util.FileLogger;
import com.syreren.haohuo.util.StringUtils;

import java.net.URLEncoder;

/**
 * Helper for intent redirect
 *
 */
public final class IntentRouter {
    private static final String tag = IntentRouter.class.getSimpleName();

    /**
     * Open main page
     * @param ctx Context
     */
    public static void openHome(Context ctx) {
        Intent intent = new Intent(IntentActions.mainAction());
        // CLEAR_TOP finishes activities above an existing main page instead of stacking another
        // copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ctx.startActivity(intent);
    }


    /**
     * Create view Intent on url
     * @param targetUrl url
     * @return intent
     */
    public static Intent createViewIntent(String targetUrl) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(targetUrl));
        intent.addCategory(Intent.CATEGORY_BROWSABLE);

        return intent;
    }

    /**
     * Specified intent for url
     *  android intent OR builtin browser
     * @param url url
     * @param style 1.open with system browser, otherwise builtin browser
     * @return an url intent
     */
    public static Intent createUrlIntent(String url, int style) {
        Intent intent = new Intent();

        // Style 1 leaves the URL to any app that handles ACTION_VIEW. Any other value routes it to
        // the builtin browser action, with the URL in the "web.uri.key" extra.
        if (style == 1) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));

        } else {
            intent.setAction(IntentActions.webAction());
            intent.putExtra("web.uri.key", url);
        }

        return intent;
    }

    /**
     * Build intent when url is invalid
     * 否则使用内置的浏览器打开页面
     * @param context
     * @param url
     * @return Target url intent
     */
    private static Intent createFailUrlIntent(Context context, String url) {
        FileLogger.logWarn(tag, "getFailUrlIntent for:" + url);
        String failUrl = SystemParams.getFailUrl();
        StringBuffer sb = new StringBuffer(failUrl);
        if (!failUrl.contains("?")) {
            //无？参数
            sb.append("?").append("targetUrl").append("=");
        } else {
            if (failUrl.endsWith("?")) {
                sb.append("targetUrl").append("=");
            } else {
                // 已有参数
                sb.append("&");
                sb.append("targetUrl").append("=");
            }
        }
        // Encoding keeps the target's own "?", "&" and "=" out of the fail page's query. If
        // encoding throws, the raw URL is appended instead.
        try {
            sb.append(URLEncoder.encode(url, "UTF-8"));
        } catch (Exception e) {
            sb.append(url);
        }
        // The fail page always opens in the builtin browser (style 0).
        return createUrlIntent(sb.toString(), 0);
    }

    /**
     * Resolve target intent for url
     * @param context
     * @param targetUrl target url
     * @param style url intent style
     * @return Android intent to target url
     */
    private static Intent resolveIntent(Context context, String targetUrl, int style) {
        // Returns null for empty input; openTarget treats null as a failure.
        if (StringUtils.isEmpty(targetUrl)) {
            return null;
        }
        Intent intent = null;
        // Own-scheme URLs get a data-only intent resolved by intent filters. http/https follow the
        // given style, and any other scheme also gets a data-only intent.
        if (isLeappUrl(targetUrl)) {
            intent = createDataIntent(targetUrl);
            // Links to the main page reuse the existing instance rather than opening a second one.
            if (targetUrl.contains(IntentActions.mainUrl()) && intent != null) {
                //打开首页的Intent需要添加的Flag
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            }
        } else if (targetUrl.startsWith("http://") || targetUrl.startsWith("https://")) {
            intent = createUrlIntent(targetUrl, style);
        } else {
            intent = createDataIntent(targetUrl);
        }

        return intent;
    }

    /**
     * Whether  8jbuy specified url
     * @param targetUrl target url
     * @return
     */
    public static boolean isLeappUrl(String targetUrl) {
        // The prefix match is case-sensitive and includes the trailing slash.
        return !StringUtils.isEmpty(targetUrl) && targetUrl.startsWith("leapp://8jbuy/");
    }

    private static Intent createDataIntent(String targetUrl) {
        Intent intent = new Intent();
        intent.setData(Uri.parse(targetUrl));

        return intent;
    }

    public static void openTarget(Context ctx, String target, int style) {
        openTarget(ctx, target, style, null);
    }

    /**
     * Open specified target url
     * @param ctx Context
     * @param target target url
     * @param style url intent style
     * @param extras bundle params
     */
    public static void openTarget(Context ctx, String target, int style, Bundle extras) {
        // A null context falls back to the application context, which is why NEW_TASK may be
        // needed below.
        if (ctx == null) {
            ctx = AppState.requireApplicationContext();
        }

        try {
            Intent intent = resolveIntent(ctx, target, style);
            if (intent != null) {
                if (extras != null) {
                    //Add extra data
                    intent.putExtras(extras);
                }

                //Add new task in case ctx is out of an activity
                //8jbuy 如果是Activity的话，不可以加这个flag
                if (!(ctx instanceof Activity) || !isLeappUrl(target)) {
                    // addFlags keeps those added for the main page in resolveIntent. It is skipped
                    // only when an Activity opens an own-scheme URL.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }

                ctx.startActivity(intent);
            } else {
                handleOpenFailure(ctx, target);
                FileLogger.logWarn(tag, "Fail onClickGoTarget: " + target);
            }

        } catch (Exception e) {
            // Any exception, such as no activity found for the intent, takes the same failure path
            // as a null intent.
            handleOpenFailure(ctx, target);
            FileLogger.logErrorWithStack(tag, "", e);
        }
    }

    /**
     * Own-scheme URLs open the configured fail page when it is enabled, or else show an
     * invalid-target toast. Other URLs show the app-not-installed toast.
     */
    public static void handleOpenFailure(Context ctx, String targetUrl) {
        if (ctx == null) {
            ctx = AppState.requireApplicationContext();
        }
        if (isLeappUrl(targetUrl)) {
            if (SystemParams.isFailUrlEnabled()) {
                Intent failIntent = createFailUrlIntent(ctx, targetUrl);
                // An Activity can start another in its own task; any other context needs NEW_TASK.
                if (!(ctx instanceof Activity)) {
                    failIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                ctx.startActivity(failIntent);
            } else {
                ToastHelper.showResToast(ctx, R.string.toast_unrecognized_uri_need_upgrade);
            }
        } else {
            ToastHelper.showResToast(ctx, R.string.toast_target_app_not_installed);
        }
    }
}
