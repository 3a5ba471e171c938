/*
 * Handles the permission step of getStDataEx. Once GET_ACCOUNTS is granted it shows a
 * non-cancelable loading dialog, then calls c_2.a with rid, flag and an options Bundle. The dialog
 * goes to LoadingStDataResultCallback, which closes it when the result arrives.
 */
package com.lenovo.leos.uss;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.syreren.haohuo.R;
import com.syreren.haohuo.callback.FinishCallback;
import com.syreren.haohuo.util.PermissionCallback;
import com.lenovo.lsf.lenovoid.c_2;

class LoadingStDataCallback implements PermissionCallback {
    private final Context context;
    private final String rid;
    private final boolean flag;
    private final FinishCallback callback;

    LoadingStDataCallback(Context context, String rid, boolean flag, FinishCallback callback) {
        this.context = context;
        this.rid = rid;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public void onDenied() {
    }

    @Override
    public void onGranted() {
        // loading layout resource
        View loadingView = LayoutInflater.from(context).inflate(R.layout.one_key_login_hint, null);
        // May be null if building the dialog failed; the result callback checks for that before
        // dismissing.
        AlertDialog dialog = PsAuthenServiceL.loadingDialog(context, loadingView);
        Bundle bundle = new Bundle();
        bundle.putBoolean("auto_onekey_login", true);
        // The login path sets this key to true; this request passes false.
        bundle.putBoolean("auto_onekey_login_no_ui_sso", false);
        c_2.a(context, rid, new LoadingStDataResultCallback(this, context, rid, dialog,callback), flag, bundle);
    }
}
