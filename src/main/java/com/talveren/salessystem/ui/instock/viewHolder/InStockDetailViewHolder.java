/*
 * Keeps references to the views of one in-stock detail item: name, stock, price, SKU code and
 * category labels, two pairs of number labels, two plain views, the rows that group them and a
 * nested RecyclerView. The constructor fills every annotated field from the item view. The public
 * getters hand those views to callers, because the fields themselves are only package-visible.
 */
package com.talveren.salessystem.ui.instock.viewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveren.salessystem.R;
import com.evralio.library_base.widget.adapter.BaseViewHolder;

public class InStockDetailViewHolder extends BaseViewHolder {
    /**
     * Each id below must exist in the item layout with a compatible type, because the binding step
     * treats every one of them as required.
     */
    @BindView(R.id.tv_name_layout_in_stock_detail)
    TextView tvName;

    @BindView(R.id.tv_stock_layout_in_stock_detail)
    TextView tvStock;

    @BindView(R.id.tv_price_layout_in_stock_detail)
    TextView tvPrice;

    @BindView(R.id.ll_stock_price_layout_in_stock_detail)
    LinearLayout llStockPrice;

    @BindView(R.id.tv_sku_code_layout_in_stock_detail)
    TextView tvSkuCode;

    @BindView(R.id.tv_category_layout_in_stock_detail)
    TextView tvCategory;

    @BindView(R.id.ll_category_layout_in_stock_detail)
    LinearLayout llCategory;

    /**
     * Typed only as View, so any widget kind may sit at this id.
     */
    @BindView(R.id.v_line_num_layout_in_stock_detail)
    View vLineNum;

    @BindView(R.id.tv_actual_num_left_layout_in_stock_detail)
    TextView tvActualNumLeft;

    @BindView(R.id.tv_actual_num_layout_in_stock_detail)
    TextView tvActualNum;

    @BindView(R.id.tv_ready_num_left_layout_in_stock_detail)
    TextView tvReadyNumLeft;

    @BindView(R.id.tv_ready_num_layout_in_stock_detail)
    TextView tvReadyNum;

    @BindView(R.id.ll_num_layout_in_stock_detail)
    LinearLayout llNum;

    @BindView(R.id.v_line_layout_in_stock_detail)
    View vLine;

    @BindView(R.id.rv_sub_layout_in_stock_detail)
    RecyclerView rvSub;

    public InStockDetailViewHolder(View itemView) {
        super(itemView);
        // ButterKnife.bind finds InStockDetailViewHolder_ViewBinding by its name and runs its
        // constructor, which assigns every field above. Before this line each field is null, and
        // after it a missing or mistyped view has already thrown.
        ButterKnife.bind(this, itemView);
    }

    public TextView getTvName() {
        return tvName;
    }

    public TextView getTvStock() {
        return tvStock;
    }

    public TextView getTvPrice() {
        return tvPrice;
    }

    public TextView getTvSkuCode() {
        return tvSkuCode;
    }

    public LinearLayout getLlStockPrice() {
        return llStockPrice;
    }

    public LinearLayout getLlCategory() {
        return llCategory;
    }

    public LinearLayout getLlNum() {
        return llNum;
    }

    public View getVLineNum() {
        return vLineNum;
    }

    public View getVLine() {
        return vLine;
    }

    public TextView getTvCategory() {
        return tvCategory;
    }

    public TextView getTvActualNumLeft() {
        return tvActualNumLeft;
    }

    public TextView getTvActualNum() {
        return tvActualNum;
    }

    public TextView getTvReadyNumLeft() {
        return tvReadyNumLeft;
    }

    public TextView getTvReadyNum() {
        return tvReadyNum;
    }

    public RecyclerView getRvSub() {
        return rvSub;
    }
}
