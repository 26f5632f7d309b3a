/*
 * Inflates a data-bound header layout into this LinearLayout, sets its order title variable from a
 * string resource and fills two tip labels through SpanTextBuilder. Every constructor goes through
 * initView, so the binding exists before updateTitles uses it and before getBinding returns it.
 * Only the first label gets the " *" marker with a foreground color; the attribute set is passed
 * along but not read.
 */
package com.talveren.salessystem.weight;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.evralio.library_base.utils.SpanTextBuilder;

import com.blankj.utilcode.util.StringUtils;
import com.talveren.salessystem.R;
import com.talveren.salessystem.databinding.ViewInventoryStockEditHeaderBinding;

public class EditInventoryStockHeader extends LinearLayout {

    public ViewInventoryStockEditHeaderBinding binding;

    public EditInventoryStockHeader(Context context) {
        super(context);
        initView(context, null);
    }


    public final void updateTitles() {

        binding.tvStockTip.setText(SpanTextBuilder.newBuilder("\u76d8\u70b9\u4ed3\u5e93")
                .append(" *")
                .setForegroundColor(Color.parseColor("#E33F3F"))
                .build());


        // This label is built without the " *" marker or color, unlike the label above.
        binding.tvTypeTip.setText(SpanTextBuilder.newBuilder("\u76d8\u70b9\u7c7b\u578b")
                .build());


    }

    public final void initView(Context context, @Nullable AttributeSet attributeSet) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_inventory_stock_edit_header, this, true);
        // Sets the order title before the tip labels are filled; the binding must exist first.
        binding.setTitleOrder(StringUtils.getString(R.string.out_stock_detail_order_info));
        updateTitles();
    }

    public ViewInventoryStockEditHeaderBinding getBinding() {
        return binding;
    }

    public EditInventoryStockHeader(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context, attributeSet);
    }

    public EditInventoryStockHeader(Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initView(context, attributeSet);
    }
}
