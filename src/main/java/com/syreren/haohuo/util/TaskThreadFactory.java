/*
 * Names the pool's threads "LeAsyncTask #1", "#2" and so on. The atomic counter keeps the numbers
 * distinct when threads are created concurrently.
 */
package com.syreren.haohuo.util;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class TaskThreadFactory implements ThreadFactory {
    private final AtomicInteger threadCounter = new AtomicInteger(1);

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "LeAsyncTask #" + this.threadCounter.getAndIncrement());
    }
}
