/*
 * Binds one work-order row per order in a load-more list: order number, price, receiver, a
 * delivery or installation time window, up to three product summaries, and the modify and
 * collect-balance buttons. `convert` drives the binding and calls `getTimeRange` for the time
 * text. It then calls `updateActionButtons` with flags taken from the order type, `isMarkBalance`
 * and `OrderAuthorityResolver`. Product rows are drawn one of two ways. Up to three items go into
 * fixed slots, each filled by a fresh `WorkSalesProductAdapter`. More than three are flattened
 * into a horizontal `RecyclerView` backed by `OrderManageItemAdapter`.
 */
package com.talveren.salessystem.ui.main.fragment.workorder.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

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
import com.talveren.salessystem.databinding.LayoutSuitProductSubItemBinding;
import com.talveren.salessystem.ui.main.fragment.workorder.OrderPriceBinder;
import com.talveren.salessystem.ui.ordermanage.adapter.OrderManageItemAdapter;
import com.talveren.salessystem.utils.ItemAdapter;
import com.talveren.salessystem.utils.DateTextUtils;
import com.talveren.salessystem.utils.LogManager;
import com.talveren.salessystem.utils.OrderAuthorityResolver;
import com.talveren.salessystem.utils.PriceUtils;
import com.evralio.library_base.utils.CommonUtils;
import com.evralio.library_base.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

import app.sales.adapter.WorkSalesProductAdapter;
import app.flutter.route.FlutterHelper;

/**
 * 描述:工作台-订单状态
 */
public class AdapterOrderStatus extends BaseQuickAdapter<OrderManagerApi.Bean, BaseDataBindingHolder<AdapterHomeOrderStatusBinding>> implements LoadMoreModule {

    /**
     * Registering `view_modify` and `view_right` as child-click views sends taps on both buttons
     * to the hosting screen's child click listener rather than handling them here.
     */
    public AdapterOrderStatus(@Nullable List<OrderManagerApi.Bean> data) {
        super(R.layout.adapter_home_order_status, data);
        addChildClickViewIds(R.id.view_modify, R.id.view_right);
    }

