/* Stand-in for LoadSir (com.kingja.loadsir, not served by the registry): only the members this app calls; the target's content view is really swapped for the state views. */
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.List;

/** The states of one registered page. */
public class LoadService<T> {

    private final LoadLayout mLoadLayout;

    LoadService(View oldContent, ViewGroup parent, int index, ViewGroup.LayoutParams params,
                Callback.OnReloadListener onReloadListener, LoadSir.Builder builder) {
        Context context = oldContent.getContext();
        mLoadLayout = new LoadLayout(context, onReloadListener);
        mLoadLayout.setupSuccessLayout(new SuccessCallback(oldContent, context, onReloadListener));
        if (parent != null) {
            parent.addView(mLoadLayout, index, params);
        }
        List<Callback> callbacks = builder.getCallbacks();
        for (Callback callback : callbacks) {
            mLoadLayout.setupCallback(callback);
        }
        if (builder.getDefaultCallback() != null) {
            mLoadLayout.showCallback(builder.getDefaultCallback());
        }
    }

    public void showSuccess() {
        mLoadLayout.showCallback(SuccessCallback.class);
    }

    public void showCallback(Class<? extends Callback> callback) {
        mLoadLayout.showCallback(callback);
    }

    public LoadLayout getLoadLayout() {
        return mLoadLayout;
    }

    public Class<? extends Callback> getCurrentCallback() {
        return mLoadLayout.getCurrentCallback();
    }

    /** Lets the transport change the view of that state (it is built if it was not yet). */
    public LoadService<T> setCallBack(Class<? extends Callback> callback, Transport transport) {
        mLoadLayout.setCallBack(callback, transport);
        return this;
    }
}
