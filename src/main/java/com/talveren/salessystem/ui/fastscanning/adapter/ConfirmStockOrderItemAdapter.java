/*
 * Renders one sub-item of a grouped scanned product inside the nested list of
 * ConfirmStockOrderAdapter, showing its name, its category and how many barcodes were scanned for
 * it.
 */
package com.talveren.salessystem.ui.fastscanning.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talveren.salessystem.R;
import com.talveren.salessystem.base.ItemWrapper;
import com.talveren.salessystem.bean.dbproduct.StockProductsBean;

import java.util.List;

public class ConfirmStockOrderItemAdapter extends BaseMultiItemQuickAdapter<ItemWrapper, BaseViewHolder> {


    public ConfirmStockOrderItemAdapter(List<ItemWrapper> data) {
        super(data);
        addItemType(1, R.layout.adapter_confirm_stock_order_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ItemWrapper item) {
        StockProductsBean dataBean= (StockProductsBean) item.getData();
        helper.setText(R.id.tv_goods_name,dataBean.getName());
        helper.setText(R.id.tv_sort,dataBean.getCategory());
        // The count is the size of the barcode list, so two scanned barcodes show 2.
        helper.setText(R.id.tv_sort_num,dataBean.getBarcodeList().size()+"");
    }
}
