/*
 * Holds the views of one product entry: title, picture, code, stock, two price text views
 * (tvPriceLf and tvPrice) and a quantity widget with buttons. ButterKnife fills the public fields
 * by id in the constructor. Each getter returns the matching field unchanged, so field access and
 * getter access give the same view.
 */
package com.talveren.salessystem.ui.order.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveren.salessystem.R;
import com.evralio.library_base.widget.EditTextWithBt;
import com.evralio.library_base.widget.adapter.BaseViewHolder;

public class GoodsLibraryRtItemViewHolder extends BaseViewHolder {


    @BindView(R.id.tv_title_viewholder_goods_right_item)
    public TextView tvTitle;
    @BindView(R.id.iv_picture_viewholder_goods_right_item)
    public ImageView ivPicture;
    @BindView(R.id.tv_code_viewholder_goods_right_item)
    public TextView tvCode;
    @BindView(R.id.tv_stock_viewholder_goods_right_item)
    public TextView tvStock;
    /**
     * Bound to its own id, separate from tvPrice, so each can be set independently.
     */
    @BindView(R.id.tv_price_lf_viewholder_goods_right_item)
    public TextView tvPriceLf;
    @BindView(R.id.tv_price_viewholder_goods_right_item)
    public TextView tvPrice;
    @BindView(R.id.etb_num_viewholder_goods_right_item)
    public EditTextWithBt etbNum;

    public GoodsLibraryRtItemViewHolder(@NonNull View itemView) {
        super(itemView);
        // Runs after super; any missing id or wrong view type throws here.
        ButterKnife.bind(this, itemView);
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public ImageView getIvPicture() {
        return ivPicture;
    }

    public TextView getTvCode() {
        return tvCode;
    }

    public TextView getTvStock() {
        return tvStock;
    }

    public TextView getTvPriceLf() {
        return tvPriceLf;
    }

    public TextView getTvPrice() {
        return tvPrice;
    }

    public EditTextWithBt getEtbNum() {
        return etbNum;
    }
}
