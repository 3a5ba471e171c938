/*
 * FutureTask that sends whatever result it obtained to the owning task's main-thread handler once
 * the background callable finishes, fails or is cancelled.
 */
package com.syreren.haohuo.util;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

class TaskFutureTask extends FutureTask {
	
	final BackgroundTask task;

	TaskFutureTask(BackgroundTask task, Callable callable) {
		super(callable);
		this.task = task;
	}
	
	@Override
	protected void done() {
        Object result = null;
        try {
            // get() does not block here, because done() runs only after completion. On
            // cancellation or an exception, result stays null, so onPostExecute receives null.
            result = super.get();

        } catch (InterruptedException e) {
        	FileLogger.logWarn("LeAsyncTask", "e:" + e);
            
        } catch (CancellationException e) {
            // just ignore
        	
        } catch (ExecutionException e) {
        	FileLogger.logWarn("LeAsyncTask", "e:" + e);
        	
        } 
        
        // 1: deliver the result on the main thread
        task.sendToHandler(1, result);
    }
}
