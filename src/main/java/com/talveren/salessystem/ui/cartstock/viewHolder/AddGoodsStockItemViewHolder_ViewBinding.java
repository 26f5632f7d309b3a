/*
 * Fills the four view fields of an AddGoodsStockItemViewHolder by id from a row view and sets them
 * back to null on unbind; the field names passed along only describe a missing or wrongly typed
 * view in the error.
 */
package com.talveren.salessystem.ui.cartstock.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.talveren.salessystem.R;
import com.evralio.library_base.widget.EditTextWithBt;

import butterknife.internal.Utils;

public class AddGoodsStockItemViewHolder_ViewBinding implements Unbinder {
    public AddGoodsStockItemViewHolder target;

    @UiThread
    public AddGoodsStockItemViewHolder_ViewBinding(AddGoodsStockItemViewHolder target, View source) {
        this.target = target;

        // Each lookup requires the view to exist and to be of the named class; otherwise
        // findRequiredViewAsType throws instead of leaving the field null.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name_add_goods_stock, "field 'tvName'", TextView.class);
        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category_add_goods_stock, "field 'tvCategory'", TextView.class);
        target.etbNum = Utils.findRequiredViewAsType(source, R.id.etb_num_add_goods_stock, "field 'etbNum'", EditTextWithBt.class);
        target.ivSelector = Utils.findRequiredViewAsType(source, R.id.iv_selector, "field 'ivSelector'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddGoodsStockItemViewHolder target = this.target;
        if (target == null) {
            // A second unbind throws, because the first one already cleared target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvName = null;
        target.tvCategory = null;
        target.etbNum = null;
        target.ivSelector = null;
    }
}
