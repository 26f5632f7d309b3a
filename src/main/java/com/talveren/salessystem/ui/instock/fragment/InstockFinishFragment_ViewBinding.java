/*
 * Binds InstockFinishFragment's refresh layout and RecyclerView fields to their layout ids when
 * constructed and sets both back to null on unbind. A second unbind throws, because the stored
 * target is cleared on the first.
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

public class InstockFinishFragment_ViewBinding implements Unbinder {
    private InstockFinishFragment target;

    @UiThread
    public InstockFinishFragment_ViewBinding(InstockFinishFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view is not of the stated
        // class; the quoted string names the field in that message.
        target.srl_instock_finish = Utils.findRequiredViewAsType(source, R.id.srl_instock_finish, "field 'srl_instock_finish'", SmartRefreshLayout.class);
        target.mRv_instock_finish = Utils.findRequiredViewAsType(source, R.id.mrv_instock_finish, "field 'mRv_instock_finish'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        InstockFinishFragment target = this.target;
        // target was nulled by an earlier unbind, so repeating the call fails here.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srl_instock_finish = null;
        target.mRv_instock_finish = null;
    }
}
