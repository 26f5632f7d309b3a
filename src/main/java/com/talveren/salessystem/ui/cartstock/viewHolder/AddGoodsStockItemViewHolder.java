/*
 * Holds the views of one goods stock row: name text, category text, quantity box and selector
 * icon. They are bound by id from the row view in the constructor and exposed through getters for
 * the adapter to fill on each bind.
 */
package com.talveren.salessystem.ui.cartstock.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveren.salessystem.R;
import com.evralio.library_base.widget.EditTextWithBt;
import com.evralio.library_base.widget.adapter.BaseViewHolder;

public class AddGoodsStockItemViewHolder extends BaseViewHolder {
    /**
     * Each id must exist in the inflated row layout with a matching view class, or binding fails
     * when the holder is built.
     */
    @BindView(R.id.tv_name_add_goods_stock)
    TextView tvName;
    @BindView(R.id.tv_category_add_goods_stock)
    TextView tvCategory;
    @BindView(R.id.etb_num_add_goods_stock)
    EditTextWithBt etbNum;
    @BindView(R.id.iv_selector)
    ImageView ivSelector;

    public AddGoodsStockItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public EditTextWithBt getEtbNum() {
        return etbNum;
    }

    public ImageView getIvSelector() {
        return ivSelector;
    }

    public TextView getTvCategory() {
        return tvCategory;
    }

    public TextView getTvName() {
        return tvName;
    }
}
