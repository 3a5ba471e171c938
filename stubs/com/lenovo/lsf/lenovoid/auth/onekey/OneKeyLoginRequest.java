package com.lenovo.lsf.lenovoid.auth.onekey;

import android.content.Context;
import android.os.Handler;

// Stand-in for the sign-in SDK's one-key login request: keeps only the handler that gets the answer.
public class OneKeyLoginRequest {
    public final Handler handler;

    public OneKeyLoginRequest(Context context, Handler handler, String extra1, String extra2, long timeout,
            String rid, String source, String pkgName, String key) {
        this.handler = handler;
    }

    public void setAutoLogin(boolean autoLogin) {
    }
}
