/*
 * Keeps one process-wide Context for code that has none of its own; init() must run, for example
 * from the Application, before any getContext() call.
 */
package com.evralio.library_base.utils;

import android.content.Context;

/**
 * 持有 Application 的 Context，供没有 Context 入参的工具类使用。
 */
public final class AppContextHolder {
    private static final AppContextHolder INSTANCE = new AppContextHolder();

    private volatile Context context;

    private AppContextHolder() {
    }

    public static AppContextHolder getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // getApplicationContext() can return null while the Application is still being attached;
        // the given context is kept then. A later init() replaces the stored one.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Context getContext() {
        if (context == null) {
            throw new IllegalStateException("AppContextHolder not initialised");
        }
        return context;
    }
}
