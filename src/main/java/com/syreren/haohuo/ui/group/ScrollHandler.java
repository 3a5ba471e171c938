/*
 * Main-looper handler for the scroll listener. Message 1 posts the visible-range task to run 300
 * ms later on the main handler; any other message removes that pending task.
 */
package com.syreren.haohuo.ui.group;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.syreren.haohuo.core.BusinessThreads;

class ScrollHandler extends Handler {
    final LoadMoreScrollListener owner;

    ScrollHandler(LoadMoreScrollListener owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(final Message msg) {
        switch (msg.what) {
            case 1:
                BusinessThreads.getMainHandler().postDelayed(owner.scrollTask, 300L);
                break;
            default:
                BusinessThreads.getMainHandler().removeCallbacks(owner.scrollTask);
        }
    }
}
