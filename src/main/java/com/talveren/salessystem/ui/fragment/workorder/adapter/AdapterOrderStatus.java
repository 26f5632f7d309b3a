/*
 * Binds order cards from OrderManagerApi beans into adapter_home_order_status. Each card shows the
 * order number, amount, receiver details, an unread badge and a requested time window. The window
 * is the delivery or the installation one depending on whether the order status equals the string
 * resource two, and formatTimeRange turns its start and end into one display string. Order items
 * fill two fixed slots through productRow when there are one or two, or a horizontal
 * OrderManageItemAdapter list when there are more. A status icon and the tvRight view are then set
 * from the order status, and tvRight also from whether any item's status equals the resource six.
 */
package com.talveren.salessystem.ui.fragment.workorder.adapter;

import android.view.LayoutInflater;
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
import com.talveren.salessystem.databinding.ItamWorkSalesOrderProductBinding;
import com.talveren.salessystem.databinding.ItemWorkSalesMainProductBinding;
import com.talveren.salessystem.ui.ordermanage.adapter.OrderManageItemAdapter;
import com.evralio.library_base.utils.DateUtil;
import com.evralio.library_base.utils.StringUtils;

import java.util.List;

public class AdapterOrderStatus extends BaseQuickAdapter<OrderManagerApi.Bean, BaseDataBindingHolder<AdapterHomeOrderStatusBinding>> implements LoadMoreModule {
    public AdapterOrderStatus(@Nullable List<OrderManagerApi.Bean> data) {
        super(R.layout.adapter_home_order_status, data);
        // The modify view is the only child-click target, and its taps go to the adapter's
        // child-click listener.
        addChildClickViewIds(R.id.tv_modify);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<AdapterHomeOrderStatusBinding> helper, OrderManagerApi.Bean item) {
        AdapterHomeOrderStatusBinding binding=helper.getDataBinding();
        if(binding!=null) {
            // The divider line is hidden for the card at adapter position 0 and shown for every
            // later card.
            binding.vLine.setVisibility(helper.getBindingAdapterPosition()==0?View.GONE:View.VISIBLE);
            binding.tvCode.setText(item.getOrderNo());
            binding.tvMoney.setText(item.getRealAmount());
            binding.tvName.setText(item.getReceiverName());
            binding.tvPhone.setText(item.getReceiverPhone());
            binding.tvAddress.setText(item.getReceiverAddress());
            // One comparison with the string resource two picks both the label (apply_send_goods
            // or apply_install_goods) and the start/end pair passed to formatTimeRange, so the
            // label and the times always belong together.
            binding.tvTimeDesc.setText(getContext().getResources().getString(R.string.two).equals(item.getOrderStatus())?getContext().getResources().getString(R.string.apply_send_goods):getContext().getResources().getString(R.string.apply_install_goods));
            binding.tvTime.setText(formatTimeRange(
                    getContext().getResources().getString(R.string.two).equals(item.getOrderStatus())?item.getDeliveryStartTime():item.getInstallationStartTime(),
                    getContext().getResources().getString(R.string.two).equals(item.getOrderStatus())?item.getDeliveryEndTime():item.getInstallationEndTime()
            ));
            // The tvNew badge shows while the order is unread.
            binding.tvNew.setVisibility(item.isRead()?View.GONE:View.VISIBLE);
            // Each branch sets all three product views for recycled holders. One item fills slot
            // 0, two items fill both slots, more than two use the nested list, and zero hides
            // everything.
            if (item.getOrderItemVOS().size() == 1) {
                binding.llProduct0.getRoot().setVisibility(View.VISIBLE);
                binding.llProduct1.getRoot().setVisibility(View.GONE);
                binding.rvItemList.setVisibility(View.GONE);
                bindFirstItem(binding, item.getOrderItemVOS().get(0));
            }
            else if (item.getOrderItemVOS().size() == 2) {
                binding.llProduct0.getRoot().setVisibility(View.VISIBLE);
                binding.llProduct1.getRoot().setVisibility(View.VISIBLE);
                binding.rvItemList.setVisibility(View.GONE);
                bindFirstItem(binding, item.getOrderItemVOS().get(0));
                bindSecondItem(binding, item.getOrderItemVOS().get(1));
            }
            else if (item.getOrderItemVOS().size() > 2) {
                binding.llProduct0.getRoot().setVisibility(View.GONE);
                binding.llProduct1.getRoot().setVisibility(View.GONE);
                binding.rvItemList.setVisibility(View.VISIBLE);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                // The nested adapter receives the list exactly as getOrderItemVOS returns it.
                OrderManageItemAdapter itemAdapter = new OrderManageItemAdapter(item.getOrderItemVOS());
                binding.rvItemList.setAdapter(itemAdapter);
                binding.rvItemList.setLayoutManager(linearLayoutManager);
            }
            else {
                binding.llProduct0.getRoot().setVisibility(View.GONE);
                binding.llProduct1.getRoot().setVisibility(View.GONE);
                binding.rvItemList.setVisibility(View.GONE);
            }
            // The status icon and tvRight are set only when the order status is non-null.
            if (item.getOrderStatus() != null) {
                // Statuses "500", "2" and "3" show the installing, wait-delivery and wait-install
                // icons. Any other status hides the icon.
                switch (item.getOrderStatus()) {
                    case "500":
                        binding.ivStatus.setImageResource(R.drawable.icon_work_installing);
                        binding.ivStatus.setVisibility(View.VISIBLE);
                        break;
                    case "2":
                        binding.ivStatus.setImageResource(R.drawable.icon_work_wait_delivery);
                        binding.ivStatus.setVisibility(View.VISIBLE);
                        break;
                    case "3":
                        binding.ivStatus.setImageResource(R.drawable.icon_work_wait_install);
                        binding.ivStatus.setVisibility(View.VISIBLE);
                        break;
                    default:
                        binding.ivStatus.setVisibility(View.GONE);
                        break;
                }
                // 状态为二时始终显示；否则存在状态为六的子项时隐藏
                if(getContext().getResources().getString(R.string.two).equals(item.getOrderStatus())){
                    binding.tvRight.setVisibility(View.VISIBLE);
                }
                else if(containsStatusSix(item.getOrderItemVOS())){
                    binding.tvRight.setVisibility(View.GONE);
                }
                else {
                    binding.tvRight.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Builds the window text. An empty start gives the not_apply string whatever the end is. A
     * start with an empty end gives only the start, converted from DATE_TIME_PATTERN to
     * DATE_TIME_PATTERN. When both are present, the result is the start, then the wave_line
     * string, then the end in FORMAT_SHORT.
     */
    private String formatTimeRange(String startTime, String endTime) {
        String startDisplayTime = "";
        if(StringUtils.isEmpty(startTime)) return getContext().getResources().getString(R.string.not_apply);
        if(!StringUtils.isEmpty(startTime)){
            startDisplayTime = DateUtil.convertFormat(startTime, DateUtil.DATE_TIME_PATTERN, DateUtil.DATE_TIME_PATTERN);
        }
        // The end text begins as the start text, so an empty end returns just the converted start.
        String endDisplayTime = startDisplayTime;
        if(!StringUtils.isEmpty(endTime)){
            // This branch runs only when converting a non-empty start gave an empty string. The
            // end alone is then shown in the full pattern.
            if(StringUtils.isEmpty(startDisplayTime)){
                endDisplayTime = DateUtil.convertFormat(endTime, DateUtil.DATE_TIME_PATTERN, DateUtil.DATE_TIME_PATTERN);
            }
            else {
                // For example, a start S and an end E give converted S, then wave_line, then E
                // reformatted to FORMAT_SHORT.
                endDisplayTime = startDisplayTime+getContext().getResources().getString(R.string.wave_line)+DateUtil.convertFormat(endTime, DateUtil.DATE_TIME_PATTERN, DateUtil.FORMAT_SHORT);
            }
        }
        return endDisplayTime;
    }

    /**
     * Fills slot 0 with the picture, name, count and price. The sku price goes into the money
     * format as received, with no price-formatting step.
     */
    private void bindFirstItem(AdapterHomeOrderStatusBinding slots, OrderManagerApi.Bean.OrderItemVOSDTO orderItem) {
        ItemWorkSalesMainProductBinding binding = productRow(slots.llProduct0);
        Glide.with(getContext()).load(orderItem.getSkuPicture()).centerCrop().into(binding.itemImage);
        binding.itemTitle.setText(orderItem.getSkuName());
        binding.itemCount.setText(String.format(getContext().getString(R.string.order_manager_all_count), orderItem.getNum()));
        binding.itemMoney.setText(String.format(getContext().getString(R.string.order_manager_item_money), orderItem.getSkuPrice()));
    }

    /**
     * Does the same as bindFirstItem for slot 1. It is called only when the order has exactly two
     * items.
     */
    private void bindSecondItem(AdapterHomeOrderStatusBinding slots, OrderManagerApi.Bean.OrderItemVOSDTO orderItem) {
        ItemWorkSalesMainProductBinding binding = productRow(slots.llProduct1);
        Glide.with(getContext()).load(orderItem.getSkuPicture()).centerCrop().into(binding.itemImage);
        binding.itemTitle.setText(orderItem.getSkuName());
        binding.itemCount.setText(String.format(getContext().getString(R.string.order_manager_all_count), orderItem.getNum()));
        binding.itemMoney.setText(String.format(getContext().getString(R.string.order_manager_item_money), orderItem.getSkuPrice()));
    }

    /**
     * A product slot of the card shows one product row (item_work_sales_main_product) in its list.
     */
    private ItemWorkSalesMainProductBinding productRow(ItamWorkSalesOrderProductBinding slot) {
        // Clearing first keeps a recycled slot from gathering extra rows, so each slot holds
        // exactly one inflated row.
        slot.mainProductList.removeAllViews();
        return ItemWorkSalesMainProductBinding.inflate(LayoutInflater.from(getContext()), slot.mainProductList, true);
    }

    /**
     * Scans the items in order and returns true at the first one whose status equals the six
     * resource. An empty list returns false.
     */
    private boolean containsStatusSix(List<OrderManagerApi.Bean.OrderItemVOSDTO> orderItems){
        for (int i = 0; i < orderItems.size(); i++) {
            if(getContext().getResources().getString(R.string.six).equals(orderItems.get(i).getOrderItemStatus())) return true;
        }
        return false;
    }
}
