/*
 * Receives the outcome of the getStDataEx request. A successful, non-empty result is cached under
 * rid + username, the loading dialog is dismissed, and the caller's FinishCallback gets the same
 * success flag and result, including on failure.
 */
package com.lenovo.leos.uss;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import com.syreren.haohuo.callback.FinishCallback;
import com.lenovo.lsf.lenovoid.d_2;

class LoadingStDataResultCallback implements d_2 {
    final LoadingStDataCallback outer;
    private final Context context;
    private final String rid;
    private final AlertDialog loadingDialog;
    private final FinishCallback callback;

    LoadingStDataResultCallback(LoadingStDataCallback outer, Context context, String rid, AlertDialog loadingDialog, FinishCallback callback) {
        this.outer = outer;
        this.context = context;
        this.rid = rid;
        this.loadingDialog = loadingDialog;
        this.callback = callback;
    }

    @Override
    public void onFinished(boolean success, String result) {
        if (success && !TextUtils.isEmpty(result)) {
            String username = PsAuthenServiceL.getUserName(context);
            // Without a user name nothing is cached, because the key would be rid alone.
            if (!TextUtils.isEmpty(username)) {
                String key = rid + username;
                StDataUtil.setStToPreference(context, key, result);
            }
        }
        // The dismiss is guarded and its exceptions are swallowed, so trouble closing the dialog
        // cannot keep the caller from being notified below.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            try {
                loadingDialog.dismiss();
            } catch (Exception e) {

            }
        }
        if (callback != null) {
            callback.onFinished(success, result);
        }
    }
}
