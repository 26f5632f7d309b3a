/*
 * Settings are stored per calling thread in a ThreadLocal, so two threads configuring tasks at
 * once do not mix their name, delay, callback or deliver values. A missing per-task setting starts
 * from the builder's defaults. execute and async route through a shared delay dispatcher that
 * hands tasks to this pool when due. submit uses the pool's own scheduling and returns a Future.
 */
package com.talveren.salessystem.utils.threadexecutor;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 线程池封装：由 Builder 创建固定、单线程、可缓存或定时线程池，任务经 RunnableWrapper / CallableWrapper
 * 包装后执行，回调 Callback（开始、完成、出错）与 AsyncCallback（异步结果）。
 * 每次 execute/submit/async 读取当前设置（名称、延时、回调、投递线程）后清空，只作用于这一个任务。
 */
public final class EasyThread {

    private final ExecutorService pool;
    private final String defName;
    private final Callback defCallback;
    private final java.util.concurrent.Executor defDeliver;

    // 仅对下一个任务生效的设置
    private final ThreadLocal<Configs> local = new ThreadLocal<>();

    /**
     * name and deliver arrive non-null from Builder.build; callback may be null.
     */
    private EasyThread(int type, int size, int priority, String name, Callback callback, java.util.concurrent.Executor deliver) {
        this.pool = createPool(type, size, priority);
        this.defName = name;
        this.defCallback = callback;
        this.defDeliver = deliver;
    }

    /**
     * Each setter returns this, so calls chain into execute, async or submit on the same thread.
     */
    public EasyThread setName(String name) {
        getLocalConfigs().name = name;
        return this;
    }

    public EasyThread setCallback(Callback callback) {
        getLocalConfigs().callback = callback;
        return this;
    }

    /**
     * The delay is turned into whole milliseconds and negatives become 0: 2 seconds gives 2000, -5
     * gives 0, and 500 microseconds truncates to 0, which runs the task at once.
     */
    public EasyThread setDelay(long time, TimeUnit unit) {
        long delay = unit.toMillis(time);
        getLocalConfigs().delay = Math.max(0, delay);
        return this;
    }

    public EasyThread setDeliver(java.util.concurrent.Executor deliver) {
        getLocalConfigs().deliver = deliver;
        return this;
    }

    public void execute(Runnable runnable) {
        Configs configs = getLocalConfigs();
        // The wrapper captures the configs object before resetLocalConfigs drops it, so the task
        // keeps its own settings.
        runnable = new RunnableWrapper(configs).setRunnable(runnable);
        DelayTaskDispatcher.get().postDelay(configs.delay, pool, runnable);
        resetLocalConfigs();
    }

    public <T> void async(Callable<T> callable, AsyncCallback<T> callback) {
        Configs configs = getLocalConfigs();
        // The result callback rides on the same configs object, so it also applies to this task
        // only.
        configs.asyncCallback = callback;
        Runnable runnable = new RunnableWrapper(configs).setCallable(callable);
        DelayTaskDispatcher.get().postDelay(configs.delay, pool, runnable);
        resetLocalConfigs();
    }

    public <T> Future<T> submit(Callable<T> callable) {
        Configs configs = getLocalConfigs();
        Future<T> result;
        callable = new CallableWrapper<>(configs, callable);
        // A delay takes effect here only for a scheduled pool; with any other pool type the
        // callable is submitted immediately.
        if (configs.delay > 0 && pool instanceof ScheduledExecutorService) {
            result = ((ScheduledExecutorService) pool).schedule(callable, configs.delay, TimeUnit.MILLISECONDS);
        } else {
            result = pool.submit(callable);
        }
        resetLocalConfigs();
        return result;
    }

    public ExecutorService getExecutor() {
        return pool;
    }

    /**
     * Created lazily from the builder defaults; a setter called before execute modifies this
     * object, and the next task reads it.
     */
    private synchronized Configs getLocalConfigs() {
        Configs configs = local.get();
        if (configs == null) {
            configs = new Configs();
            configs.name = defName;
            configs.callback = defCallback;
            configs.deliver = defDeliver;
            local.set(configs);
        }
        return configs;
    }

    /**
     * Clearing rather than resetting fields means the next task starts again from the builder
     * defaults.
     */
    private synchronized void resetLocalConfigs() {
        local.set(null);
    }

    private ExecutorService createPool(int type, int size, int priority) {
        DefaultFactory factory = new DefaultFactory(priority);
        switch (type) {
            case Builder.TYPE_CACHEABLE:
                // A cached pool grows threads on demand, so size is not used.
                return Executors.newCachedThreadPool(factory);
            case Builder.TYPE_FIXED:
                return Executors.newFixedThreadPool(size, factory);
            case Builder.TYPE_SCHEDULED:
                return Executors.newScheduledThreadPool(size, factory);
            case Builder.TYPE_SINGLE:
            // An unknown type falls back to a single-thread pool.
            default:
                return Executors.newSingleThreadExecutor(factory);
        }
    }

