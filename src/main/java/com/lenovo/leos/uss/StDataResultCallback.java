/*
 * Finishes the plain callback form of getStData. On success, with a non-empty st and a known user
 * name, it caches st under rid + username and starts a separate thread that derives and stores the
 * user id. It then reports to the caller's FinishCallback.
 */
package com.lenovo.leos.uss;

import android.content.Context;
import android.text.TextUtils;

import com.syreren.haohuo.callback.FinishCallback;
import com.lenovo.lsf.lenovoid.d_2;

class StDataResultCallback implements d_2 {
    final GrantedStDataCallback outer;
    private final Context context;
    private final String rid;
    private final FinishCallback callback;

    StDataResultCallback(GrantedStDataCallback outer, Context context, String rid, FinishCallback callback) {
        this.outer = outer;
        this.context = context;
        this.rid = rid;
        this.callback = callback;
    }

    @Override
    public void onFinished(boolean success, String stData) {
        if (success && !TextUtils.isEmpty(stData)) {
            String username = PsAuthenServiceL.getUserName(context);
            if (!TextUtils.isEmpty(username)) {
                String key = rid + username;
                StDataUtil.setStToPreference(context, key, stData);
                // Started rather than run inline, so the callback below does not wait for the user
                // id lookup.
                new Thread(new UserIdSaveRunnable(this, context, stData)).start();
            }
        }
        if (callback != null) {
            callback.onFinished(success, stData);
        }
    }
}