    /**
     * Every view is set on each bind because rows are recycled, so any field left unset would keep
     * the previous order's value.
     */
    @Override
    public void convert(@NonNull BaseDataBindingHolder<AdapterHomeOrderStatusBinding> holder, OrderManagerApi.Bean item) {

        AdapterHomeOrderStatusBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            // The separator line is hidden only for the row at adapter position 0.
            dataBinding.vLine.setVisibility(holder.getBindingAdapterPosition() == 0 ? View.GONE : View.VISIBLE);

            // Order type "50" sets `isTj`, which selects the price cap used for the total here and
            // is also passed on to each `WorkSalesProductAdapter`.
            boolean isTj = "50".equals(item.getOrderType());
            dataBinding.tvCode.setText(item.getOrderNo());
            dataBinding.tvMoney.setText(PriceUtils.formatPrice(item.getRealAmount(), PriceUtils.getMaxAmountLimit(isTj, true).doubleValue()));// 到手价格

            // The receiver name is shortened with `DateTextUtils.truncate` to a length of 4 before
            // display.
            dataBinding.tvName.setText(DateTextUtils.INSTANCE.truncate(item.getReceiverName(), 4));
            dataBinding.tvPhone.setText(item.getReceiverPhone());

            // Tapping the phone or the name opens the same dialog with the receiver's phone,
            // passing the adapter context's class name as the second argument.
            dataBinding.tvPhone.setOnClickListener(v -> {
                FlutterHelper.openWakePhoneDialog(item.getReceiverPhone(), getPhoneCallContext(this).getClass().getName());
            });
            dataBinding.tvName.setOnClickListener(v -> {
                FlutterHelper.openWakePhoneDialog(item.getReceiverPhone(), getNameClickContext(this).getClass().getName());
            });


            dataBinding.tvAddress.setText(item.getReceiverAddress());

            // A status equal to `R.string.two` or "310" selects the delivery label; any other
            // status, including null, selects the installation label.
            dataBinding.tvTimeDesc.setText(getContext().getResources().getString(getContext().getResources().getString(R.string.two).equals(item.getOrderStatus()) || "310".equals(item.getOrderStatus()) ? R.string.apply_delivery : R.string.apply_install));
            // The start and end times follow the same two-status rule as the label above.
            dataBinding.tvTime.setText(getTimeRange(getContext().getResources().getString(R.string.two).equals(item.getOrderStatus()) || "310".equals(item.getOrderStatus()) ? item.getDeliveryStartTime() : item.getInstallationStartTime(),
                    getContext().getResources().getString(R.string.two).equals(item.getOrderStatus()) || "310".equals(item.getOrderStatus()) ? item.getDeliveryEndTime() : item.getInstallationEndTime()));

            // 新标签
            dataBinding.tvNew.setVisibility(item.isRead() ? View.GONE : View.VISIBLE);

            // 子项处理
            ItamWorkSalesOrderProductBinding[] itemProducts = {
                    dataBinding.llProduct0,
                    dataBinding.llProduct1,
                    dataBinding.llProduct2
            };
            // The item count picks the layout: 1 to 3 items fill the fixed slots, more than 3 use
            // the scrolling list, and 0 hides both. The item list must be non-null for these size
            // calls.
            if (item.getOrderItemVOS().size() > 0 && item.getOrderItemVOS().size() <= 3) {
                // Each of the three slots is visited so unused ones are hidden. For example, with
                // 2 items slots 0 and 1 are shown and slot 2 is set to GONE.
                for (int i = 0; i < 3; i++) {
                    if (i < item.getOrderItemVOS().size()) {
                        ItamWorkSalesOrderProductBinding binding = itemProducts[i];
                        OrderManagerApi.Bean.OrderItemVOSDTO itemDto = item.getOrderItemVOS().get(i);

                        // A paired product (flag 1) shows the suit block with the group total
                        // price and "共N套", where N is the group count from `getFixedGroupInfo`.
                        boolean isSuitProduct = itemDto.getIsPairedProduct() == 1;
                        if (isSuitProduct) {
                            OrderPriceBinder.bindTotalPrice(itemDto.getFixedGroupInfo(), binding.suitTotalPriceView);
                            binding.totalCountView.setText("共" + itemDto.getFixedGroupInfo().getGroupNum() + "套");
                        }
                        binding.suitLayout.setVisibility(isSuitProduct ? View.VISIBLE : View.GONE);
                        // A new adapter is created on each bind and attached to `mainProductList`
                        // before its items are set.
                        ItemAdapter<OrderManagerApi.Bean.OrderItemVOSDTO, LinearLayout> mAdapter = new WorkSalesProductAdapter(isTj);
                        mAdapter.renderItems(binding.mainProductList);

                        // The slot normally lists just this item. A paired item with children
                        // lists only its children instead.
                        List<OrderManagerApi.Bean.OrderItemVOSDTO> subList = new ArrayList<>();
                        subList.add(itemDto);
                        if (isSuitProduct && itemDto.getChildOrderItemVOS() != null) {
                            subList.clear();
                            subList.addAll(itemDto.getChildOrderItemVOS());
                        }
                        mAdapter.setItems(subList);

                        binding.getRoot().setVisibility(View.VISIBLE);
                    } else {
                        itemProducts[i].getRoot().setVisibility(View.GONE);
                    }
                }

                // With fixed slots in use, the horizontal list is hidden so the two product
                // layouts never show together.
                dataBinding.rvItemList.setVisibility(View.GONE);
            } else if (item.getOrderItemVOS().size() > 3) {
                // 隐藏
                for (int i = 0; i < 3; i++) {
                    itemProducts[i].getRoot().setVisibility(View.GONE);
                }
                dataBinding.rvItemList.setVisibility(View.VISIBLE);
                // 设置布局管理器实现水平滚动
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                List<OrderManagerApi.Bean.OrderItemVOSDTO> subList = new ArrayList<>();

                // Flattening rules: a paired item with children contributes only its children,
                // while any other item contributes itself followed by any children. For example,
                // A, B(b1, b2 paired), C, D becomes A, b1, b2, C, D.
                for (OrderManagerApi.Bean.OrderItemVOSDTO itemDto : item.getOrderItemVOS()) {
                    boolean isSuitProduct = (itemDto.getIsPairedProduct() == 1 && itemDto.getChildOrderItemVOS() != null);
                    if (isSuitProduct) {
                        subList.addAll(itemDto.getChildOrderItemVOS());
                    } else {
                        subList.add(itemDto);
                        if (itemDto.getChildOrderItemVOS() != null) {
                            subList.addAll(itemDto.getChildOrderItemVOS());
                        }
                    }
                }

                // A new adapter and layout manager are attached on each bind, replacing whatever
                // the recycled row held.
                OrderManageItemAdapter mAdapter = new OrderManageItemAdapter(subList);

                // 设置adapter
                dataBinding.rvItemList.setAdapter(mAdapter);
                dataBinding.rvItemList.setLayoutManager(linearLayoutManager);
            } else {
                for (int i = 0; i < 3; i++) {
                    itemProducts[i].getRoot().setVisibility(View.GONE);
                }
                dataBinding.rvItemList.setVisibility(View.GONE);
            }
            // 设置按钮
            if (item.getOrderStatus() != null) {
                LogManager.INSTANCE.debug("orderNo:" + item.getOrderNo());
                LogManager.INSTANCE.debug("isDistributorNet:" + isDistributorNet(item));
                LogManager.INSTANCE.debug("isMarkBalance:" + item.isMarkBalance());
                // isDistributorNet是否分销网单
                if (isDistributorNet(item)) {
                    // Type "103" orders always pass false for the receive button, so only the
                    // modify button can appear. Other orders show the receive button when the
                    // order is not marked as balance.
                    updateActionButtons(dataBinding, OrderAuthorityResolver.INSTANCE.resolve(item).hasAnyEditAuthority(), false, item);
                } else if (getContext().getResources().getString(R.string.two).equals(item.getOrderStatus())) {
                    updateActionButtons(dataBinding, OrderAuthorityResolver.INSTANCE.resolve(item).hasAnyEditAuthority(), !item.isMarkBalance(), item);
                } else {
                    updateActionButtons(dataBinding, OrderAuthorityResolver.INSTANCE.resolve(item).hasAnyEditAuthority(), !item.isMarkBalance(), item);
                }
            }

        }


    }

    /**
     * Returns true only when the order is marked as balance and at least one item has the
     * `R.string.six` status.
     */
    public final boolean needsBalanceCollection(List<OrderManagerApi.Bean.OrderItemVOSDTO> listDto, OrderManagerApi.Bean item) {
        return hasSixStatusItem(listDto) && item.isMarkBalance();
    }

    public final boolean isOrderType102(OrderManagerApi.Bean item) {
        return "102".equals(item.getOrderType());
    }

    /**
     * This is the same "103" test that `updateActionButtons` repeats inline to hide buttons.
     */
    public final boolean isDistributorNet(OrderManagerApi.Bean item) {
        return "103".equals(item.getOrderType());
    }

    /**
     * 获取日期区间
     */
    public final String getTimeRange(String start, String end) {
        // An empty start gives the "not applied" text even if an end exists. Otherwise the start
        // is formatted, then the end is appended after `wave_line`, formatted with the range-end
        // pattern.
        String timeRange = "";

        if (CommonUtils.isEmptyObject(start)) {
            timeRange = getContext().getResources().getString(R.string.not_apply);
        } else {
            // 将start转换为目标日期
            if (!CommonUtils.isEmptyObject(start)) {
                timeRange = TimeUtil.convertFormat(start, TimeUtil.PATTERN_RANGE_START, TimeUtil.PATTERN_RANGE_START);
            }
            // 如果存在end，则更新时间区间
            if (!CommonUtils.isEmptyObject(end)) {
                // This branch is reached only when converting a non-empty start produced an empty
                // string; the end is then shown alone in the start pattern.
                if (CommonUtils.isEmptyObject(timeRange)) {
                    // 转换end日期
                    timeRange = TimeUtil.convertFormat(end, TimeUtil.PATTERN_RANGE_START, TimeUtil.PATTERN_RANGE_START);
                } else {
                    // 合并start和end作为时间区间
                    timeRange += getContext().getResources().getString(R.string.wave_line) + TimeUtil.convertFormat(end, TimeUtil.PATTERN_RANGE_START, TimeUtil.PATTERN_RANGE_END);
                }
            }
        }

        return timeRange;
    }

    /**
     * The shown amount comes from `PriceUtils.getEffectivePrice`, using the guide price, price and
     * bargain, and is capped with the per-item limit (second argument false) rather than the
     * order-total limit.
     */
    public final void bindSubProduct(boolean isTj, LayoutSuitProductSubItemBinding subProductBinding, OrderManagerApi.Bean.OrderItemVOSDTO subItemDto) {
        Glide.with(getContext()).load(subItemDto.getSkuPicture()).centerCrop().into(subProductBinding.ivProduct);
        subProductBinding.tvProductName.setText(subItemDto.getSkuName());
        subProductBinding.tvProductCount.setText(String.format(getContext().getString(R.string.order_manager_all_count), subItemDto.getNum()));
        subProductBinding.tvMoney.setText(String.format(getContext().getString(R.string.order_manager_item_money), PriceUtils.formatPrice(PriceUtils.getEffectivePrice(subItemDto.getGuidePrice(), subItemDto.getPrice(), subItemDto.getSkuBargain()),
                PriceUtils.getMaxAmountLimit(isTj, false).doubleValue())));
    }

    /**
     * Supplies the context whose class name is passed to the phone dialog when the phone is
     * tapped.
     */
    public static Context getPhoneCallContext(AdapterOrderStatus adapter) {
        return adapter.getContext();
    }

    /**
     * Supplies the context whose class name is passed to the phone dialog when the name is tapped.
     */
    public static Context getNameClickContext(AdapterOrderStatus adapter) {
        return adapter.getContext();
    }

    /**
     * Scans items in order and returns on the first status equal to `R.string.six`. An empty list
     * returns false.
     */
    public final boolean hasSixStatusItem(List<OrderManagerApi.Bean.OrderItemVOSDTO> listDto) {
        for (int i = 0; i < listDto.size(); i++) {
            if (getContext().getResources().getString(R.string.six).equals(listDto.get(i).getOrderItemStatus())) {
                return true;
            }
        }
        return false;
    }

    /**
     * There are four states. Modify only shows the right button as "modify info", with its text
     * hidden for type "103". Receive only shows it as "collect balance". Both shows the modify
     * button plus "collect balance", with the modify text hidden for "103". Neither hides all four
     * views.
     */
    public final void updateActionButtons(AdapterHomeOrderStatusBinding binding, boolean hasModifyBtn, boolean hasReceiveBtn, OrderManagerApi.Bean item) {
        // 分销网单类型
        boolean isApiOrder = "103".equals(item.getOrderType());

        if (hasModifyBtn && !hasReceiveBtn) {
            LogManager.INSTANCE.debug("hasModifyBtn && !hasReceiveBtn");
            binding.tvRight.setText(R.string.modify_info);
            binding.tvModify.setVisibility(View.GONE);
            binding.viewModify.setVisibility(View.GONE);
            binding.tvRight.setVisibility(View.VISIBLE);
            binding.viewRight.setVisibility(View.VISIBLE);

            if (isApiOrder) {
                LogManager.INSTANCE.debug("isDistributorNet:true");
                binding.tvRight.setVisibility(View.GONE);
            }
        } else if (!hasModifyBtn && hasReceiveBtn) {
            LogManager.INSTANCE.debug("!hasModifyBtn && hasReceiveBtn");
            binding.tvRight.setText(R.string.collect_the_balance);
            binding.tvModify.setVisibility(View.GONE);
            binding.viewModify.setVisibility(View.GONE);
            binding.tvRight.setVisibility(View.VISIBLE);
            binding.viewRight.setVisibility(View.VISIBLE);
        } else if (hasModifyBtn && hasReceiveBtn) {
            binding.tvModify.setVisibility(View.VISIBLE);
            binding.viewModify.setVisibility(View.VISIBLE);

            binding.tvRight.setText(R.string.collect_the_balance);
            binding.tvRight.setVisibility(View.VISIBLE);
            binding.viewRight.setVisibility(View.VISIBLE);

            if (isApiOrder) {
                binding.tvModify.setVisibility(View.GONE);
            }
        } else {
            binding.tvModify.setVisibility(View.GONE);
            binding.viewModify.setVisibility(View.GONE);
            binding.tvRight.setVisibility(View.GONE);
            binding.viewRight.setVisibility(View.GONE);
        }

    }

}
