/*
 * Connects InstockWaitFragment's two view fields to the views with matching ids under a root view
 * and releases them again. unbind clears both fields, and a second call throws because target is
 * already null.
 */
package com.talveren.salessystem.ui.instock.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveren.salessystem.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class InstockWaitFragment_ViewBinding implements Unbinder {
    private InstockWaitFragment target;

    @UiThread
    public InstockWaitFragment_ViewBinding(InstockWaitFragment target, View source) {
        this.target = target;
        target.srl_instock_wait = Utils.findRequiredViewAsType(source, R.id.srl_instock_wait, "field 'srl_instock_wait'", SmartRefreshLayout.class);
        target.mrv_instock_wait = Utils.findRequiredViewAsType(source, R.id.mrv_instock_wait, "field 'mrv_instock_wait'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InstockWaitFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.srl_instock_wait = null;
        target.mrv_instock_wait = null;
    }
}
