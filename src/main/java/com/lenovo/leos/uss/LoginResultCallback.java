/*
 * Completes login. A successful, non-empty result is stored under the key rid + username, for
 * example "r1u1" for rid "r1" and user "u1". The caller's FinishCallback, if set, then receives
 * the same success flag and result.
 */
package com.lenovo.leos.uss;

import android.content.Context;
import android.text.TextUtils;

import com.syreren.haohuo.callback.FinishCallback;
import com.lenovo.lsf.lenovoid.d_2;

class LoginResultCallback implements d_2 {
    final LoginPermissionCallback outer;
    private final Context context;
    private final String rid;
    private final FinishCallback callback;

    LoginResultCallback(LoginPermissionCallback outer, Context context, String rid, FinishCallback callback) {
        this.outer = outer;
        this.context = context;
        this.rid = rid;
        this.callback = callback;
    }

    @Override
    public void onFinished(boolean success, String result) {
        if (success && !TextUtils.isEmpty(result)) {
            String username = PsAuthenServiceL.getUserName(context);
            // Skipped when no user name is available, which leaves the cache untouched.
            if (!TextUtils.isEmpty(username)) {
                String key = rid + username;
                StDataUtil.setStToPreference(context, key, result);
            }
        }
        if (callback != null) {
            callback.onFinished(success, result);
        }
    }
}
