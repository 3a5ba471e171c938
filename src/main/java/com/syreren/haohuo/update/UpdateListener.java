/*
 * Forwards every SUS update event to AppUpdater.handleEvent and drops the timestamp argument.
 */
package com.syreren.haohuo.update;

import com.lenovo.lps.sus.EventType;
import com.lenovo.lps.sus.SUSListener;

/**
 * SUS消息监听器
 */
class UpdateListener implements SUSListener {

    @Override
    public void onUpdateNotification(EventType et, String msg, Object obj, long ts) {
        AppUpdater.handleEvent(et, msg, obj);
    }
}
