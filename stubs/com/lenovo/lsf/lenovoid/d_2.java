package com.lenovo.lsf.lenovoid;

// Stand-in for the sign-in SDK's ticket result listener (the form the uss callbacks implement).
public interface d_2 {
    void onFinished(boolean success, String result);
}
