/*
 * Binds each order line item into a data-bound list row. Glide loads the SKU picture, a name label
 * is shown or hidden by the shared showText flag, and a tag marks gift or paired items. showText
 * applies to every row. setShowText does not redraw the list, so a change reaches only rows bound
 * afterwards.
 */
package com.talveren.salessystem.ui.ordermanage.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.api.OrderManagerApi;
import com.talveren.salessystem.databinding.AdapterOrderManageItemBinding;

import java.util.List;

public class OrderManageItemAdapter extends BaseQuickAdapter<OrderManagerApi.Bean.OrderItemVOSDTO, BaseDataBindingHolder<AdapterOrderManageItemBinding>> {

    public boolean showText = true;

    public OrderManageItemAdapter(@Nullable List<OrderManagerApi.Bean.OrderItemVOSDTO> data) {
        super(R.layout.adapter_order_manage_item, data);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<AdapterOrderManageItemBinding> holder, final OrderManagerApi.Bean.OrderItemVOSDTO bean) {
        AdapterOrderManageItemBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            // centerCrop() is called on the Glide request builder; the picture is
            // loaded on every bind, so recycled rows always get the current item's image.
            Glide.with(getContext()).load(bean.getSkuPicture()).centerCrop().into(dataBinding.image);
            // When showText is false the label is hidden and its text is left as it was, so a
            // recycled row keeps the previous item's name behind the GONE view.
            dataBinding.content.setVisibility(showText?View.VISIBLE:View.GONE);
            if (showText && bean.getSkuName() != null) {
                // A name longer than five characters is cut to its first five characters plus the
                // three_point string; a seven-character name keeps characters 0 to 4, and a
                // five-character name is shown whole. A null name leaves the earlier text in
                // place.
                dataBinding.content.setText(bean.getSkuName().length()>5?bean.getSkuName().substring(0, 5)+getContext().getResources().getString(R.string.three_point):bean.getSkuName());
            }

            //赠品与配套
            dataBinding.giveawayTag.setVisibility(bean.isGift() || bean.getIsPairedProduct()==1? View.VISIBLE:View.GONE);
            // The text is set even when the tag is hidden. An item that is both a gift and paired
            // shows the gift label, because isGift is tested first.
            dataBinding.giveawayTag.setText(bean.isGift()?"赠品":"配套");
        }
    }

    public boolean getShowText() {
        return showText;
    }

    public void setShowText(boolean hasShowTxt) {
        this.showText = hasShowTxt;
    }

    public OrderManageItemAdapter(@Nullable List<OrderManagerApi.Bean.OrderItemVOSDTO> data, boolean isProject) {
        super(R.layout.adapter_order_manage_item, data);
    }
}
