/* Stand-in for LoadSir (com.kingja.loadsir, not served by the registry): only the members this app calls; the target's content view is really swapped for the state views. */
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/** One page state (loading, empty, error...): its layout and what a click on it does. */
public abstract class Callback {

    /** Called when a state view is clicked and the state does not handle the click itself. */
    public interface OnReloadListener {
        void onReload(View v);
    }

    private View mRootView;
    private Context mContext;
    private OnReloadListener mOnReloadListener;
    private boolean mSuccessViewVisible;

    public Callback() {
    }

    Callback(View view, Context context, OnReloadListener onReloadListener) {
        mRootView = view;
        mContext = context;
        mOnReloadListener = onReloadListener;
    }

    /** The layout of this state, or 0 when onBuildView makes the view. */
    protected abstract int onCreateView();

    protected View onBuildView(Context context) {
        return null;
    }

    /** Return true when the click was handled here; otherwise the OnReloadListener is called. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    protected void onViewCreate(Context context, View view) {
    }

    public void onAttach(Context context, View view) {
    }

    public void onDetach() {
    }

    public Callback setCallback(View view, Context context, OnReloadListener onReloadListener) {
        mRootView = view;
        mContext = context;
        mOnReloadListener = onReloadListener;
        return this;
    }

    /** Whether the success (content) view stays visible under this state. */
    public boolean getSuccessVisible() {
        return mSuccessViewVisible;
    }

    public void setSuccessVisible(boolean visible) {
        mSuccessViewVisible = visible;
    }

    public Context getContext() {
        return mContext;
    }

    /** The view of this state, built on first use. */
    public View getRootView() {
        if (mRootView != null) {
            return mRootView;
        }
        View view = onBuildView(mContext);
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(onCreateView(), new FrameLayout(mContext), false);
        }
        final View root = view;
        root.setOnClickListener(v -> {
            if (onReloadEvent(mContext, root)) {
                return;
            }
            if (mOnReloadListener != null) {
                mOnReloadListener.onReload(v);
            }
        });
        onViewCreate(mContext, root);
        mRootView = root;
        return root;
    }

    /** A fresh callback of the same class for another page. */
    public Callback copy() {
        // The copy comes from the no-argument constructor and takes over only the success-visible
        // flag, so other fields set on the registered instance are lost; LoadSir instead copies a
        // callback by serializing it.
        try {
            java.lang.reflect.Constructor<? extends Callback> constructor = getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            Callback copy = constructor.newInstance();
            copy.mSuccessViewVisible = mSuccessViewVisible;
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("A LoadSir callback needs a constructor without arguments: " + getClass(), e);
        }
    }
}
