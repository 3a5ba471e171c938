/*
 * Listens for a local broadcast carrying a permission result and forwards it to one
 * PermissionCallback. It reacts only to intents whose "code" extra equals its request code. It
 * chooses onGranted or onDenied from the boolean success extra and then unregisters itself.
 */
package com.syreren.haohuo.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

class PermissionResultReceiver extends BroadcastReceiver {

    private final int requestCode;
    private final PermissionCallback callback;
    private final LocalBroadcastManager localBroadcastManager;

    PermissionResultReceiver(int requestCode, PermissionCallback callback, LocalBroadcastManager localBroadcastManager) {
        this.requestCode = requestCode;
        this.callback = callback;
        this.localBroadcastManager = localBroadcastManager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing code reads as 0, so it matches only a receiver created with request code 0.
        int code = intent.getIntExtra("code", 0);
        if (code == requestCode) {
            if(callback != null) {
                // A missing success extra counts as denied.
                boolean isSuccess = intent.getBooleanExtra("sucess", false);
                if (isSuccess) {
                    callback.onGranted();
                } else {
                    callback.onDenied();
                }
            }
            // Unregistering happens even when callback is null, so a matching broadcast always
            // removes this receiver.
            localBroadcastManager.unregisterReceiver(PermissionResultReceiver.this);
        }
    }


}
