/*
 * Binds the fragment's RecyclerView field to its layout id when constructed and sets it back to
 * null on unbind, which may run only once.
 */
package com.talveren.salessystem.ui.instock.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveren.salessystem.R;

public class InStockPendingDetailFragment_ViewBinding implements Unbinder {
    private InStockPendingDetailFragment target;

    @UiThread
    public InStockPendingDetailFragment_ViewBinding(InStockPendingDetailFragment target, View source) {
        this.target = target;

        // Throws if the id is missing from source or the view is not a RecyclerView; the quoted
        // string names the field in that error.
        target.mRv_inStock_pending = Utils.findRequiredViewAsType(source, R.id.rv_inStock_pending_detail, "field 'mRv_inStock_pending'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        InStockPendingDetailFragment target = this.target;
        // target is cleared on the first unbind, so calling it again throws here.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv_inStock_pending = null;
    }
}
