/*
 * Binds each order bean in the home "awaiting pickup" list (with load-more support) into an
 * AdapterHomeOrderWaitTakeBinding row. The flow matches the awaiting-payment adapter, with three
 * differences. The row shows the third-party order number and the real amount. A third-party tag
 * depends on the stored button permissions. Child clicks are registered on view_right. Order items
 * use the three fixed slots for one to three items, a flattened horizontal list above three, and
 * nothing when empty. bindSubProduct fills a suit sub-item view with picture, name, count and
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
import com.talveren.salessystem.databinding.AdapterHomeOrderWaitTakeBinding;
import com.talveren.salessystem.databinding.ItamWorkSalesOrderProductBinding;
import com.talveren.salessystem.databinding.LayoutSuitProductSubItemBinding;
import com.talveren.salessystem.ui.main.fragment.workorder.OrderPriceBinder;
import com.talveren.salessystem.ui.ordermanage.adapter.OrderManageItemAdapter;
import com.talveren.salessystem.utils.DateTextUtils;
import com.talveren.salessystem.utils.ItemAdapter;
import com.talveren.salessystem.utils.PriceUtils;

import app.flutter.route.FlutterHelper;
import app.kv.AppStorage;
import app.sales.adapter.WorkSalesProductAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页 待领取
 */
public class AdapterWaitTake extends BaseQuickAdapter<OrderManagerApi.Bean, BaseDataBindingHolder<AdapterHomeOrderWaitTakeBinding>> implements LoadMoreModule {


    public AdapterWaitTake(@Nullable List<OrderManagerApi.Bean> data) {
        super(R.layout.adapter_home_order_wait_take, data);
        // view_right taps are routed to the child click listener set by the host on this adapter.
        addChildClickViewIds(R.id.view_right);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<AdapterHomeOrderWaitTakeBinding> holder, OrderManagerApi.Bean bean) {
        AdapterHomeOrderWaitTakeBinding dataBinding = holder.getDataBinding();
        if (dataBinding == null) return;

        // The third-party tag is shown only when the stored button list contains "third_dong".
        // This is read on every bind, so it follows the stored list at bind time.
        dataBinding.thirdPartyTag.setVisibility(AppStorage.getButtons().contains("third_dong") ? View.VISIBLE : View.GONE);
        // Order type "50" sets isProject, which selects the amount limit and is passed to each
        // product sub adapter.
        final boolean isProject = "50".equals(bean.getOrderType());
        // Only the first row hides its top separator.
        dataBinding.line.setVisibility(holder.getBindingAdapterPosition() == 0 ? View.GONE : View.VISIBLE);
        // The code field shows the third-party order number, not the internal order number.
        dataBinding.code.setText(bean.getThirdPartyOrderNo());
        // Shows the real amount, formatted with the header limit (second argument true).
        dataBinding.money.setText(PriceUtils.formatPrice(bean.getRealAmount(), PriceUtils.getMaxAmountLimit(isProject, true).doubleValue()));
        dataBinding.name.setText(DateTextUtils.INSTANCE.truncate(bean.getReceiverName(), 4));
        dataBinding.phone.setText(bean.getReceiverPhone());
        // Rebinding replaces the click listener, so a recycled row always dials the receiver of
        // the bean bound last.
        dataBinding.phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FlutterHelper.openWakePhoneDialog(bean.getReceiverPhone(), getContext().getClass().getName());
            }
        });
        dataBinding.address.setText(bean.getReceiverAddress());
        dataBinding.time.setText(bean.getCreateTime());
        // The "new" tag disappears once the order has been read.
        dataBinding.newTag.setVisibility(bean.isRead() ? View.GONE : View.VISIBLE);

        // Three fixed product slots; their length of 3 separates the slot layout from the
        // scrolling list.
        final ItamWorkSalesOrderProductBinding[] productBindings = new ItamWorkSalesOrderProductBinding[]{
                dataBinding.firstProduct,
                dataBinding.secondProduct,
                dataBinding.thirdProduct,
        };

        // One to three items, and getOrderItemVOS() must not be null. Example: with 3 items all
        // slots are filled and itemList is hidden; with 1 item, slots 1 and 2 are hidden.
        if (bean.getOrderItemVOS().size() > 0 && bean.getOrderItemVOS().size() <= productBindings.length) {
            for (int i = 0; i < productBindings.length; i++) {
                if (i < bean.getOrderItemVOS().size()) {
                    final ItamWorkSalesOrderProductBinding productBinding = productBindings[i];
                    final OrderManagerApi.Bean.OrderItemVOSDTO os = bean.getOrderItemVOS().get(i);
                    // Only isPairedProduct == 1 counts as a suit. A suit then needs a non-null
                    // getFixedGroupInfo() for the total price and "共N套" label.
                    final boolean hasChild = os.getIsPairedProduct() == 1;
                    productBinding.suitLayout.setVisibility(hasChild ? View.VISIBLE : View.GONE);
                    if(hasChild) {
                        OrderPriceBinder.bindTotalPrice(os.getFixedGroupInfo(),productBinding.suitTotalPriceView);
                        productBinding.totalCountView.setText("共"+os.getFixedGroupInfo().getGroupNum()+"套");
                    }
                    productBinding.getRoot().setVisibility(View.VISIBLE);
                    // Each bind creates a new WorkSalesProductAdapter and attaches it to
                    // mainProductList via renderItems before setItems is called.
                    final ItemAdapter<OrderManagerApi.Bean.OrderItemVOSDTO, LinearLayout> subAdapter = new WorkSalesProductAdapter(isProject);
                    subAdapter.renderItems(productBinding.mainProductList);
                    // The slot starts with the item itself. A suit with a non-null child list
                    // swaps it for the children, and a suit with null children still shows itself.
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
            // A suit with children contributes its children only, and any other item contributes
            // itself plus its children if present. Example: X, Y (suit with y1), Z, W gives X, y1,
            // Z, W.
            final List<OrderManagerApi.Bean.OrderItemVOSDTO> filtered = new ArrayList<>();
            for (final OrderManagerApi.Bean.OrderItemVOSDTO o: bean.getOrderItemVOS()) {
                final boolean hasChild = o.getIsPairedProduct() == 1 && o.getChildOrderItemVOS() != null;
                if(hasChild){
                    filtered.addAll(o.getChildOrderItemVOS());
                }else {
                    filtered.add(o);
                    if(o.getChildOrderItemVOS() != null){
                        filtered.addAll(o.getChildOrderItemVOS());
                    }
                }
            }
            // A new adapter and horizontal layout manager are set on each bind, replacing whatever
            // the recycled row held.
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
     * Fills a suit sub-item view. The effective price is derived from guide price, price and
     * bargain flag, then formatted with the per-item limit (false).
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
