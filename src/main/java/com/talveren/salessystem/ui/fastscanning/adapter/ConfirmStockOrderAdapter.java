/*
 * Lists the scanned products of an order, one row per QuickScanProductBean. A product without
 * sub-items shows its barcode count. A product with sub-items shows its group number and a nested
 * list of those sub-items, drawn by ConfirmStockOrderItemAdapter. buildItemList wraps the
 * sub-items as type-1 ItemWrappers, which is the only type the nested adapter registers.
 */
package com.talveren.salessystem.ui.fastscanning.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talveren.salessystem.R;
import com.talveren.salessystem.base.ItemWrapper;
import com.talveren.salessystem.bean.api.QuickScanProductBean;
import com.talveren.salessystem.bean.dbproduct.StockProductsBean;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ConfirmStockOrderAdapter extends BaseMultiItemQuickAdapter<ItemWrapper, BaseViewHolder> {

    public ConfirmStockOrderAdapter(List<ItemWrapper> data) {
        super(data);
        // Only type 1 is registered, so every wrapper must carry type 1 and a
        // QuickScanProductBean.
        addItemType(1, R.layout.adapter_confirm_stock_order);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ItemWrapper item) {
        QuickScanProductBean scanProductBean=(QuickScanProductBean) item.getData();
        helper.setText(R.id.tv_product_name,scanProductBean.getProduct().getName());
        helper.setText(R.id.tv_sort,scanProductBean.getProduct().getCategory());
        LinearLayout ll_product_list_item = helper.getView(R.id.ll_product_list_item);
        // A null or empty sub-item list marks a plain product: the nested list is hidden and the
        // total is the number of barcodes.
        if (scanProductBean.getSubItemList()==null||scanProductBean.getSubItemList().size()==0){
            ll_product_list_item.setVisibility(View.GONE);
            helper.setText(R.id.tv_sum_num,""+scanProductBean.getProduct().getBarcodeList().size());
        }else {
            // A grouped product takes its total from getGroupNum rather than from its barcodes.
            helper.setText(R.id.tv_sum_num,String.valueOf(scanProductBean.getProduct().getGroupNum()));
            ll_product_list_item.setVisibility(View.VISIBLE);
            RecyclerView recyclerView = helper.getView(R.id.rv_product_list_item);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            // Rows are recycled, so the same RecyclerView can come back here; the count check
            // keeps spacing decorations from piling up on each rebind.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, 20, false));
            }
            recyclerView.setNestedScrollingEnabled(false);
            // A fresh child adapter is built from the current sub-items on every bind.
            recyclerView.setAdapter(new ConfirmStockOrderItemAdapter(buildItemList(scanProductBean.getSubItemList())));
        }
    }

    /**
     * Wraps each sub-item as type 1 and keeps list order. A null list throws, which convert avoids
     * by calling this only for non-empty lists.
     */
    public final List<ItemWrapper> buildItemList(List<StockProductsBean> subItemList) {
        List<ItemWrapper> list=new ArrayList<>();
        for (StockProductsBean subItem : subItemList) {
            list.add(new ItemWrapper(1,subItem));

        }
        return list;
    }
}
