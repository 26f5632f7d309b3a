/*
 * Inflates a data-bound header layout into this LinearLayout and sets its two tip labels, each
 * made of a fixed label text followed by a " *" marker given a foreground color through
 * SpanTextBuilder. Every constructor goes through initView, so the binding exists before
 * updateTitles writes to it and before getBinding returns it. The attribute set is passed along
 * but not read.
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

import com.talveren.salessystem.R;
import com.talveren.salessystem.databinding.ViewOutStockEditHeaderBinding;

public class EditOutStockHeader extends LinearLayout {

    public ViewOutStockEditHeaderBinding binding;

    public EditOutStockHeader(Context context) {
        super(context);
        initView(context, null);
    }


    public final void updateTitles() {
        binding.tvStockTip.setText(SpanTextBuilder.newBuilder("\u51fa\u5e93\u4ed3\u5e93")
                .append(" *")
                .setForegroundColor(Color.parseColor("#E33F3F"))
                .build());


        // Uses the same label text as the type label in EditInStockHeader, with the same " *"
        // marker.
        binding.tvTypeTip.setText(SpanTextBuilder.newBuilder("\u5355\u636e\u7c7b\u578b")
                .append(" *")
                .setForegroundColor(Color.parseColor("#E33F3F"))
                .build());


    }

    public final void initView(Context context, @Nullable AttributeSet attributeSet) {
        // attachToRoot true adds the inflated layout as this view's child; updateTitles must
        // follow because it writes into the binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_out_stock_edit_header, this, true);
        updateTitles();
    }

    public ViewOutStockEditHeaderBinding getBinding() {
        return binding;
    }

    public EditOutStockHeader(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context, attributeSet);
    }

    public EditOutStockHeader(Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initView(context, attributeSet);
    }
}
