/* Stand-in for EasyHttp (com.hjq.http, not served by the registry): only the members this app calls; requests really go over OkHttp. */
package com.hjq.http.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/** A LifecycleOwner that stays resumed for the whole process: requests bound to it are never cancelled by a screen. */
public final class ApplicationLifecycle implements LifecycleOwner {

    private static volatile ApplicationLifecycle sInstance;

    private final LifecycleRegistry mRegistry = LifecycleRegistry.createUnsafe(this);

    private ApplicationLifecycle() {
        mRegistry.setCurrentState(Lifecycle.State.RESUMED);
    }

    public static ApplicationLifecycle getInstance() {
        if (sInstance == null) {
            synchronized (ApplicationLifecycle.class) {
                if (sInstance == null) {
                    sInstance = new ApplicationLifecycle();
                }
            }
        }
        return sInstance;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return mRegistry;
    }
}
