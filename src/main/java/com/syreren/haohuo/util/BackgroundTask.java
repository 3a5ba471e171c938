/*
 * Runs a subclass's doInBackground on a shared static thread pool and delivers the result on the
 * main thread. execute checks and advances the status, calls onPreExecute on the caller's thread,
 * stores the params in the worker and submits the wrapping TaskFutureTask. When that future
 * completes, it posts the result through the shared MainThreadHandler. The handler then calls
 * finish on the main thread, which runs onPostExecute and marks the task FINISHED. Each instance
 * can be executed only once.
 */
package com.syreren.haohuo.util;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class BackgroundTask<Params, Progress, Result> {
	
	private static final BlockingQueue<Runnable> workQueue;
	private static final ThreadFactory threadFactory;
	private static final ThreadPoolExecutor executor;
	
	private static final MainThreadHandler mainHandler;
	
	static {
		workQueue = new LinkedBlockingQueue<Runnable>(10);
		threadFactory = new TaskThreadFactory();
		// There are 10 core threads. Once the 10-slot queue is full, extra threads are added up to
		// 256, and idle extras end after 20 seconds. With 256 threads busy and the queue full,
		// DiscardOldestPolicy drops the oldest queued task without running it.
		executor = new ThreadPoolExecutor(10, 256, 20L, 
						TimeUnit.SECONDS, workQueue, threadFactory, 
						new ThreadPoolExecutor.DiscardOldestPolicy());
		mainHandler = new MainThreadHandler();
	}
	
	/**
	 * This field is written by execute on the caller's thread and by finish on the main thread.
	 */
	private volatile TaskStatus status = TaskStatus.PENDING;
	private final TaskWorker<Params, Result> worker;
	private final FutureTask<Result> future;
	
	public BackgroundTask() {
		worker = new TaskWorkerCallable(this);
		future = new TaskFutureTask(this, worker);
	}
	
	public final TaskStatus getStatus() {
		return status;
	}
	
	protected abstract Result doInBackground(Params... params);
	
	protected void onPreExecute() {
	}

	protected void onPostExecute(Result result) {
	}
	
	protected void onProgressUpdate(Progress... values) {
	}

	protected void onCancelled() {
	}
	
	public final boolean isCancelled() {
        return future.isCancelled();
    }

	public final boolean cancel(boolean mayInterruptIfRunning) {
        return future.cancel(mayInterruptIfRunning);
    }
	
	public final BackgroundTask<Params, Progress, Result> execute(Params... params) {
		switch (status) {
		case RUNNING:
			throw new IllegalStateException("Cannot execute task:"
							+ " the task is already running.");
		case FINISHED:
			throw new IllegalStateException("Cannot execute task:"
							+ " the task has already been executed "
							+ "(a task can be executed only once)");
		default:
			break;
		}
		
		status = TaskStatus.RUNNING;
		onPreExecute();
		
		worker.setParams(params);
		executor.execute(future);
		
		return this;
	}
	
	/**
	 * handleType selects the callback in MainThreadHandler: 1 for the result, 2 for progress, 3
	 * for cancelled.
	 */
	public void sendToHandler(int handleType, Result... results) {
		TaskMessage<Result> message = new TaskMessage<Result>(this, results);
		mainHandler.obtainMessage(handleType, message).sendToTarget();
	}
	
	/**
	 * A cancelled task gets null instead of its result. Exceptions from onPostExecute are
	 * swallowed, so the status still becomes FINISHED.
	 */
	void finish(Result result) {
		try {
			if (this.isCancelled()) {
				onPostExecute(null);
			} else { 
				onPostExecute(result);
			}
		} catch (Exception e) {
			// ignore
		}
        
        status = TaskStatus.FINISHED;
    }
	
}
