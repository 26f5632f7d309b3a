/*
 * Binds each order bean in the home "awaiting payment" list (with load-more support) into an
 * AdapterWaitPayBinding row. convert first fills the header fields: order number, unpaid amount,
 * receiver, address, time and the unread tag. It then picks one of three item layouts by how many
 * order items there are. One to three items fill the three fixed product slots, each driven by its
 * own WorkSalesProductAdapter. More than three items hide the slots and are flattened into a
 * horizontal RecyclerView backed by OrderManageItemAdapter. With no items, both the slots and the
 * list are hidden. bindSubProduct fills a suit sub-item layout with picture, name, count and
 * effective price.
 */
package com.talveren.salessystem.ui.main.fragment.workorder.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.api.OrderManagerApi;
import com.talveren.salessystem.databinding.AdapterWaitPayBinding;
import com.talveren.salessystem.databinding.ItamWorkSalesOrderProductBinding;
import com.talveren.salessystem.databinding.LayoutSuitProductSubItemBinding;
import com.talveren.salessystem.ui.main.fragment.workorder.OrderPriceBinder;
import com.talveren.salessystem.ui.ordermanage.adapter.OrderManageItemAdapter;
import com.talveren.salessystem.utils.DateTextUtils;
import com.talveren.salessystem.utils.ItemAdapter;
import com.talveren.salessystem.utils.PriceUtils;

import app.flutter.route.FlutterHelper;
import app.sales.adapter.WorkSalesProductAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页 待支付
 */
public class AdapterWaitPay extends BaseQuickAdapter<OrderManagerApi.Bean, BaseDataBindingHolder<AdapterWaitPayBinding>> implements LoadMoreModule {
    public AdapterWaitPay(@Nullable List<OrderManagerApi.Bean> data) {
        super(R.layout.adapter_wait_pay, data);
        // Registers view_receive as a child view, so taps on it reach the child click listener the
        // host sets on this adapter rather than any handler in this class.
        addChildClickViewIds(R.id.view_receive);
    }


