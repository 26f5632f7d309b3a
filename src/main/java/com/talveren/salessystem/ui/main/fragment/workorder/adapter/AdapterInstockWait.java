/*
 * Binds stock-in waiting rows, each showing a name, a total count and up to three labelled counts
 * for purchase, refund and requisition. A count label is shown only when its number is positive.
 * Only item type 1 is registered, and no child clicks are set up.
 */
package com.talveren.salessystem.ui.main.fragment.workorder.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talveren.salessystem.R;
import com.talveren.salessystem.base.ItemWrapper;
import com.talveren.salessystem.bean.api.HistoryProductDetailBean;
import com.talveren.salessystem.bean.api.StockInBean;

import java.util.ArrayList;
import java.util.List;

public class AdapterInstockWait extends BaseMultiItemQuickAdapter<ItemWrapper<StockInBean>, BaseViewHolder> implements LoadMoreModule {

    public AdapterInstockWait(List<ItemWrapper<StockInBean>> data) {
        super(data);
        // Only type 1 has a layout, so wrappers of any other type have none here.
        addItemType(1, R.layout.adapter_instock_wait_work);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, ItemWrapper<StockInBean> bean) {
        StockInBean stockInBean = bean.getData();
        baseViewHolder.setText(R.id.tv_name,stockInBean.getName());
        // Each count uses the same pattern. A positive value sets a "%d套" label and shows the
        // view; zero or a negative value hides it. Example: a purchase count of 3 shows 采购3套. Both
        // branches are needed because recycled rows would otherwise keep an old label.
        if(stockInBean.getPurchaseNumber() > 0){
            baseViewHolder.setText(R.id.tv_cg,String.format("采购%d套",stockInBean.getPurchaseNumber()));
            baseViewHolder.setVisible(R.id.tv_cg,true);
        }else {
            baseViewHolder.setGone(R.id.tv_cg,true);
        }
        if(stockInBean.getRefundNumber()>0){
            baseViewHolder.setText(R.id.tv_th,String.format("退货%d套",stockInBean.getRefundNumber()));
            baseViewHolder.setVisible(R.id.tv_th,true);
        }else {
            baseViewHolder.setGone(R.id.tv_th,true);
        }
        if(stockInBean.getRequisitionNumber() > 0){
            baseViewHolder.setText(R.id.tv_tb,String.format("调拨%d套",stockInBean.getRequisitionNumber()));
            baseViewHolder.setVisible(R.id.tv_tb,true);
        }else {
            baseViewHolder.setGone(R.id.tv_tb,true);
        }
        // The sum is turned into text by string concatenation and is shown even when it is 0.
        baseViewHolder.setText(R.id.tv_count,stockInBean.getSumNumber()+"");
    }

    /**
     * Wraps each bean as a type-1 ItemWrapper. A null list yields an empty list.
     */
    public List<ItemWrapper<HistoryProductDetailBean>> toHistoryItems(List<HistoryProductDetailBean> dataBean){
        ArrayList<ItemWrapper<HistoryProductDetailBean>> dataHolders = new ArrayList<>();
        if(dataBean != null) {
            for (HistoryProductDetailBean bean : dataBean) {
                dataHolders.add(new ItemWrapper<HistoryProductDetailBean>(1, bean));
            }
        }
        return dataHolders;
    }

}
