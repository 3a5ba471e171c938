/*
 * Runs the login request once GET_ACCOUNTS is granted. c_2.a receives rid, flag false and a Bundle
 * with both auto_onekey_login options set to true, and LoginResultCallback caches and forwards the
 * outcome.
 */
package com.lenovo.leos.uss;

import android.content.Context;
import android.os.Bundle;

import com.syreren.haohuo.callback.FinishCallback;
import com.syreren.haohuo.util.PermissionCallback;
import com.lenovo.lsf.lenovoid.c_2;

class LoginPermissionCallback implements PermissionCallback {
    final LoginRunnable outer;
    private final Context context;
    private final String rid;
    private final FinishCallback callback;

    LoginPermissionCallback(LoginRunnable outer, Context context, String rid, FinishCallback callback) {
        this.outer = outer;
        this.context = context;
        this.rid = rid;
        this.callback = callback;
    }

    @Override
    public void onDenied() {
    }

    @Override
    public void onGranted() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("auto_onekey_login", true);
        // True here, while getStDataEx passes false for the same key.
        bundle.putBoolean("auto_onekey_login_no_ui_sso", true);
        c_2.a(context, rid, new LoginResultCallback(this, context, rid, callback), false, bundle);
    }
}
