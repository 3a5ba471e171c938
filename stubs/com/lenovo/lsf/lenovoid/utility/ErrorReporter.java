package com.lenovo.lsf.lenovoid.utility;

import android.content.Context;
import android.util.Log;

// Stand-in for the sign-in SDK's error reporter: logs the code.
public final class ErrorReporter {
    private static final ErrorReporter INSTANCE = new ErrorReporter();

    private ErrorReporter() {
    }

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    public void report(String error, Context context) {
        Log.d("ErrorReporter", "error=" + error);
    }
}
