/*
 * Wraps a Callable so that each call first resets the running thread with the configured name and
 * callback. It then reports start, runs the wrapped task, and reports completion before returning
 * the task's result.
 */
package com.talveren.salessystem.utils.threadexecutor;

import java.util.concurrent.Callable;

final class CallableWrapper<T> implements Callable<T> {
    private String name;
    private Callable<T> proxy;
    private Callback callback;

    CallableWrapper(Configs configs, Callable<T> proxy) {
        name = configs.name;
        this.proxy = proxy;
        callback = new CallbackDelegate(configs.callback, configs.deliver, configs.asyncCallback);
    }

    @Override
    public T call() throws Exception {
        Tools.resetThread(Thread.currentThread(), name, callback);
        if (callback != null) {
            callback.onStart(name);
        }
        T result = null;
        if (proxy != null) {
            // If the wrapped task throws, onCompleted is skipped and the exception passes to
            // whoever invoked call.
            result = proxy.call();
        }
        if (callback != null) {
            callback.onCompleted(name);
        }
        return result;
    }
}
