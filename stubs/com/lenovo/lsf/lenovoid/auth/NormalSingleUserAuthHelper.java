package com.lenovo.lsf.lenovoid.auth;

import android.content.Context;

// Stand-in for the sign-in SDK's ticket helper: there is no account, so it never gives a ticket.
final class NormalSingleUserAuthHelper {
    static volatile boolean isLoggingOut = false;
    static volatile String callbackResult;

    private NormalSingleUserAuthHelper() {
    }

    /** No ticket: null, as the callers read it. */
    static String getStWithSso(Context context, String rid, String userName, String pid) {
        return null;
    }

    static String getSt(Context context, String rid, String userName, String extra1, String pid, String extra2) {
        return null;
    }

    /** A USS code is a failure to UserInfoTask; this is the code the app gives a missing ticket. */
    static String getAuthToken(Context context, String domain, String userName) {
        return "USS-0x0000";
    }

    static void onTicketCallback() {
    }
}
