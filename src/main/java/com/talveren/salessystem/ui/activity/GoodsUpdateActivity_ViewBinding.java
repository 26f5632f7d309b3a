/*
 * Binds GoodsUpdateActivity's views from a root view. The constructor fills tv_time and hooks both
 * buttons to the activity's single onClick, and unbind undoes all of it exactly once.
 */
package com.talveren.salessystem.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talveren.salessystem.R;

/**
 * Binds the goods-update screen's update-time text and routes the update and delete buttons to
 * onClick through a debouncing listener.
 */
public class GoodsUpdateActivity_ViewBinding implements Unbinder {
    private GoodsUpdateActivity target;

    private View viewUpdate;
    private View viewDelete;

    @UiThread
    public GoodsUpdateActivity_ViewBinding(GoodsUpdateActivity target) {
        // Without an explicit root, views are looked up in the window's decor view, so the
        // activity's content must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsUpdateActivity_ViewBinding(final GoodsUpdateActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and the description names the field or
        // method in that message.
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_update, "method 'onClick'");
        viewUpdate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both buttons call the same onClick, so that method must tell them apart by the
                // view's id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onClick'");
        viewDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsUpdateActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_time = null;

        // Removing the listeners drops the views' references back to the target activity.
        viewUpdate.setOnClickListener(null);
        viewUpdate = null;
        viewDelete.setOnClickListener(null);
        viewDelete = null;
    }
}
