/*
 * Public entry point for single-user login: it reads the signed-in account from AccountStore,
 * fetches service tickets and starts login. login runs AuthThread when an account exists;
 * otherwise showLoginOrRegister tries SIM-based one-key login, falling back to the system auth
 * service or LoginActivity. The static flags are overwritten by each showLoginOrRegister call.
 * notifyFinished is the shared path by which results reach a listener.
 */
package com.lenovo.lsf.lenovoid.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.lenovo.lps.reaper.sdk.AnalyticsTracker;
import com.lenovo.lsf.lenovoid.AuthListener;
import com.lenovo.lsf.lenovoid.analytics.AnalyticsHelper;
import com.lenovo.lsf.lenovoid.auth.onekey.OneKeyLoginRequest;
import com.lenovo.lsf.lenovoid.data.AccountStore;
import com.lenovo.lsf.lenovoid.ui.LoginActivity;
import com.lenovo.lsf.lenovoid.utility.AppInfoUtil;
import com.lenovo.lsf.lenovoid.utility.CommonUtil;
import com.lenovo.lsf.lenovoid.utility.ErrorReporter;
import com.lenovo.lsf.lenovoid.utility.LogUtil;
import com.lenovo.lsf.lenovoid.utility.ResourceUtil;
import com.lenovo.lsf.lenovoid.utility.ServiceUtil;
import com.lenovo.lsf.lenovoid.utility.SimUtil;

public final class NormalSingleUserAuth {
    /**
     * Taken from the extras of the latest one-key request. AutoLoginHandler reads it to choose
     * between showing fallback UI and reporting the failure straight to the listener.
     */
    static boolean handleBySelf = false;
    /**
     * Within this class it decides whether going past the one-key attempt limit ends in a direct
     * failure instead of the fallback UI.
     */
    static boolean noUiSsoLogin = false;

    /**
     * 登录状态: 1 未登录, 2 已登录
     */
    public final static int getStatus(Context context) {
        // Status depends only on whether AccountStore lists an account, with no server check.
        if (getAccountName(context) != null) {
            return 2;
        }
        LogUtil.debug("NormalSingleUserAuth", "getStatus offline");
        return 1;
    }

    public final static String getAccountName(Context context) {
        String[] account = AccountStore.getInstance().getAccountNames(context);
        if (account != null && account.length > 0) {
            return account[0];
        }
        return null;
    }

    public final static String getUserId(Context context) {
        String accountName = getAccountName(context);
        if (accountName == null) {
            // When nobody is signed in this returns an error code string instead of null, so
            // callers test for the USS prefix rather than for null.
            return "USS-0x0202";
        }
        return AccountStore.getInstance().getUserData(context, "Userid", accountName);
    }

    public final static String getServiceTicket(Context context, String domain, boolean useSso) {
        String accountName = getAccountName(context);
        String st = fetchServiceTicket(context, domain, accountName, useSso, null);
        String userId = getUserId(context);
        if (userId != null && accountName != null) {
            AnalyticsTracker.getInstance().setUserId(userId);
        }
        return st;

    }

    /**
     * 获取ST
     */
    public final static String fetchServiceTicket(Context context, String domain, String accountName, boolean useSso, String pid) {
        // Returns the ticket on success, and the error code only for USS-0195 and codes beginning
        // USS-0701. Every other failure returns null, including a missing account or a null
        // ticket.
        String result = null;
        AnalyticsHelper.trackEvent("lenovoid_st", "lenovoid_getst");
        if (accountName == null) {
            AnalyticsHelper.trackEventWithLabel("lenovoid_st", "lenovoid_getst_normal_f", "userName == null");
        } else {
            String st = null;
            if (useSso) {
                st = NormalSingleUserAuthHelper.getStWithSso(context, domain, accountName, pid);
            } else {
                st = NormalSingleUserAuthHelper.getSt(context, domain, accountName, null, pid, null);
            }
            if (st == null) {
                AnalyticsHelper.trackEventWithLabel("lenovoid_st", "lenovoid_getst_normal_f", "st == null");
            } else if (st.substring(0, 3).equalsIgnoreCase("USS")) {
                AnalyticsHelper.trackEventWithLabel("lenovoid_st", "lenovoid_getst_normal_f", st);
                if (st.equalsIgnoreCase("USS-0195")) {
                    result = st;
                } else if (st.startsWith("USS-0701")) {
                    result = st;
                }
            } else {
                ErrorReporter.getInstance().report("", context);
                result = st;
            }
        }
        return result;
    }

    

    public final static void fetchAuthToken(Context context, String domain, String userName,
            AuthListener callback) {
        new UserInfoTask(context, domain, userName, callback).execute();
    }

