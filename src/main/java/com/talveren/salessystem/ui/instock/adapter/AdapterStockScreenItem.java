/*
 * Lists filter options, each with a checkbox. Type 1 rows hold bill types and type 2 rows hold
 * storehouses, and both show their name in the same view. Tapping a row flips the wrapper's check
 * flag and rebinds that row, so the checked state lives in the ItemWrappers and can be read back
 * from the data list.
 */
package com.talveren.salessystem.ui.instock.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talveren.salessystem.R;
import com.talveren.salessystem.base.ItemWrapper;
import com.talveren.salessystem.bean.api.BillTypeApi;
import com.talveren.salessystem.bean.api.StoreHouseApi;

import java.util.List;

public class AdapterStockScreenItem extends BaseMultiItemQuickAdapter<ItemWrapper, BaseViewHolder> {
    public AdapterStockScreenItem(List<ItemWrapper> data) {
        super(data);
        addItemType(1, R.layout.adapter_stock_screen_item);
        addItemType(2, R.layout.adapter_stock_screen_item);
        addChildClickViewIds(R.id.rl_stock_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ItemWrapper item) {
        switch (item.getItemType()){
            case 1:
                BillTypeApi.Bean.TypeBean typeBean= (BillTypeApi.Bean.TypeBean) item.getData();
                helper.setText(R.id.tv_store_name,typeBean.getName());
                break;
            case 2:
                StoreHouseApi.DataBean dataBean= (StoreHouseApi.DataBean) item.getData();
                helper.setText(R.id.tv_store_name,dataBean.getName());
                break;
        }
        RelativeLayout rl_stock_item = helper.getView(R.id.rl_stock_item);
        CheckBox cb_stock = helper.getView(R.id.cb_stock);
        // The checkbox only mirrors isCheck, and it is set again on every bind so recycled rows
        // show their own state.
        cb_stock.setChecked(item.isCheck());
        rl_stock_item.setOnClickListener(view -> {
            item.setCheck(!item.isCheck());
            // getLayoutPosition is read when the tap happens, so the correct row is refreshed even
            // if rows have moved since binding.
            notifyItemChanged(helper.getLayoutPosition());
        });

    }
}
