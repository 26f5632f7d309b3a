/*
 * Lists storehouses by name for selection, showing the checked entry in blue and the others in
 * black. Type 1 rows carry StoreHouseApi.DataBean and type 2 rows carry
 * InventoryStoreHouseApi.DataBean, and both use one layout. Taps on the name are reported as child
 * clicks. The adapter never changes isCheck itself, so whoever handles the click must update the
 * flags and refresh the list.
 */
package com.talveren.salessystem.ui.fastscanning.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talveren.salessystem.R;
import com.talveren.salessystem.base.ItemWrapper;
import com.talveren.salessystem.bean.api.InventoryStoreHouseApi;
import com.talveren.salessystem.bean.api.StoreHouseApi;

import java.util.List;

public class ConfirmStockStoreAdapter extends BaseMultiItemQuickAdapter<ItemWrapper, BaseViewHolder> {


    public ConfirmStockStoreAdapter(List<ItemWrapper> data) {
        super(data);
        addItemType(1, R.layout.adapter_confirm_stock_store);
        addItemType(2, R.layout.adapter_confirm_stock_store);
        // Registering the name view lets the child click listener set on this adapter receive taps
        // on it.
        addChildClickViewIds(R.id.tv_store_name);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ItemWrapper item) {
        TextView tv_store_name = helper.getView(R.id.tv_store_name);
        // The cast must match the type: a type-1 wrapper holding an inventory bean throws
        // ClassCastException.
        switch (item.getItemType()){
            case 1:
                StoreHouseApi.DataBean dataBean1= (StoreHouseApi.DataBean) item.getData();
                tv_store_name.setText(dataBean1.getName());
                // The colour is set in both branches because views are recycled; setting only the
                // checked colour would leave blue text on unchecked rows.
                if (item.isCheck()){
                    tv_store_name.setTextColor(getContext().getResources().getColor(R.color.blue_9eff));
                }else {
                    tv_store_name.setTextColor(getContext().getResources().getColor(R.color.black));
                }
                break;
            case 2:
                InventoryStoreHouseApi.DataBean dataBean2= (InventoryStoreHouseApi.DataBean) item.getData();
                tv_store_name.setText(dataBean2.getName());
                if (item.isCheck()){
                    tv_store_name.setTextColor(getContext().getResources().getColor(R.color.blue_9eff));
                }else {
                    tv_store_name.setTextColor(getContext().getResources().getColor(R.color.black));
                }
                break;
        }
    }
}
