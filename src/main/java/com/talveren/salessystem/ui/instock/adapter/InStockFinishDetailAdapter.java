/*
 * Shows one row per ReceiptLog, with its creation time and a nested InStockGroupItemDetailAdapter
 * over that log's product list, always in show-in-stock-time mode. The stored status is copied
 * into each nested adapter at bind time, so call setStatus before rows are bound, since it
 * triggers no refresh itself.
 */
package com.talveren.salessystem.ui.instock.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.receiptorder.ReceiptLog;
import com.talveren.salessystem.databinding.ItemInstockFinishDetailBinding;

import java.util.List;

public class InStockFinishDetailAdapter extends
        BaseQuickAdapter<ReceiptLog, BaseDataBindingHolder<ItemInstockFinishDetailBinding>> {
    
    private String mStatus;

    
    public InStockFinishDetailAdapter(List<ReceiptLog> data) {
        super(R.layout.item_instock_finish_detail, data);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemInstockFinishDetailBinding> holder,
                        ReceiptLog item) {
        holder.getDataBinding().inStockTimeText.setText(item.getCreateTime());
        // A new nested adapter is built on every bind, so a recycled row never reuses another
        // log's products.
        InStockGroupItemDetailAdapter groupItemDetailAdapter = new InStockGroupItemDetailAdapter(item.getInventoryReceiptOutLogInfoVOSList());
        groupItemDetailAdapter.setShowInStockTime(true);
        groupItemDetailAdapter.setStatus(mStatus);
        holder.getDataBinding().detailRecycler.setAdapter(groupItemDetailAdapter);
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String mStatus) {
        this.mStatus = mStatus;
    }
}
