/*
 * Finds the fragment's refresh layout and list by id in the given root view and assigns them to
 * its fields; Utils.findRequiredViewAsType fails when a view is missing or has the wrong type.
 * unbind then sets both fields back to null.
 */
package com.talveren.salessystem.ui.outstock.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveren.salessystem.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OutstockWaitFragment_ViewBinding implements Unbinder {
    private OutstockWaitFragment target;

    @UiThread
    public OutstockWaitFragment_ViewBinding(OutstockWaitFragment target, View source) {
        this.target = target;

        target.srl_instock_wait = Utils.findRequiredViewAsType(source, R.id.srl_instock_wait, "field 'srl_instock_wait'", SmartRefreshLayout.class);
        target.mrv_instock_wait = Utils.findRequiredViewAsType(source, R.id.mrv_instock_wait, "field 'mrv_instock_wait'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OutstockWaitFragment target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srl_instock_wait = null;
        target.mrv_instock_wait = null;
    }
}
