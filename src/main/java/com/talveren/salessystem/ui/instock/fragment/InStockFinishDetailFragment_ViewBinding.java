/*
 * Binds the fragment's RecyclerView field to its layout id when constructed and clears it on
 * unbind, which may run only once.
 */
package com.talveren.salessystem.ui.instock.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveren.salessystem.R;

public class InStockFinishDetailFragment_ViewBinding implements Unbinder {
    private InStockFinishDetailFragment target;

    @UiThread
    public InStockFinishDetailFragment_ViewBinding(InStockFinishDetailFragment target, View source) {
        this.target = target;

        // Throws if the id is missing from source or the view found is not a RecyclerView; the
        // quoted string names the field in that error.
        target.mRv_inStock_finish = Utils.findRequiredViewAsType(source, R.id.rv_inStock_finish_detail, "field 'mRv_inStock_finish'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        InStockFinishDetailFragment target = this.target;
        // target is set to null on the first unbind, so a second call ends here with an exception.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv_inStock_finish = null;
    }
}
