/*
 * Runs on the UI thread with the string an AuthThread produced. For the USS-0120 result it
 * restarts the login-or-register flow instead of calling the listener; any other result goes to
 * the thread's listener.
 */
package com.lenovo.lsf.lenovoid.auth;

import android.content.Context;
import android.os.Bundle;

import com.lenovo.lsf.lenovoid.AuthListener;

final class AuthResultPoster
    implements Runnable
{

    AuthResultPoster(AuthThread thread, String result, boolean success)
    {
        this.thread = thread;
        this.result = result;
        this.success = success;
    }

    public final void run()
    {
        Context context = thread.context;
        String rid = thread.rid;
        AuthListener callback = thread.callback;
        Bundle extras = thread.bundle;
        // The match ignores case. showLoginOrRegister then takes over reaching the listener.
        if ("USS-0120".equalsIgnoreCase(result))
        {
            NormalSingleUserAuth.showLoginOrRegister(context, rid, callback, extras);
        } else
        {
            thread.callback.onFinished(success, result);
        }
    }

    final AuthThread thread;
    final String result;
    final boolean success;
}
