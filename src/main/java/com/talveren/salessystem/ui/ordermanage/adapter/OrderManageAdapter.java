/*
 * Binds each order into a data-bound row: text fields from the bean, a nested list of its order
 * items whose direction and styling depend on how many items there are, and a status icon loaded
 * with Glide. Each bind builds a fresh adapter and layout manager for the nested list. Taps on the
 * "one more" button are not handled here; the constructor registers it so the host receives them
 * through the adapter's child-click listener.
 */
package com.talveren.salessystem.ui.ordermanage.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.api.OrderManagerApi;
import com.talveren.salessystem.databinding.AdapterOrderManageBinding;
import com.evralio.library_base.utils.DeviceHelper;

import java.util.List;

/**
 * 订单管理适配器
 */

public class OrderManageAdapter extends BaseQuickAdapter<OrderManagerApi.Bean, BaseDataBindingHolder<AdapterOrderManageBinding>> {
    public OrderManageAdapter(@Nullable List<OrderManagerApi.Bean> data) {
        super(R.layout.adapter_order_manage, data);
        // Registering the id makes taps on rtv_one_more arrive at whatever child-click listener
        // the host sets on this adapter.
        addChildClickViewIds(R.id.rtv_one_more);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<AdapterOrderManageBinding> helper, OrderManagerApi.Bean item) {
        AdapterOrderManageBinding binding = helper.getDataBinding();
        if (binding != null) {
            binding.code.setText(item.getOrderNo());
            binding.money.setText(item.getRealAmount());
            binding.time.setText(item.getCreateTime());
            binding.name.setText(item.getCustomerName());
            binding.phone.setText(item.getCustomerPhone());
            binding.address.setText(item.getReceiverAddress());
            binding.type.setText(item.getOrderTypeStr());
            // One or two items give a plain vertical list, more than two give a horizontal strip
            // on a rounded background, and zero hides the list; for example, 5 items use
            // OrderManageItemAdapter horizontally while 2 use OrderManageVerticalItemAdapter
            // stacked.
            if (item.getOrderItemVOS().size() == 1 || item.getOrderItemVOS().size() == 2) {
                binding.itemList.setVisibility(View.VISIBLE);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                OrderManageVerticalItemAdapter adapter = new OrderManageVerticalItemAdapter(item.getOrderItemVOS());
                binding.itemList.setAdapter(adapter);
                binding.itemList.setLayoutManager(layoutManager);
                // Background and padding are reset because rows are recycled: a view last bound to
                // an order with more than two items would otherwise keep the rounded background
                // and padding.
                binding.itemList.setBackground(null);
                binding.itemList.setPadding(0, 0, 0, 0);
            } else if (item.getOrderItemVOS().size() > 2) {
                binding.itemList.setVisibility(View.VISIBLE);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                OrderManageItemAdapter adapter = new OrderManageItemAdapter(item.getOrderItemVOS());
                binding.itemList.setAdapter(adapter);
                binding.itemList.setLayoutManager(layoutManager);
                binding.itemList.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.round_f9fa_2dp, null));
                // Padding is 12dp on the left, top and bottom but 0 on the right, converted to
                // pixels for the current device.
                binding.itemList.setPadding(DeviceHelper.dp2px(getContext(), 12.0F), DeviceHelper.dp2px(getContext(), 12.0F), 0,DeviceHelper.dp2px(getContext(), 12.0F));
            } else {
                binding.itemList.setVisibility(View.GONE);
            }
            // Clearing first drops any icon or pending load left from the order this recycled view
            // showed before, which is what leaves the view empty when no case below matches.
            Glide.with(getContext()).clear(binding.statusImage);
            if(item.getOrderStatus()!=null){
                // Only statuses 2, 3, 8, 6 and 500 set an icon. For any other or a null status,
                // the image view stays empty.
                switch (item.getOrderStatus()) {
                    case "2":
                        Glide.with(getContext()).load(R.mipmap.icon_ordermanager_wait).into(binding.statusImage);
                        break;
                    case "3":
                        Glide.with(getContext()).load(R.mipmap.icon_finish_goods).into(binding.statusImage);
                        break;
                    case "8":
                        Glide.with(getContext()).load(R.mipmap.icon_close_goods).into(binding.statusImage);
                        break;
                    case "6":
                        Glide.with(getContext()).load(R.mipmap.icon_order_list_complete).into(binding.statusImage);
                        break;
                    case "500":
                        Glide.with(getContext()).load(R.mipmap.icon_ordermanager_install_ing).into(binding.statusImage);
                        break;
                }
            }
        }
    }
}
