/*
 * Wires the delete and commit views of FastHeadCommitCodeActivity to its OnClick method through
 * debouncing listeners. It looks the views up by id in the given root, or in the window's decor
 * view when only the activity is passed. unbind detaches both listeners.
 */
package com.talveren.salessystem.ui.fastscanning.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.talveren.salessystem.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FastHeadCommitCodeActivity_ViewBinding implements Unbinder {
    public FastHeadCommitCodeActivity target;

    public View ivDeleteView;
    public View tvCommitView;

    @UiThread
    public FastHeadCommitCodeActivity_ViewBinding(FastHeadCommitCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws, because the first one already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        ivDeleteView.setOnClickListener(null);
        ivDeleteView = null;
        tvCommitView.setOnClickListener(null);
        tvCommitView = null;
    }

    @UiThread
    public FastHeadCommitCodeActivity_ViewBinding(final FastHeadCommitCodeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from source, and the view is kept so that
        // unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.iv_delete, "method 'OnClick'");
        ivDeleteView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one, so a fast double tap reaches OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'OnClick'");
        tvCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }
}
