/*
 * Callback that receives a success flag and result text when a task ends.
 */
package com.syreren.haohuo.callback;

/**
 * Answers an asynchronous task with its outcome and result text.
 */
public interface FinishCallback {
    void onFinished(boolean success, String result);
}
