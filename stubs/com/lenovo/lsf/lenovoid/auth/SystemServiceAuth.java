package com.lenovo.lsf.lenovoid.auth;

import android.content.Context;
import android.os.Bundle;

import com.lenovo.lsf.lenovoid.AuthListener;

// Stand-in for the sign-in SDK's system-service login: no ticket; a listener is told (false, null).
final class SystemServiceAuth {
    private SystemServiceAuth() {
    }

    static String authenticate(Context context, String rid, boolean useSso, AuthListener callback, Bundle extras) {
        if (callback != null) {
            callback.onFinished(false, null);
        }
        return null;
    }
}
