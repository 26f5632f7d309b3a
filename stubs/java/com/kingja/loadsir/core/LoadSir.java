/* Stand-in for LoadSir (com.kingja.loadsir, not served by the registry): only the members this app calls; the target's content view is really swapped for the state views. */
package com.kingja.loadsir.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.List;

/** LoadSir.beginBuilder().addCallback(..).commit(); then LoadSir.getDefault().register(view or activity, listener). */
public class LoadSir {

    private static volatile LoadSir sDefault;

    private Builder mBuilder;

    private LoadSir() {
        mBuilder = new Builder();
    }

    private LoadSir(Builder builder) {
        mBuilder = builder;
    }

    public static LoadSir getDefault() {
        if (sDefault == null) {
            synchronized (LoadSir.class) {
                if (sDefault == null) {
                    sDefault = new LoadSir();
                }
            }
        }
        return sDefault;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    public LoadService register(Object target) {
        return register(target, null);
    }

    /**
     * Puts a LoadLayout where the target stood (a View, or an Activity's content view) and returns
     * the service that switches its states.
     */
    public LoadService register(Object target, Callback.OnReloadListener onReloadListener) {
        View oldContent;
        if (target instanceof Activity) {
            ViewGroup content = ((Activity) target).findViewById(android.R.id.content);
            oldContent = content.getChildAt(0);
        } else if (target instanceof View) {
            oldContent = (View) target;
        } else {
            throw new IllegalArgumentException("The target must be an Activity or a View: " + target);
        }
        ViewGroup parent = (ViewGroup) oldContent.getParent();
        int index = 0;
        ViewGroup.LayoutParams params = oldContent.getLayoutParams();
        if (parent != null) {
            index = parent.indexOfChild(oldContent);
            parent.removeView(oldContent);
        }
        return new LoadService(oldContent, parent, index, params, onReloadListener, mBuilder);
    }

    public static class Builder {

        private final List<Callback> mCallbacks = new ArrayList<>();
        private Class<? extends Callback> mDefaultCallback;

        public Builder addCallback(Callback callback) {
            mCallbacks.add(callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> defaultCallback) {
            mDefaultCallback = defaultCallback;
            return this;
        }

        List<Callback> getCallbacks() {
            return mCallbacks;
        }

        Class<? extends Callback> getDefaultCallback() {
            return mDefaultCallback;
        }

        /** Makes this the configuration of LoadSir.getDefault(). */
        public void commit() {
            getDefault().mBuilder = this;
        }

        public LoadSir build() {
            return new LoadSir(this);
        }
    }
}
