/*
 * Handler bound to the main looper that turns TaskMessage posts from BackgroundTask into the
 * task's callbacks on the main thread, chosen by msg.what.
 */
package com.syreren.haohuo.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class MainThreadHandler extends Handler {
	
	MainThreadHandler() {
        super(Looper.getMainLooper());
    }
	 
	@SuppressWarnings("unchecked")
	@Override
	public void handleMessage(Message msg) {		
		TaskMessage taskMessage = (TaskMessage) msg.obj;
		switch (msg.what) {
        case 1: // result
        	// Only the first element is passed on, because a result message carries a single
        	// value.
        	taskMessage.task.finish(taskMessage.data[0]);
        	break;
        	
		case 2: // progress
        	taskMessage.task.onProgressUpdate(
        			taskMessage.data);
            break;
            
        case 3: // cancelled
        	taskMessage.task.onCancelled();
        	break;
        	
        default:
        	break;
        } 
    }
}
