/*
 * Posted by login onto the business0 handler. When isLenovoIdEnabled allows it, it requests
 * GET_ACCOUNTS and passes the continuation to LoginPermissionCallback; otherwise it does nothing
 * and the caller's callback is never called.
 */
package com.lenovo.leos.uss;

import android.content.Context;

import com.syreren.haohuo.callback.FinishCallback;
import com.syreren.haohuo.util.PermissionUtils;

class LoginRunnable implements Runnable {
    private final Context context;
    private final String rid;
    private final FinishCallback callback;

    LoginRunnable(Context context, String rid, FinishCallback callback) {
        this.context = context;
        this.rid = rid;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (PsAuthenServiceL.isLenovoIdEnabled(context)) {
            PermissionUtils.requestPermissions(context, new LoginPermissionCallback(this, context, rid, callback), PsAuthenServiceL.PERMISSIONS_NEEDED);
        }
    }
}
