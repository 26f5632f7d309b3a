/*
 * Butter Knife view binder for ShopFragment: the constructor looks up the product list view and
 * the load-state container by id and stores them in the fragment's fields, and unbind clears both
 * fields.
 */
package com.talveren.salessystem.ui.order.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveren.salessystem.R;

public class ShopFragment_ViewBinding implements Unbinder {
    private ShopFragment target;

    @UiThread
    public ShopFragment_ViewBinding(ShopFragment target, View source) {
        this.target = target;

        target.rv_shop_info = Utils.findRequiredViewAsType(source, R.id.rv_shop_info, "field 'rv_shop_info'", RecyclerView.class);
        target.mLlLoadsir = Utils.findRequiredViewAsType(source, R.id.ll_loadsir, "field 'mLlLoadsir'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopFragment target = this.target;
        // Clearing target first makes a second unbind call throw instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_shop_info = null;
        target.mLlLoadsir = null;
    }
}
