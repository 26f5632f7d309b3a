/*
 * Forwards a fragment's start, stop and destroy callbacks to an optional listener, each after the
 * fragment's own super call.
 */
package com.evralio.library_base.utils.dialog;

import androidx.fragment.app.Fragment;

import waitdialog.LifecycleListener;

/**
 * A view-less fragment added to an activity so that a LifecycleListener (the wait dialog engine)
 * follows the activity's start, stop and destroy.
 */
public class FragmentProxy extends Fragment {

    private final LifecycleListener listener;

    /**
     * The no-argument constructor lets the framework recreate the fragment; such a proxy has no
     * listener and forwards nothing.
     */
    public FragmentProxy() {
        this(null);
    }

    public FragmentProxy(LifecycleListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (listener != null) {
            listener.onStop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (listener != null) {
            listener.onDestroy();
        }
    }
}
