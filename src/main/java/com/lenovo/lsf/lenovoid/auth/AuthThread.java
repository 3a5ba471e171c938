/*
 * Fetches a service ticket on a worker thread, then reports errors and delivers the outcome. The
 * ticket comes from the system auth service when it is available, otherwise from
 * NormalSingleUserAuthHelper with or without SSO. A result starting with "USS" counts as an error
 * code and anything else as a ticket; on success the user id goes to AnalyticsTracker. Activity
 * contexts receive the result through AuthResultPoster on the UI thread, while other contexts get
 * the listener called directly on this thread.
 */
package com.lenovo.lsf.lenovoid.auth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.lenovo.lps.reaper.sdk.AnalyticsTracker;
import com.lenovo.lsf.lenovoid.AuthListener;
import com.lenovo.lsf.lenovoid.utility.ErrorReporter;
import com.lenovo.lsf.lenovoid.utility.LogUtil;
import com.lenovo.lsf.lenovoid.utility.ServiceUtil;

final class AuthThread extends Thread {
    final Context context;
    final Bundle bundle;
    final AuthListener callback;
    final String rid;
    final boolean useSso;
    final String userName;

    AuthThread(Context context, String rid, boolean useSso, String userName,
            AuthListener callback, Bundle bundle) {
        this.context = context;
        this.rid = rid;
        this.useSso = useSso;
        this.userName = userName;
        this.callback = callback;
        this.bundle = bundle;
    }

    public final void run() {
        String st = null;
        if (ServiceUtil.isSystemAuthAvailable(context)) {
            st = SystemServiceAuth.authenticate(context, rid, useSso, null, null);
        } else {
            if (useSso) {
                st = NormalSingleUserAuthHelper.getStWithSso(context, rid, userName, null);
            } else {
                st = NormalSingleUserAuthHelper.getSt(context, rid, userName, null, null, null);
            }
        }
        // A null result becomes an error code, so the prefix checks below get a string and the
        // listener never receives null.
        if (st == null) {
            st = "USS-0x0000";
        }
        boolean result = false;
        if (st.substring(0, 3).equalsIgnoreCase("USS")) {
            if (!st.equalsIgnoreCase("USS-0195")) {
                // Drops the first five characters, so "USS-0x0000" is reported as "x0000";
                // USS-0195 is not reported at all.
                String error = st.substring(5);
                ErrorReporter.getInstance().report(error, context);
            }
        } else {
            ErrorReporter.getInstance().report("", context);
            result = true;
            String userId = NormalSingleUserAuth.getUserId(context);
            if (userId != null) {
                AnalyticsTracker.getInstance().setUserId(userId);
            }
        }

        if (context instanceof Activity) {
            try {
                ((Activity) context).runOnUiThread(new AuthResultPoster(this, st, result));
            } catch (Exception e) {
                LogUtil.debug("NormalSingleUserAuth", e.toString());
            }
        } else {
            // No Activity means no UI-thread handle, so the listener runs on this worker thread
            // and the USS-0120 reroute in AuthResultPoster is not applied.
            callback.onFinished(result, st);
        }
    }
}
