/*
 * Sets and clears the title text view and the nested RecyclerView of a GoodsLibraryRtViewHolder.
 * The holder class must declare tvTitle and rvProduct as fields this package can write.
 */
package com.talveren.salessystem.ui.order.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveren.salessystem.R;

public class GoodsLibraryRtViewHolder_ViewBinding implements Unbinder {
    private GoodsLibraryRtViewHolder target;

    @UiThread
    public GoodsLibraryRtViewHolder_ViewBinding(GoodsLibraryRtViewHolder target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_viewholder_goods_right, "field 'tvTitle'", TextView.class);
        // The nested list is looked up as a RecyclerView; a view of another type under this id
        // throws.
        target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product_viewholder_goods_right, "field 'rvProduct'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsLibraryRtViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the reference first turns any later unbind into an exception.
        this.target = null;

        target.tvTitle = null;
        target.rvProduct = null;
    }
}
