/*
 * Works like GrantedStDataCallback but also passes flag to c_2.a and sends the outcome through
 * StDataFlagResultCallback, which caches a non-empty result and forwards it. On denial the
 * caller's callback is not called.
 */
package com.lenovo.leos.uss;

import android.content.Context;

import com.syreren.haohuo.callback.FinishCallback;
import com.syreren.haohuo.util.PermissionCallback;
import com.lenovo.lsf.lenovoid.c_2;

class GrantedStDataFlagCallback implements PermissionCallback {
    private final Context context;
    private final String rid;
    private final boolean flag;
    private final FinishCallback callback;

    GrantedStDataFlagCallback(Context context, String rid, boolean flag, FinishCallback callback) {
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
        c_2.a(context, rid, new StDataFlagResultCallback(this, context, rid, callback), flag);
    }
}
