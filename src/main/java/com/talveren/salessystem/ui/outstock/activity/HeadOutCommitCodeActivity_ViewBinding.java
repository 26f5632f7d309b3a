/*
 * Wires the delete and commit views of HeadOutCommitCodeActivity to its OnClick method through
 * click listeners, and detaches them again on unbind. The constructor looks each view up by id in
 * a source view, keeps it in a field and sets a debouncing listener that forwards the tapped view.
 * unbind clears those listeners and the held references.
 */
package com.talveren.salessystem.ui.outstock.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talveren.salessystem.R;

public class HeadOutCommitCodeActivity_ViewBinding implements Unbinder {
    private HeadOutCommitCodeActivity target;
    private View view2;
    private View view3;

    @UiThread
    public HeadOutCommitCodeActivity_ViewBinding(HeadOutCommitCodeActivity target) {
        // With only the activity given, the window's decor view serves as the source in which the
        // ids are looked up.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HeadOutCommitCodeActivity_ViewBinding(final HeadOutCommitCodeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is missing, and the given text describes the binding
        // in that error.
        view = Utils.findRequiredView(source, R.id.iv_delete, "method 'OnClick'");
        view2 = view;
        // ButterKnife's DebouncingOnClickListener ignores repeat taps that arrive before the
        // current click has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'OnClick'");
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws, because target is set to null the first time.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        // Removing the listeners stops the views from keeping a reference to the activity through
        // the forwarding lambdas.
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
    }
}
