/*
 * Holds one process-wide set of executors, built on the first getInstance call. There is a growing
 * pool for blocking work, a fixed-size pool for other background work, and an executor that posts
 * tasks to the main thread's looper. All threads of both pools are daemon threads with a fixed
 * name per pool, which tells them apart in thread dumps.
 */
package com.talveren.salessystem.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 全局线程池单例：io 线程池（磁盘、数据库、网络等阻塞任务）、通用后台线程池与主线程执行器。
 */
public final class AppExecutors {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile AppExecutors instance;

    private final ExecutorService ioExecutor;
    private final ExecutorService executor;
    private final Executor mainThread;

    private AppExecutors() {
        ioExecutor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "AppExecutors-io");
            // Daemon threads never keep the JVM from exiting, so a pending io task does not hold
            // the process open.
            t.setDaemon(true);
            return t;
        });
        // The size is the core count but at least 2. For example, 8 cores give 8 threads and 1
        // core gives 2.
        executor = Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()), r -> {
            Thread t = new Thread(r, "AppExecutors-work");
            t.setDaemon(true);
            return t;
        });
        Handler handler = new Handler(Looper.getMainLooper());
        // Each task is posted to the main looper's queue, so it runs later even when it is
        // submitted from the main thread itself.
        mainThread = handler::post;
    }

    public static AppExecutors getInstance() {
        if (instance == null) {
            synchronized (AppExecutors.class) {
                if (instance == null) {
                    instance = new AppExecutors();
                }
            }
        }
        return instance;
    }

    /** 通用后台线程池 */
    public ExecutorService getExecutor() {
        return executor;
    }

    /** io 线程池 */
    public ExecutorService ioExecutor() {
        return ioExecutor;
    }

    /**
     * Returns the same pool as ioExecutor().
     */
    public ExecutorService io() {
        return ioExecutor;
    }

    /** 主线程 */
    public Executor mainThread() {
        return mainThread;
    }
}
