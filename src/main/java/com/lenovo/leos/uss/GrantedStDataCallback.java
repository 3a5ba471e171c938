/*
 * Continues the callback form of getStData after the GET_ACCOUNTS request. On grant it calls c_2.a
 * with rid and a StDataResultCallback, which caches the result and forwards it to the caller's
 * FinishCallback.
 */
package com.lenovo.leos.uss;

import android.content.Context;

import com.syreren.haohuo.callback.FinishCallback;
import com.syreren.haohuo.util.PermissionCallback;
import com.lenovo.lsf.lenovoid.c_2;

class GrantedStDataCallback implements PermissionCallback {
    private final Context context;
    private final String rid;
    private final FinishCallback callback;

    GrantedStDataCallback(Context context, String rid, FinishCallback callback) {
        this.context = context;
        this.rid = rid;
        this.callback = callback;
    }

    /**
     * Nothing happens on denial, so the caller's FinishCallback is not called.
     */
    @Override
    public void onDenied() {
    }

    @Override
    public void onGranted() {
        c_2.a(context, rid, new StDataResultCallback(this, context, rid, callback));
    }
}
