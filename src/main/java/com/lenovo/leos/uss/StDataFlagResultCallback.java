/*
 * Handles the outcome of the flag callback form of getStData. A successful, non-empty result is
 * cached under rid + username when a user name is known. The caller's FinishCallback, when
 * present, then receives the same success flag and result.
 */
package com.lenovo.leos.uss;

import android.content.Context;
import android.text.TextUtils;

import com.syreren.haohuo.callback.FinishCallback;
import com.lenovo.lsf.lenovoid.d_2;

class StDataFlagResultCallback implements d_2 {
    final GrantedStDataFlagCallback outer;
    private final Context context;
    private final String rid;
    private final FinishCallback callback;

    StDataFlagResultCallback(GrantedStDataFlagCallback outer, Context context, String rid, FinishCallback callback) {
        this.outer = outer;
        this.context = context;
        this.rid = rid;
        this.callback = callback;
    }

    @Override
    public void onFinished(boolean success, String result) {
        if (success && !TextUtils.isEmpty(result)) {
            String username = PsAuthenServiceL.getUserName(context);
            if (!TextUtils.isEmpty(username)) {
                String key = rid + username;
                StDataUtil.setStToPreference(context, key, result);
            }
        }
        // Called on failure too, so callers must check success.
        if (callback != null) {
            callback.onFinished(success, result);
        }
    }
}
