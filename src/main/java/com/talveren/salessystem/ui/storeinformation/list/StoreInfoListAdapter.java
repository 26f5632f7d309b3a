/*
 * Binds each store entry to one item_store_info_list row and registers the card and the location
 * view as child-click targets, whose clicks the activity handles. Optional type and store number
 * views are hidden when their value is empty and shown again when it is not.
 */
package com.talveren.salessystem.ui.storeinformation.list;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.StoreInfoListBean;

/**
 * 功能描述: 门店信息列表Adapter
 */
public class StoreInfoListAdapter extends BaseQuickAdapter<StoreInfoListBean.DataBean.ShopListBean, BaseViewHolder>
        implements LoadMoreModule {

    public StoreInfoListAdapter() {
        super(R.layout.item_store_info_list);
        // Only views registered here cause onItemChildClick calls in the activity.
        addChildClickViewIds(R.id.cl_store_info, R.id.view_location);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, StoreInfoListBean.DataBean.ShopListBean listBean) {
        //门店名字
        holder.setText(R.id.tv_store_name, listBean.getShopName());
        //类型
        if (TextUtils.isEmpty(listBean.getShopTypeName())) {
            // Both branches set visibility explicitly because rows are reused, and a row hidden
            // for one store must reappear for the next.
            holder.setGone(R.id.tv_store_type, true);
        } else {
            holder.setVisible(R.id.tv_store_type, true);
            holder.setText(R.id.tv_store_type, listBean.getShopTypeName());
        }
        holder.setText(R.id.tv_name, listBean.getShopPerson());
        holder.setText(R.id.tv_tel, listBean.getShopPersonMobile());
        // The address is the region parts and the detail address joined with no separator.
        holder.setText(R.id.tv_address, listBean.getShopProvince() + listBean.getShopCity() +
                listBean.getShopCounty() + listBean.getShopStreet() + listBean.getShopAddress());
        if (TextUtils.isEmpty(listBean.getShopId())) {
            holder.setGone(R.id.tv_store_no, true);
        } else {
            holder.setVisible(R.id.tv_store_no, true);
            // The store number is inserted into the store_info_id format string.
            holder.setText(R.id.tv_store_no,
                    String.format(getContext().getString(R.string.store_info_id), listBean.getShopId()));
        }
    }
}
