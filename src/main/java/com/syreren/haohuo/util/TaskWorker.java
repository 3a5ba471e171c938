/*
 * Holds the params that execute stores before submission, for call() to read later on a pool
 * thread.
 */
package com.syreren.haohuo.util;

import java.util.concurrent.Callable;

abstract class TaskWorker<Params, Result> implements Callable<Result> {
	
	private Params[] params;
	
	public Params[] getParams() {
		return params;
	}
	
	public void setParams(Params[] params) {
		this.params = params;
	}
}