    private static class DefaultFactory implements java.util.concurrent.ThreadFactory {
        private final int priority;

        DefaultFactory(int priority) {
            this.priority = priority;
        }

        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable);
            // Threads get only the priority; their names are not set here.
            thread.setPriority(priority);
            return thread;
        }
    }

    /** 延时任务：到时后再交给线程池执行 */
    private static final class DelayTaskDispatcher {
        private static final DelayTaskDispatcher INSTANCE = new DelayTaskDispatcher();
        private ScheduledExecutorService dispatcher;

        static DelayTaskDispatcher get() {
            return INSTANCE;
        }

        /**
         * Synchronized so concurrent first calls create only one dispatcher thread.
         */
        synchronized void postDelay(long delay, final ExecutorService pool, final Runnable task) {
            // Zero delay skips the dispatcher and goes straight to the pool.
            if (delay <= 0) {
                pool.execute(task);
                return;
            }
            if (dispatcher == null) {
                dispatcher = Executors.newScheduledThreadPool(1, r -> {
                    Thread thread = new Thread(r, "EasyThread-delay");
                    // Daemon, so a waiting delayed task does not keep a plain Java process alive.
                    thread.setDaemon(true);
                    return thread;
                });
            }
            // The dispatcher thread only waits; when the delay expires the task is handed to the
            // target pool and runs on its threads.
            dispatcher.schedule(() -> pool.execute(task), delay, TimeUnit.MILLISECONDS);
        }
    }

    public static class Builder {
        static final int TYPE_CACHEABLE = 0;
        static final int TYPE_FIXED = 1;
        static final int TYPE_SINGLE = 2;
        static final int TYPE_SCHEDULED = 3;

        private final int type;
        private final int size;
        private int priority = Thread.NORM_PRIORITY;
        private String name;
        private Callback callback;
        private java.util.concurrent.Executor deliver;

        private Builder(int size, int type) {
            // Sizes below 1 are raised to 1; createSingle and createCacheable pass 0 and end with
            // 1, which those pool types do not read.
            this.size = Math.max(1, size);
            this.type = type;
        }

        /** 默认：可缓存线程池 */
        public static Builder create() {
            return new Builder(1, TYPE_CACHEABLE);
        }

        public static Builder createCacheable() {
            return new Builder(0, TYPE_CACHEABLE);
        }

        public static Builder createCached() {
            return createCacheable();
        }

        public static Builder createFixed(int size) {
            return new Builder(size, TYPE_FIXED);
        }

        public static Builder createScheduled(int size) {
            return new Builder(size, TYPE_SCHEDULED);
        }

        public static Builder createSingle() {
            return new Builder(0, TYPE_SINGLE);
        }

        public Builder setName(String name) {
            // A null or empty name is ignored and the earlier one is kept.
            if (name != null && name.length() > 0) {
                this.name = name;
            }
            return this;
        }

        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder setCallback(Callback callback) {
            this.callback = callback;
            return this;
        }

        public Builder setDeliver(java.util.concurrent.Executor deliver) {
            this.deliver = deliver;
            return this;
        }

        public EasyThread build() {
            // Priority is clamped to Thread's 1 to 10 range: 20 becomes 10, and 0 becomes 1.
            priority = Math.max(Thread.MIN_PRIORITY, priority);
            priority = Math.min(Thread.MAX_PRIORITY, priority);
            if (name == null || name.length() == 0) {
                switch (type) {
                    case TYPE_CACHEABLE: name = "CACHEABLE"; break;
                    case TYPE_FIXED: name = "FIXED"; break;
                    case TYPE_SINGLE: name = "SINGLE"; break;
                    // Scheduled pools, and any other type, fall back to the generic name.
                    default: name = "EasyThread"; break;
                }
            }
            if (deliver == null) {
                // Without an explicit deliver, Android builds post to the main thread and plain
                // Java runs callbacks inline.
                deliver = Tools.isAndroid ? AndroidDeliver.getInstance() : JavaDeliver.getInstance();
            }
            return new EasyThread(type, size, priority, name, callback, deliver);
        }
    }

    /** 安卓平台：回调投递到主线程 */
    static final class AndroidDeliver implements java.util.concurrent.Executor {
        private static final AndroidDeliver instance = new AndroidDeliver();
        private final android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());

        static AndroidDeliver getInstance() {
            return instance;
        }

        @Override
        public void execute(final Runnable runnable) {
            // On the main thread the callback runs synchronously right away; from any other thread
            // it is posted and runs later.
            if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
                runnable.run();
                return;
            }
            main.post(runnable);
        }
    }

    /** 纯 Java 平台：回调在当前线程执行 */
    static final class JavaDeliver implements java.util.concurrent.Executor {
        private static final JavaDeliver instance = new JavaDeliver();

        static JavaDeliver getInstance() {
            return instance;
        }

        @Override
        public void execute(Runnable runnable) {
            // Runs on whatever thread calls execute.
            runnable.run();
        }
    }
}
