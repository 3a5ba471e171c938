package com.lenovo.lsf.lenovoid.ui;

import android.app.Activity;
import android.os.Bundle;

import com.lenovo.lsf.lenovoid.AuthListener;

// Stand-in for the sign-in SDK's login screen: it logs nobody in; the waiting listener is told (false, null).
public class LoginActivity extends Activity {
    private static AuthListener callback;

    public static void setCallback(AuthListener listener) {
        callback = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
        if (callback != null) {
            callback.onFinished(false, null);
        }
    }
}
