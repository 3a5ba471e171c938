package com.lenovo.lsf.lenovoid.g;

import android.content.Context;

// Stand-in for the sign-in SDK's login state: never logged in (status 1 = offline).
public final class a_2 {
    private a_2() {
    }

    public static boolean a(Context context) {
        return false;
    }

    public static int b(Context context) {
        return 1;
    }
}
