/* Stand-in for LoadSir (com.kingja.loadsir, not served by the registry): only the members this app calls; the target's content view is really swapped for the state views. */
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

/** The page's own content. */
public class SuccessCallback extends Callback {

    public SuccessCallback(View view, Context context, OnReloadListener onReloadListener) {
        super(view, context, onReloadListener);
    }

    @Override
    protected int onCreateView() {
        return 0;
    }

    public void show() {
        getRootView().setVisibility(View.VISIBLE);
    }

    public void showWithCallback(boolean successVisible) {
        getRootView().setVisibility(successVisible ? View.VISIBLE : View.INVISIBLE);
    }
}
