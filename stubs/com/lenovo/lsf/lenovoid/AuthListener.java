package com.lenovo.lsf.lenovoid;

// Stand-in for the sign-in SDK's result listener.
public interface AuthListener {
    void onFinished(boolean result, String st);
}
