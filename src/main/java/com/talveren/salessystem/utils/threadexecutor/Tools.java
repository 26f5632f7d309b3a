/*
 * Detects once, when the class loads, whether the code runs on Android. It also prepares a thread
 * for a named task, so that the task's uncaught errors reach a callback.
 */
package com.talveren.salessystem.utils.threadexecutor;

/**
 * 工具：识别运行平台，复位工作线程（名称与未捕获异常处理）。
 */
final class Tools {
    static boolean isAndroid;

    static {
        // Loading android.os.Build only works on an Android runtime, so any failure here means
        // another JVM.
        try {
            Class.forName("android.os.Build");
            isAndroid = true;
        } catch (Exception e) {
            isAndroid = false;
        }
    }

    /**
     * 为即将执行的任务复位线程：设置线程名，未捕获异常交给回调的 onError。
     */
    static void resetThread(Thread thread, final String name, final Callback callback) {
        thread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                // With a null callback the handler is still installed, but it does nothing.
                if (callback != null) {
                    callback.onError(name, e);
                }
            }
        });
        thread.setName(name);
    }
}
