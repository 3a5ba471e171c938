/*
 * Runs on its own thread from StDataResultCallback. It resolves the user id from stData with the
 * default rid and stores it; the stored value is "" whenever getUserId returns "".
 */
package com.lenovo.leos.uss;

import android.content.Context;

class UserIdSaveRunnable implements Runnable {
    final StDataResultCallback outer;
    private final Context context;
    private final String stData;

    UserIdSaveRunnable(StDataResultCallback outer, Context context, String stData) {
        this.outer = outer;
        this.context = context;
        this.stData = stData;
    }

    @Override
    public void run() {
        String userId = PsAuthenServiceL.getUserId(context, stData, "YOUR_LENOVO_ID_RID");
        StDataUtil.setUserIdToPreference(context, userId);
    }
}
