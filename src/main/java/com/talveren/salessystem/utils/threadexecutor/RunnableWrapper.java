/*
 * Adapts either a plain Runnable or a value-returning Callable into one Runnable. On each run it
 * resets the thread, reports start, runs the task and reports completion, all through a single
 * CallbackDelegate.
 */
package com.talveren.salessystem.utils.threadexecutor;

import java.util.concurrent.Callable;

final class RunnableWrapper implements Runnable {
    private String name;
    /**
     * 实际任务
     */
    private Runnable runnable;

    /**
     * 有返回值的实际任务
     */
    private Callable callable;

    private CallbackDelegate delegate;

    RunnableWrapper(Configs configs) {
        name = configs.name;
        delegate = new CallbackDelegate(configs.callback, configs.deliver, configs.asyncCallback);
    }

    RunnableWrapper setRunnable(Runnable runnable) {
        this.runnable = runnable;
        return this;
    }

    RunnableWrapper setCallable(Callable callable) {
        this.callable = callable;
        return this;
    }


    @Override
    public void run() {
        Tools.resetThread(Thread.currentThread(), name, delegate);
        delegate.onStart(name);
        // A Runnable that has been set takes priority; the Callable runs only when no Runnable is
        // set.
        if (runnable != null) {
            runnable.run();
        } else if (callable != null) {
            // Callable exceptions are caught and routed to onError, so completion is still
            // reported; Runnable exceptions escape and skip onCompleted.
            try {
                Object o = callable.call();
                delegate.onSuccess(o);
            } catch (Exception e) {
                delegate.onError(name, e);
            }
        }
        delegate.onCompleted(name);
    }
}
