package com.syreren.haohuo.util;

/**
 * Moves only PENDING, then RUNNING, then FINISHED. execute refuses every state except PENDING.
 */
public enum TaskStatus {
	
	/**
     * Indicates the running has not yet started.
     */
    PENDING,
    
    /**
     * Indicates that the running task is running.
     */
    RUNNING, 
    
    /**
     * Indicates that the running task is finished.
     */
    FINISHED;
}
