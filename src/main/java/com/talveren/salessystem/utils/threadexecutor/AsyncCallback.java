/*
 * Pair of callbacks that receives either a task's result or its failure.
 */
package com.talveren.salessystem.utils.threadexecutor;

/****************************************
 * 异步结果回调接口
 *
 */
public interface AsyncCallback<T> {

    void onSuccess(T data);

    void onFailed(Throwable t);

}
