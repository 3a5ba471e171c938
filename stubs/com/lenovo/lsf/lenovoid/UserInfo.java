package com.lenovo.lsf.lenovoid;

// Stand-in for what the sign-in SDK's c_2.a(Context, st, rid) returns: a() is the user id, none here.
public final class UserInfo {
    public String a() {
        return "";
    }
}
