/*
 * Cancels, with interruption, a task that is still running when this runs; getStData schedules it
 * 30000 ms after its own wait gives up.
 */
package com.lenovo.leos.uss;

import com.syreren.haohuo.util.FileLogger;

import java.util.concurrent.Future;

class CancelOverdueTask implements Runnable {
    private final Future curTask;

    CancelOverdueTask(Future curTask) {
        this.curTask = curTask;
    }

    @Override
    public void run() {
        if (!curTask.isDone()) {
            // cancel(true) sits inside the message, so it is only called when the task is not
            // done, and its boolean result is logged.
            FileLogger.logError("PsAuthenServiceL", "Ps-Interrupt GetStDataThread for exceeding 30 seconds. Might because " +
                    " server is not responding:" + curTask.cancel(true));
        }
    }
}
