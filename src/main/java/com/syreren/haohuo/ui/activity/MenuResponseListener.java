/*
 * Passes the result of a menus request to MainActivity: a 200 status with a successful response
 * shows the returned item list, and any other outcome shows an error for that status.
 */
package com.syreren.haohuo.ui.activity;

import com.syreren.haohuo.update.ResultCallback;
import com.lenovo.leos.ams.AllMenusRequest;
import com.lenovo.leos.ams.base.AmsResponse;

class MenuResponseListener implements ResultCallback {
    final MainActivity activity;

    MenuResponseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(long requestId, int status, AmsResponse response) {
        if (status == 200 && response.isSuccess()) {
            AllMenusRequest.AllMenuResponse menuResponse = (AllMenusRequest.AllMenuResponse) response;
            activity.showMenus(menuResponse.getItemList());
        } else {
            activity.showError(status);
        }
    }
}