    @Override
    public void convert(@NonNull BaseDataBindingHolder<AdapterWaitPayBinding> holder, OrderManagerApi.Bean bean) {
        AdapterWaitPayBinding dataBinding = holder.getDataBinding();
        if(dataBinding == null) return ;
        // Order type "50" sets isProject. The flag chooses the limit from getMaxAmountLimit when
        // formatting amounts and is handed to every WorkSalesProductAdapter built below.
        final boolean isProject = "50".equals(bean.getOrderType());
        // The first row hides its separator so the list does not open with a divider; every later
        // row shows it.
        dataBinding.line.setVisibility(holder.getBindingAdapterPosition() == 0? View.GONE : View.VISIBLE); 
        dataBinding.code.setText(bean.getOrderNo());
        // Shows the amount still to be paid. Passing true as the second argument to
        // getMaxAmountLimit picks the header limit, while bindSubProduct passes false for per-item
        // prices.
        dataBinding.money.setText(PriceUtils.formatPrice(bean.getWaitPayAmount(), PriceUtils.getMaxAmountLimit(isProject, true).doubleValue()));
        dataBinding.name.setText(DateTextUtils.INSTANCE.truncate(bean.getReceiverName(), 4));
        dataBinding.phone.setText(bean.getReceiverPhone());
        // The listener is replaced on every bind and captures the current bean, so a recycled row
        // dials its own receiver. The context's class name is passed along to the phone dialog
        // helper.
        dataBinding.phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FlutterHelper.openWakePhoneDialog(bean.getReceiverPhone(),getContext().getClass().getName());
            }
        });
        dataBinding.address.setText(bean.getReceiverAddress());
        dataBinding.time.setText(bean.getCreateTime());
        // The "new" tag is visible only while the order is unread.
        dataBinding.newTag.setVisibility(bean.isRead() ? View.GONE : View.VISIBLE);

        // The three fixed slots; their count of 3 is the threshold between the slot layout and the
        // scrolling list.
        final ItamWorkSalesOrderProductBinding []productBindings = new ItamWorkSalesOrderProductBinding[]{
                dataBinding.firstProduct,
                dataBinding.secondProduct,
                dataBinding.thirdProduct,
        };

        // getOrderItemVOS() must not be null here. Example: with 2 items, slots 0 and 1 are
        // filled, slot 2 is hidden, and itemList stays hidden.
        if(bean.getOrderItemVOS().size() > 0 && bean.getOrderItemVOS().size() <= productBindings.length){
            for (int i = 0; i < productBindings.length; i++) {
                if(i< bean.getOrderItemVOS().size()){
                    final ItamWorkSalesOrderProductBinding productBinding = productBindings[i];
                    final OrderManagerApi.Bean.OrderItemVOSDTO os = bean.getOrderItemVOS().get(i);
                    // isPairedProduct == 1 marks a suit. Its header shows the group total price
                    // and "共N套" from getFixedGroupInfo(), which must therefore be non-null for
                    // suits.
                    final boolean hasChild = os.getIsPairedProduct() == 1;
                    productBinding.suitLayout.setVisibility(hasChild? View.VISIBLE:View.GONE);
                    if (hasChild) {
                        OrderPriceBinder.bindTotalPrice(os.getFixedGroupInfo(),productBinding.suitTotalPriceView);
                        productBinding.totalCountView.setText("共"+os.getFixedGroupInfo().getGroupNum()+"套");
                    }
                    productBinding.getRoot().setVisibility(View.VISIBLE);
                    // A new sub adapter is built on every bind. renderItems attaches it to
                    // mainProductList before setItems supplies the rows.
                    final ItemAdapter<OrderManagerApi.Bean.OrderItemVOSDTO, LinearLayout> subAdapter = new WorkSalesProductAdapter(isProject);
                    subAdapter.renderItems(productBinding.mainProductList);
                    // The slot shows the order item itself by default. A suit with a child list
                    // shows its children instead, and a suit whose children are null falls back to
                    // the item itself.
                    final List<OrderManagerApi.Bean.OrderItemVOSDTO> items = new ArrayList<>();
                    items.add(os);
                    if (hasChild) {
                        if (os.getChildOrderItemVOS() != null) {
                            items.clear();
                            items.addAll(os.getChildOrderItemVOS());
                        }
                    }
                    subAdapter.setItems(items);
                }else {
                    productBindings[i].getRoot().setVisibility(View.GONE);
                }
            }
            dataBinding.itemList.setVisibility(View.GONE);
        }else if(bean.getOrderItemVOS().size() > productBindings.length){
            for (ItamWorkSalesOrderProductBinding productBinding : productBindings) {
                productBinding.getRoot().setVisibility(View.GONE);
            }

            dataBinding.itemList.setVisibility(View.VISIBLE);
            final LinearLayoutManager productLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
            // Flattening rule: a suit that has children adds only its children, and any other item
            // adds itself followed by any children. Example: A (suit with a1, a2), B, C, D becomes
            // a1, a2, B, C, D.
            final List<OrderManagerApi.Bean.OrderItemVOSDTO> filtered = new ArrayList<>();
            for (final OrderManagerApi.Bean.OrderItemVOSDTO o: bean.getOrderItemVOS()) {
                final boolean hasChild = o.getIsPairedProduct() == 1 && o.getChildOrderItemVOS() != null;
                if(hasChild){
                    filtered.addAll(o.getChildOrderItemVOS());
                }else {
                    filtered.add(o);
                    if (o.getChildOrderItemVOS() != null) {
                        filtered.addAll(o.getChildOrderItemVOS());
                    }
                }
            }
            // A fresh adapter and layout manager are set on each bind, so a recycled row never
            // keeps another order's list.
            OrderManageItemAdapter adapter = new OrderManageItemAdapter(filtered);
            dataBinding.itemList.setAdapter(adapter);
            dataBinding.itemList.setLayoutManager(productLayoutManager);
        }else {
            for (ItamWorkSalesOrderProductBinding productBinding : productBindings) {
                productBinding.getRoot().setVisibility(View.GONE);
            }
            dataBinding.itemList.setVisibility(View.GONE);
        }
    }


    /**
     * Fills a suit sub-item view. The price comes from getEffectivePrice over the guide price,
     * price and bargain flag, and is capped with the per-item limit (second argument false).
     */
    public final void bindSubProduct(boolean isProject, LayoutSuitProductSubItemBinding ViewPart, OrderManagerApi.Bean.OrderItemVOSDTO item) {
        Glide.with(getContext())
                .load(item.getSkuPicture())
                .centerCrop()
                .into(ViewPart.ivProduct);
        ViewPart.tvProductName.setText(item.getSkuName());
        ViewPart.tvProductCount.setText(String.format(getContext().getString(R.string.order_manager_all_count),
                item.getNum()));
        ViewPart.tvMoney.setText(String.format(getContext().getString(R.string.order_manager_item_money),
                PriceUtils.formatPrice(PriceUtils.getEffectivePrice(item.getGuidePrice(), item.getPrice(), item.getSkuBargain()), PriceUtils.getMaxAmountLimit(isProject, false).doubleValue())));
    }
}
