/*
 * Binds each StockProductsBean row to its name, the number of its barcodes, and all its barcodes
 * joined into one string with the stop_sign resource as the separator.
 */
package com.talveren.salessystem.ui.fastscanning.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talveren.salessystem.R;
import com.talveren.salessystem.base.ItemWrapper;
import com.talveren.salessystem.bean.dbproduct.StockProductsBean;

import java.util.List;

/**
 * Shows one stock product per row with its scanned barcodes; only item type 1 is registered, so
 * every ItemWrapper must carry type 1 and a StockProductsBean.
 */
public class ConfirmStockNotOrderAdapter extends BaseMultiItemQuickAdapter<ItemWrapper, BaseViewHolder> {

    public ConfirmStockNotOrderAdapter(List<ItemWrapper> data) {
        super(data);
        addItemType(1, R.layout.adapter_confirm_stock_not_order);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ItemWrapper item) {
        StockProductsBean stockProductsBean= (StockProductsBean) item.getData();

        helper.setText(R.id.tv_product_name,stockProductsBean.getName());
        // The quantity shown is the size of the barcode list, so a product with three barcodes
        // shows 3; a null list throws NullPointerException here.
        helper.setText(R.id.tv_product_num,stockProductsBean.getBarcodeList().size()+"");
        StringBuffer stringBuffer=new StringBuffer();
        // The separator goes before every barcode except the first, so barcodes A, B, C become A,
        // separator, B, separator, C, with nothing trailing; an empty list leaves the field blank.
        for (int i=0;i<stockProductsBean.getBarcodeList().size();i++){
            if (i==0){
                stringBuffer.append(stockProductsBean.getBarcodeList().get(i));
            }else {
                stringBuffer.append(getContext().getResources().getString(R.string.stop_sign));
                stringBuffer.append(stockProductsBean.getBarcodeList().get(i));
            }

        }
        helper.setText(R.id.tv_product_skucode,stringBuffer.toString());
    }
}
