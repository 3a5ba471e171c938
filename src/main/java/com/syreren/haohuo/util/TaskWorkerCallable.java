/*
 * Callable run by the pool that passes the stored params to the owning task's doInBackground.
 */
package com.syreren.haohuo.util;

class TaskWorkerCallable extends TaskWorker {
	
	final BackgroundTask task;
	
	TaskWorkerCallable(BackgroundTask task) {
		this.task = task;
	}
	
	@Override
	public Object call() {
		return task.doInBackground(getParams());
	}
}
