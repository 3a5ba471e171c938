/*
 * Pairs a task with the values posted to MainThreadHandler: a single result or a batch of progress
 * values.
 */
package com.syreren.haohuo.util;

public class TaskMessage<Data> {

	final BackgroundTask task;
	final Data[] data;
	
	TaskMessage(BackgroundTask task, Data... data) {
		this.task = task;
		this.data = data;
	}
}
