/*
 * Sits between the thread tool and the caller's callbacks, forwarding each event to whichever of
 * the two callbacks exists, wrapped in deliver.
 */
package com.talveren.salessystem.utils.threadexecutor;

import java.util.concurrent.Executor;

/**
 * 把 Callback 与 AsyncCallback 的回调投递到 deliver 指定的线程（安卓默认主线程）。
 */
final class CallbackDelegate implements Callback, AsyncCallback {

    private final Callback callback;
    private final AsyncCallback async;
    private final Executor deliver;

    CallbackDelegate(Callback callback, Executor deliver, AsyncCallback async) {
        this.callback = callback;
        this.deliver = deliver;
        this.async = async;
    }

    @Override
    public void onSuccess(final Object o) {
        if (async == null) return;
        deliver.execute(() -> {
            try {
                // An exception from async.onSuccess is caught and sent to async.onFailed, also
                // through deliver.
                async.onSuccess(o);
            } catch (Throwable t) {
                onFailed(t);
            }
        });
    }

    @Override
    public void onFailed(final Throwable t) {
        if (async == null) return;
        deliver.execute(() -> async.onFailed(t));
    }

    @Override
    public void onError(final String name, final Throwable t) {
        // An error goes first to async.onFailed, then to callback.onError; each half is skipped if
        // its callback is null.
        onFailed(t);
        if (callback == null) return;
        deliver.execute(() -> callback.onError(name, t));
    }

    @Override
    public void onCompleted(final String name) {
        if (callback == null) return;
        // Start and completion go to callback only.
        deliver.execute(() -> callback.onCompleted(name));
    }

    @Override
    public void onStart(final String name) {
        if (callback == null) return;
        deliver.execute(() -> callback.onStart(name));
    }
}
