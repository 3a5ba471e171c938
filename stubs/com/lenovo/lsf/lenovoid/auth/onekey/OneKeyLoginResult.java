package com.lenovo.lsf.lenovoid.auth.onekey;

// Stand-in for the sign-in SDK's one-key login result (the stand-in never produces one).
public class OneKeyLoginResult {
    public String token;
}
