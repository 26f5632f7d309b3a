/*
 * Binds one order line item for the vertical list that OrderManageAdapter uses when an order has
 * one or two items. It loads the SKU picture center-cropped with Glide into shopImage and fills
 * the name, quantity and price fields. The quantity and price labels are built by joining string
 * resources with the item's values.
 */
package com.talveren.salessystem.ui.ordermanage.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.api.OrderManagerApi;
import com.talveren.salessystem.databinding.AdapterOrderManageVerticalItemBinding;

import java.util.List;

public class OrderManageVerticalItemAdapter extends BaseQuickAdapter<OrderManagerApi.Bean.OrderItemVOSDTO, BaseDataBindingHolder<AdapterOrderManageVerticalItemBinding>> {

    public OrderManageVerticalItemAdapter(@Nullable List<OrderManagerApi.Bean.OrderItemVOSDTO> beanData) {
        super(R.layout.adapter_order_manage_vertical_item, beanData);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<AdapterOrderManageVerticalItemBinding> holder, OrderManagerApi.Bean.OrderItemVOSDTO item) {
        AdapterOrderManageVerticalItemBinding binding = holder.getDataBinding();
        if (binding != null) {
            Glide.with(getContext()).load(item.getSkuPicture()).centerCrop().into(binding.shopImage);
            binding.name.setText(item.getSkuName());
            // Quantity reads as the text_total string, then the number, then the piece string; for
            // num 3 that is the total prefix, "3", then the piece suffix. Price is the currency
            // unit string followed by the SKU price as given.
            binding.num.setText(getContext().getResources().getString(R.string.text_total) + item.getNum() + getContext().getResources().getString(R.string.piece));
            binding.price.setText(getContext().getResources().getString(R.string.chinese_money_unit) + item.getSkuPrice());
        }
    }
}
