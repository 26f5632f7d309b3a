/*
 * Holds the views of one cart row: title, picture, code, stock, retail price, an editable bargain
 * price and a quantity widget with buttons. The constructor hands the row view to ButterKnife,
 * which fills the annotated fields by id. The getters return those same references, so adapter
 * code can read or set the views while binding data.
 */
package com.talveren.salessystem.ui.order.viewHolder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveren.salessystem.R;
import com.evralio.library_base.widget.EditTextWithBt;
import com.evralio.library_base.widget.adapter.BaseViewHolder;

public class CartItemViewHolder extends BaseViewHolder {

    @BindView(R.id.tv_title_viewholder_cart_item)
    public TextView tvTitle;
    @BindView(R.id.iv_picture_viewholder_cart_item)
    public ImageView ivPicture;
    @BindView(R.id.tv_code_viewholder_cart_item)
    public TextView tvCode;
    //库存数目
    @BindView(R.id.tv_stock_viewholder_cart_item)
    public TextView tvStock;
    //零售价
    @BindView(R.id.tv_price_viewholder_cart_item)
    public TextView tvPrice;
    //议价
    @BindView(R.id.et_bargain_viewholder_cart_item)
    public EditText etBargain;
    //数量
    @BindView(R.id.etb_num_viewholder_cart_item)
    public EditTextWithBt etbNum;

    public CartItemViewHolder(View itemView) {
        super(itemView);
        // Binding runs right after super, so every field is set before the holder is used. A
        // layout missing one of these ids fails at this call rather than later in the adapter.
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

    public TextView getTvPrice() {
        return tvPrice;
    }

    public EditText getEtBargain() {
        return etBargain;
    }

    public EditTextWithBt getEtbNum() {
        return etbNum;
    }
}