    public final static void login(Context mContext, String rid, AuthListener callback, boolean isService,
            Bundle extras) {
        String username = getAccountName(mContext);
        if (username == null) {
            showLoginOrRegister(mContext, rid, callback, extras);
        } else {
            // With an existing account no UI is shown: AuthThread fetches a ticket, using
            // isService as its SSO flag.
            new AuthThread(mContext, rid, isService, username, callback, extras).start();
        }
    }

    final static void showLoginOrRegister(Context context, String rid, AuthListener callback,
            Bundle extras) {
        // extras must be non-null. This method also writes into it further down, so the caller's
        // Bundle is changed.
        boolean needOneKeyLogin = extras.getBoolean("auto_onekey_login", false);
        if (needOneKeyLogin) {
            noUiSsoLogin = extras.getBoolean("auto_onekey_login_no_ui_sso", false);
            int oneKeyLoginTimes = CommonUtil.getOneKeyLoginTimes(context);
            // Attempts are capped at 40, using the count from CommonUtil.getOneKeyLoginTimes. Past
            // the cap the flow falls through to the normal UI, unless noUiSsoLogin asks for a
            // direct failure.
            if (oneKeyLoginTimes < 40) {
                LogUtil.debug("NormalSingleUserAuth", "showLoginRegisterDialog onekey");
                handleBySelf = extras.getBoolean("auto_onekey_login_handle_by_self", false);
                if (SimUtil.isSimReady(context) && !SimUtil.isSimRestricted(context)) {
                    long timeout = extras.getLong("auto_onekey_login_time_out");
                    // A timeout outside 5..40 becomes 40. A missing value reads as 0 and also
                    // becomes 40, while 20 stays 20.
                    if (timeout < 5 || timeout > 40) {
                        timeout = 40;
                    }
                    OneKeyLoginManager.getInstance().cancelPending();
                    AnalyticsHelper.trackEvent("lenovoid_login", "clk_login_auto_onekey_native");
                    AutoLoginHandler handler = new AutoLoginHandler(context, callback, rid);
                    final String key = getAppSignature(context);
                    final String pkgName = context.getPackageName();
                    final OneKeyLoginRequest request = new OneKeyLoginRequest(context, handler, null, null, timeout, rid,
                            "native", pkgName, key);
                    request.setAutoLogin(true);
                    OneKeyLoginManager.getInstance().submit(request);
                    // From here AutoLoginHandler owns the outcome, and the listener is reached
                    // through its messages.
                    return;
                }
                // When the SIM is not usable and handleBySelf is set, the caller gets the
                // sim_error text as a failure.
                if (handleBySelf) {
                    notifyFinished(context, callback, false, context.getResources().getString(
                            ResourceUtil.getIdentifier(context, "string", "sim_error")));
                    return;
                }

            } else if (noUiSsoLogin) {
                notifyFinished(
                        context,
                        callback,
                        false,
                        context.getResources().getString(
                                ResourceUtil.getIdentifier(context, "string", "auto_oneKeyLogin_times_more_than_limit")));
                return;
            }
        }
        // Reached when one-key login was not requested, when the SIM check failed without
        // handleBySelf, or when the limit was hit without noUiSsoLogin.
        if (ServiceUtil.isSystemAuthAvailable(context)) {
            extras.putBoolean("auto_onekey_login", false);
            SystemServiceAuth.authenticate(context, rid, false, new ForwardingCallback(context, callback),
                    extras);
        } else {
            // The listener is handed over through a static setter, while rid and source travel in
            // the Intent extras.
            LoginActivity.setCallback(callback);
            final Intent i = new Intent(context, LoginActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            extras.putString("rid", rid);
            extras.putString("source", AppInfoUtil.getSource(context));
            i.putExtras(extras);
            context.startActivity(i);
        }
    }

    private static String getAppSignature(Context context) {
        // Only the first signing certificate is hashed, with CommonUtil.toMd5. If the lookup or
        // hashing throws, the result is null and that null becomes the request key.
        String signToMD5 = null;
        try {
            PackageInfo packageInfos = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_SIGNATURES);
            signToMD5 = CommonUtil.toMd5(packageInfos.signatures[0].toByteArray());
        } catch (Exception e) {
        }
        return signToMD5;
    }

    final static void notifyFinished(Context context, AuthListener callback, boolean result, String st) {
        // An Activity caller gets the listener on its UI thread via FinishRunnable. Other contexts
        // get it synchronously on the calling thread.
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(new FinishRunnable(callback, result, st));
        } else {
            callback.onFinished(result, st);
        }

    }
}
