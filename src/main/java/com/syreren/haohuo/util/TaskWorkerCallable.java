package com.syreren.haohuo.util;

class TaskWorkerCallable extends TaskWorker {
	
	final BackgroundTask outer;
	
	TaskWorkerCallable(BackgroundTask outer) {
		this.outer = outer;
	}
	
	@Override
	public Object call() {
		// Runs on a pool thread, with the params that execute set before it submitted the task.
		return outer.doInBackground(getParams());
	}
}
