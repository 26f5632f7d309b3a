/*
 * Fills the view fields of an InStockDetailViewHolder from its item view and later clears them
 * again. The constructor looks up each id in the given view and writes the result straight into
 * the holder's package-visible fields. unbind reverses that exactly once, dropping both this
 * object's link to the holder and the holder's own view references.
 */
package com.talveren.salessystem.ui.instock.viewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveren.salessystem.R;

public class InStockDetailViewHolder_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind, which uses null here to detect a second call.
     */
    public InStockDetailViewHolder holder;
    @UiThread
    public InStockDetailViewHolder_ViewBinding(InStockDetailViewHolder holder, View view) {
        this.holder = holder;

        // findRequiredViewAsType throws IllegalStateException when the id is absent or the view
        // cannot be cast, using the quoted field text in the message, so construction never leaves
        // a field silently null.
        holder.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name_layout_in_stock_detail, "field 'tvName'", TextView.class);
        holder.tvStock = Utils.findRequiredViewAsType(view, R.id.tv_stock_layout_in_stock_detail, "field 'tvStock'", TextView.class);
        holder.tvPrice = Utils.findRequiredViewAsType(view, R.id.tv_price_layout_in_stock_detail, "field 'tvPrice'", TextView.class);
        holder.llStockPrice = Utils.findRequiredViewAsType(view, R.id.ll_stock_price_layout_in_stock_detail, "field 'llStockPrice'", LinearLayout.class);
        holder.tvSkuCode = Utils.findRequiredViewAsType(view, R.id.tv_sku_code_layout_in_stock_detail, "field 'tvSkuCode'", TextView.class);
        holder.tvCategory = Utils.findRequiredViewAsType(view, R.id.tv_category_layout_in_stock_detail, "field 'tvCategory'", TextView.class);
        holder.llCategory = Utils.findRequiredViewAsType(view, R.id.ll_category_layout_in_stock_detail, "field 'llCategory'", LinearLayout.class);
        // findRequiredView skips the cast, matching the plain View type declared for this field
        // and for vLine.
        holder.vLineNum = Utils.findRequiredView(view, R.id.v_line_num_layout_in_stock_detail, "field 'vLineNum'");
        holder.tvActualNumLeft = Utils.findRequiredViewAsType(view, R.id.tv_actual_num_left_layout_in_stock_detail, "field 'tvActualNumLeft'", TextView.class);
        holder.tvActualNum = Utils.findRequiredViewAsType(view, R.id.tv_actual_num_layout_in_stock_detail, "field 'tvActualNum'", TextView.class);
        holder.tvReadyNumLeft = Utils.findRequiredViewAsType(view, R.id.tv_ready_num_left_layout_in_stock_detail, "field 'tvReadyNumLeft'", TextView.class);
        holder.tvReadyNum = Utils.findRequiredViewAsType(view, R.id.tv_ready_num_layout_in_stock_detail, "field 'tvReadyNum'", TextView.class);
        holder.llNum = Utils.findRequiredViewAsType(view, R.id.ll_num_layout_in_stock_detail, "field 'llNum'", LinearLayout.class);
        holder.vLine = Utils.findRequiredView(view, R.id.v_line_layout_in_stock_detail, "field 'vLine'");
        holder.rvSub = Utils.findRequiredViewAsType(view, R.id.rv_sub_layout_in_stock_detail, "field 'rvSub'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InStockDetailViewHolder target = this.holder;
        // A second unbind fails here instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so this binding no longer keeps the holder reachable.
        this.holder = null;

        // Nulling every field lets the views be released while the holder object lives on; any
        // getter called afterwards returns null.
        target.tvName = null;
        target.tvStock = null;
        target.tvPrice = null;
        target.llStockPrice = null;
        target.tvSkuCode = null;
        target.tvCategory = null;
        target.llCategory = null;
        target.vLineNum = null;
        target.tvActualNumLeft = null;
        target.tvActualNum = null;
        target.tvReadyNumLeft = null;
        target.tvReadyNum = null;
        target.llNum = null;
        target.vLine = null;
        target.rvSub = null;
    }
}
