package com.talveren.salessystem.ui.fragment.workorder.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.api.OrderManagerApi;
import com.talveren.salessystem.databinding.AdapterHomeOrderStatusBinding;
import com.talveren.salessystem.ui.ordermanage.adapter.OrderManageItemAdapter;
import com.evralio.library_base.utils.DateUtil;
import com.evralio.library_base.utils.StringUtils;

import java.util.List;

/**
 * Single-layout adapter for order cards that show delivery or installation status.
 */
public class AdapterOrderStatus extends BaseQuickAdapter<OrderManagerApi.Bean, BaseDataBindingHolder<AdapterHomeOrderStatusBinding>> implements LoadMoreModule {
    public AdapterOrderStatus(@Nullable List<OrderManagerApi.Bean> data) {
        super(R.layout.adapter_home_order_status, data);
        addChildClickViewIds(R.id.tv_modify);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<AdapterHomeOrderStatusBinding> helper, OrderManagerApi.Bean item) {
        AdapterHomeOrderStatusBinding binding=helper.getDataBinding();
        if(binding!=null) {
            // The divider is hidden above the first card only.
            binding.xView.setVisibility(helper.getBindingAdapterPosition()==0?View.GONE:View.VISIBLE);
            binding.orderId.setText(item.getOrderNo());
            binding.price.setText(item.getRealAmount());
            binding.userName.setText(item.getReceiverName());
            binding.user.setText(item.getReceiverPhone());
            binding.address.setText(item.getReceiverAddress());
            // The order status is compared with the string resource R.string.two. When they match,
            // the card shows the delivery label and the delivery time window; otherwise it shows
            // the install label and the install window.
            binding.logisticsName.setText(getContext().getResources().getString(R.string.two).equals(item.getOrderStatus())?getContext().getResources().getString(R.string.apply_send_goods):getContext().getResources().getString(R.string.apply_install_goods));
            binding.logisticsTime.setText(formatTimeRange(
                    getContext().getResources().getString(R.string.two).equals(item.getOrderStatus())?item.getDeliveryStartTime():item.getInstallationStartTime(),
                    getContext().getResources().getString(R.string.two).equals(item.getOrderStatus())?item.getDeliveryEndTime():item.getInstallationEndTime()
            ));
            binding.tvNew.setVisibility(item.isRead()?View.GONE:View.VISIBLE);
            // Same product layout rule as the home cards: one or two products use fixed slots,
            // more than two use a horizontal list. The size call throws if the item list is null.
            if (item.getOrderItemVOS().size() == 1) {
                binding.cslItem.setVisibility(View.VISIBLE);
                binding.rcvItems.setVisibility(View.GONE);
                binding.rcvNextItems.setVisibility(View.GONE);
                bindFirstItem(binding, item.getOrderItemVOS().get(0));
            }
            else if (item.getOrderItemVOS().size() == 2) {
                binding.cslItem.setVisibility(View.VISIBLE);
                binding.rcvItems.setVisibility(View.VISIBLE);
                binding.rcvNextItems.setVisibility(View.GONE);
                bindFirstItem(binding, item.getOrderItemVOS().get(0));
                bindSecondItem(binding, item.getOrderItemVOS().get(1));
            }
            else if (item.getOrderItemVOS().size() > 2) {
                binding.cslItem.setVisibility(View.GONE);
                binding.rcvItems.setVisibility(View.GONE);
                binding.rcvNextItems.setVisibility(View.VISIBLE);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                OrderManageItemAdapter itemAdapter = new OrderManageItemAdapter(item.getOrderItemVOS());
                binding.rcvNextItems.setAdapter(itemAdapter);
                binding.rcvNextItems.setLayoutManager(linearLayoutManager);
            }
            else {
                binding.cslItem.setVisibility(View.GONE);
                binding.rcvItems.setVisibility(View.GONE);
                binding.rcvNextItems.setVisibility(View.GONE);
            }
            // With a null status the icon and continue-pay visibility are left as the recycled row
            // had them.
            if (item.getOrderStatus() != null) {
                switch (item.getOrderStatus()) {
                    case "500":
                        binding.statusIcon.setImageResource(R.drawable.icon_work_installing);
                        binding.statusIcon.setVisibility(View.VISIBLE);
                        break;
                    case "2":
                        binding.statusIcon.setImageResource(R.drawable.icon_work_wait_delivery);
                        binding.statusIcon.setVisibility(View.VISIBLE);
                        break;
                    case "3":
                        binding.statusIcon.setImageResource(R.drawable.icon_work_wait_install);
                        binding.statusIcon.setVisibility(View.VISIBLE);
                        break;
                    default:
                        binding.statusIcon.setVisibility(View.GONE);
                        break;
                }
                // 状态为二时始终显示；否则存在状态为六的子项时隐藏
                if(getContext().getResources().getString(R.string.two).equals(item.getOrderStatus())){
                    binding.continuePay.setVisibility(View.VISIBLE);
                }
                else if(containsStatusSix(item.getOrderItemVOS())){
                    binding.continuePay.setVisibility(View.GONE);
                }
                else {
                    binding.continuePay.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * An empty start time returns the "not applied" text. An empty end time returns only the start
     * time. Otherwise the result is the start, the wave-line string, and the end in END_PATTERN,
     * which gives roughly "start~end".
     */
    private String formatTimeRange(String startTime, String endTime) {
        String startDisplayTime = "";
        if(StringUtils.isEmpty(startTime)) return getContext().getResources().getString(R.string.not_apply);
        if(!StringUtils.isEmpty(startTime)){
            startDisplayTime = DateUtil.convertFormat(startTime, DateUtil.DEFAULT_PATTERN, DateUtil.DEFAULT_PATTERN);
        }
        String endDisplayTime = startDisplayTime;
        if(!StringUtils.isEmpty(endTime)){
            // startDisplayTime is empty only if convertFormat returned an empty string; in that
            // case the end time is shown alone in the default pattern.
            if(StringUtils.isEmpty(startDisplayTime)){
                endDisplayTime = DateUtil.convertFormat(endTime, DateUtil.DEFAULT_PATTERN, DateUtil.DEFAULT_PATTERN);
            }
            else {
                endDisplayTime = startDisplayTime+getContext().getResources().getString(R.string.wave_line)+DateUtil.convertFormat(endTime, DateUtil.DEFAULT_PATTERN, DateUtil.END_PATTERN);
            }
        }
        return endDisplayTime;
    }

    private void bindFirstItem(AdapterHomeOrderStatusBinding binding, OrderManagerApi.Bean.OrderItemVOSDTO orderItem) {
        Glide.with(getContext()).load(orderItem.getSkuPicture()).centerCrop().into(binding.ivItemIcon);
        binding.tvItemName.setText(orderItem.getSkuName());
        binding.tvItemNum.setText(String.format(getContext().getString(R.string.order_manager_all_count), orderItem.getNum()));
        // Unlike the home cards, the item price here is shown without formatPrice.
        binding.tvItemMoney.setText(String.format(getContext().getString(R.string.order_manager_item_money), orderItem.getSkuPrice()));
    }

    private void bindSecondItem(AdapterHomeOrderStatusBinding binding, OrderManagerApi.Bean.OrderItemVOSDTO orderItem) {
        Glide.with(getContext()).load(orderItem.getSkuPicture()).centerCrop().into(binding.ivItemIconNext);
        binding.tvItemNameNext.setText(orderItem.getSkuName());
        binding.tvItemNumNext.setText(String.format(getContext().getString(R.string.order_manager_all_count), orderItem.getNum()));
        binding.tvItemMoneyNext.setText(String.format(getContext().getString(R.string.order_manager_item_money), orderItem.getSkuPrice()));
    }

    /**
     * Returns true when any order item's status equals the R.string.six text. An empty list
     * returns false.
     */
    private boolean containsStatusSix(List<OrderManagerApi.Bean.OrderItemVOSDTO> orderItems){
        for (int i = 0; i < orderItems.size(); i++) {
            if(getContext().getResources().getString(R.string.six).equals(orderItems.get(i).getOrderItemStatus())) return true;
        }
        return false;
    }
}
