/*
 * AccountManager callback for a logout request: it logs the finished operation's result from
 * getResult, then clears NormalSingleUserAuthHelper.isLoggingOut.
 */
package com.lenovo.lsf.lenovoid.auth;

import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;

import com.lenovo.lsf.lenovoid.utility.LogUtil;

final class LogoutCallback implements AccountManagerCallback {

    LogoutCallback(){
    };

    public final void run(AccountManagerFuture amf) {
        try {
            LogUtil.info("NormalSingleUserAuthHelper", " Logout AccountManagerCallback:" + amf.getResult());
            NormalSingleUserAuthHelper.isLoggingOut=false;
        } catch (Exception e) {
        }

    }
}
