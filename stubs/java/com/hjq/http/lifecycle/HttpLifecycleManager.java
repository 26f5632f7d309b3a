/* Stand-in for EasyHttp (com.hjq.http, not served by the registry): only the members this app calls; requests really go over OkHttp. */
package com.hjq.http.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.EasyUtils;

/** Ties requests to their LifecycleOwner: a destroyed owner gets no callbacks and its calls are cancelled. */
public final class HttpLifecycleManager {

    private HttpLifecycleManager() {
    }

    /** True while the owner has not been destroyed (a null owner counts as alive). */
    public static boolean isLifecycleActive(LifecycleOwner owner) {
        if (owner == null) {
            return true;
        }
        Lifecycle lifecycle = owner.getLifecycle();
        return lifecycle == null || lifecycle.getCurrentState() != Lifecycle.State.DESTROYED;
    }

    /** Runs onDestroy when the owner is destroyed; the returned handle detaches it again. */
    public static Runnable bind(LifecycleOwner owner, Runnable onDestroy) {
        if (owner == null || owner.getLifecycle() == null) {
            return () -> { };
        }
        LifecycleEventObserver observer = new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.getLifecycle().removeObserver(this);
                    onDestroy.run();
                }
            }
        };
        EasyUtils.post(() -> owner.getLifecycle().addObserver(observer));
        return () -> EasyUtils.post(() -> owner.getLifecycle().removeObserver(observer));
    }
}
