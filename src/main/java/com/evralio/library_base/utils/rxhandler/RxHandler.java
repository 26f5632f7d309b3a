/*
 * Static helpers that move UITask work onto the main looper through one lazily created Handler,
 * and IOTask work onto RxJava's io scheduler. The run-now variants call the task synchronously
 * when already on the main thread, while post and postDelayed always queue it. The alias methods
 * only route to these.
 */
package com.evralio.library_base.utils.rxhandler;

import android.os.Handler;
import android.os.Looper;

import com.evralio.library_base.bean.rxhandlerbean.IOTask;
import com.evralio.library_base.bean.rxhandlerbean.UITask;

import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs UITasks on the main thread (now or after a delay) and IOTasks on RxJava's io scheduler.
 */
public final class RxHandler {

    private static Handler mainHandler;

    private RxHandler() {
    }

    /**
     * Synchronized so that concurrent first calls build only one Handler bound to the main looper.
     */
    private static synchronized Handler main() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /** Runs the task on the UI thread: at once when already there, else posted. */
    public static void executeUITask(UITask<?> task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.doInUIThread();
        } else {
            main().post(task::doInUIThread);
        }
    }

    /** Runs the task on the UI thread after the delay. */
    public static void executeUITask(UITask<?> task, long delay, TimeUnit unit) {
        // A zero or negative delay takes the immediate path, so on the main thread the task runs
        // before this returns.
        if (delay <= 0) {
            executeUITask(task);
        } else {
            main().postDelayed(task::doInUIThread, unit.toMillis(delay));
        }
    }

    public static void post(UITask<?> task) {
        // Always queued, even from the main thread, so the task runs after the current message
        // finishes.
        main().post(task::doInUIThread);
    }

    public static void postDelayed(UITask<?> task, long delay, TimeUnit unit) {
        main().postDelayed(task::doInUIThread, unit.toMillis(delay));
    }

    public static void runOnUi(UITask<?> task) {
        executeUITask(task);
    }

    public static void runOnUiDelayed(UITask<?> task, long delay, TimeUnit unit) {
        executeUITask(task, delay, unit);
    }

    public static void doInUIThreadDelay(UITask<?> task, long delay, TimeUnit unit) {
        executeUITask(task, delay, unit);
    }

    /** Runs the task on an io thread. */
    public static Disposable executeIOTask(IOTask<?> task) {
        // An exception thrown by the task reaches the error consumer and is printed; disposing the
        // returned Disposable can cancel the task if it has not yet started.
        return Completable.fromAction(task::doInIOThread)
                .subscribeOn(Schedulers.io())
                .subscribe(() -> { }, Throwable::printStackTrace);
    }
}
