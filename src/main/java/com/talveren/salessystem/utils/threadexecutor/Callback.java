/*
 * Lifecycle hooks reported around a named task: start, completion and error.
 */
package com.talveren.salessystem.utils.threadexecutor;

/****************************************
 * 任务回调接口
 *
 */
public interface Callback {

    void onStart(String name);

    void onCompleted(String name);

    void onError(String name, Throwable e);
}
