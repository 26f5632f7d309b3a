/*
 * Shows each order as a card on the home list, using a multi-type adapter that supports load-more.
 * convert fills the header fields, the unread marker and the phone tap from the order bean. It
 * then picks one of three layouts for the order items: up to three inline product slots, a
 * horizontal RecyclerView, or nothing. The constructor registers the cancel and confirm views as
 * child-click targets, so taps on them go to whatever child-click listener is set on the adapter.
 * toItemList builds the wrapper list this adapter is given.
 */
package com.talveren.salessystem.ui.main.fragment.workorder.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.talveren.salessystem.R;
import com.talveren.salessystem.base.ItemWrapper;
import com.talveren.salessystem.bean.api.OrderHomeInfoApi;
import com.talveren.salessystem.bean.api.OrderManagerApi;
import com.talveren.salessystem.bean.api.ProductListApi;
import com.talveren.salessystem.databinding.AdapterHomeBinding;
import com.talveren.salessystem.databinding.ItamWorkSalesOrderProductBinding;
import com.talveren.salessystem.ui.main.fragment.workorder.OrderPriceBinder;
import com.talveren.salessystem.ui.ordermanage.adapter.OrderManageItemAdapter;
import com.talveren.salessystem.utils.DateTextUtils;
import com.talveren.salessystem.utils.ItemAdapter;
import com.talveren.salessystem.utils.PriceUtils;
import app.sales.adapter.WorkSalesProductAdapter;
import app.flutter.route.FlutterHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for order cards on the home list. Every row is registered under item type 1, so
 * ItemWrapper entries built with any other type have no layout here.
 */
public class AdapterHome extends BaseMultiItemQuickAdapter<ItemWrapper, BaseDataBindingHolder<AdapterHomeBinding>> implements LoadMoreModule {

    public AdapterHome(List<ItemWrapper> data) {
        super(data);
        // Type 1 must match the type that toItemList puts on each ItemWrapper.
        addItemType(1,R.layout.adapter_home);
        // Only these two ids are reported as child clicks; other taps inside the card are handled
        // by listeners set in convert.
        addChildClickViewIds(R.id.view_cancle_order,R.id.view_confirm);
    }


    @Override
    public void convert(@NonNull BaseDataBindingHolder<AdapterHomeBinding> holder, ItemWrapper baseEntity) {
        AdapterHomeBinding dataBinding = holder.getDataBinding();
        // With no binding the row is left as it was, so a recycled holder keeps its old content.
        if(dataBinding == null){
            return;
        }

        // The cast assumes every ItemWrapper here carries a ListBean; any other payload throws
        // ClassCastException.
        OrderHomeInfoApi.bean.ListBean data = (OrderHomeInfoApi.bean.ListBean) baseEntity.getData();
        dataBinding.tvCode.setText(data.getId());
        // The total is formatted by PriceUtils against the cap returned by
        // getMaxAmountLimit(false, true).
        dataBinding.tvMoney.setText(PriceUtils.formatPrice(data.getTotalPrice(), PriceUtils.getMaxAmountLimit(false, true).doubleValue()));

        dataBinding.tvTime.setText(data.getJoinTime());
        // The customer name is shortened to 4 by DateTextUtils.truncate.
        dataBinding.tvName.setText(DateTextUtils.INSTANCE.truncate(data.getCustomName(), 4));
        dataBinding.tvPhone.setText(data.getPhone());

        // The listener captures this bind's data, so each rebind replaces it with the current
        // order's phone.
        dataBinding.tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FlutterHelper.openWakePhoneDialog(data.getPhone(),
                        AdapterHome.this.getContext().getClass().getName());
            }
        });


        //是否红点
        dataBinding.tvNew.setVisibility(data.isRead()?View.GONE:View.VISIBLE);

        data.getAddressDTO();

        // These are the three fixed inline slots used when the order has one to three items.
        ItamWorkSalesOrderProductBinding[] bis = {dataBinding.llProduct0, dataBinding.llProduct1, dataBinding.llProduct2};
        List<OrderManagerApi.Bean.OrderItemVOSDTO> orderItemVOSDTOS = data.getOrderItemVOS();

        // The layout is chosen by item count. With 2 items, slots 0 and 1 are filled, slot 2 is
        // hidden and the horizontal list is hidden. With 5 items, all slots are hidden and the
        // list is shown. With 0 items, everything is hidden.
        if(orderItemVOSDTOS.size()> 0 && orderItemVOSDTOS.size() <= 3) {
            for (int i = 0; i < 3; i++) {
                if(i < orderItemVOSDTOS.size()){
                    ItamWorkSalesOrderProductBinding viewBinding = bis[i];
                    OrderManagerApi.Bean.OrderItemVOSDTO vosdto = orderItemVOSDTOS.get(i);
                    // An item with isPairedProduct equal to 1 is bound as a set: a group price, a
                    // set count and its children in place of the item itself.
                    boolean isGj = vosdto.getIsPairedProduct() == 1;
                    if(isGj){
                        OrderPriceBinder.bindTotalPrice(vosdto.getFixedGroupInfo(), viewBinding.suitTotalPriceView);
                        viewBinding.totalCountView.setText("共"+vosdto.getFixedGroupInfo().getGroupNum()+"套");
                    }
                    // Visibility is set in both cases because slot views are reused across binds
                    // and must not keep an earlier set layout.
                    viewBinding.suitLayout.setVisibility(isGj?View.VISIBLE :View.GONE);
                    viewBinding.getRoot().setVisibility(View.VISIBLE);

                    // A new product adapter is created on each bind and renders into the slot's
                    // mainProductList.
                    ItemAdapter<OrderManagerApi.Bean.OrderItemVOSDTO, LinearLayout> myCartAdapter = new WorkSalesProductAdapter(false);
                    myCartAdapter.renderItems(viewBinding.mainProductList);

                    // By default the slot lists just this item. For a set that has children, the
                    // list is replaced by those children.
                    List list = new ArrayList();
                    list.add(vosdto);
                    if(isGj&& vosdto.getChildOrderItemVOS() != null){
                        list.clear();
                        list.addAll(vosdto.getChildOrderItemVOS());
                        // This clears the children of the item that getOrderItemVOS() built for
                        // this bind; a rebind builds them again from the cart lines.
                        vosdto.getChildOrderItemVOS().clear();
                    }
                    myCartAdapter.setItems(list);

                }else{
                    // Unused slots are hidden so a recycled card that had more products does not
                    // show stale rows.
                    bis[i].getRoot().setVisibility(View.GONE);
                }

            }
            dataBinding.rvItemList.setVisibility(View.GONE);
        }
        else if(orderItemVOSDTOS.size()>3){
            for (int i = 0; i < 3; i++) {
                bis[i].getRoot().setVisibility(View.GONE);
            }
            dataBinding.rvItemList.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);

            List<OrderManagerApi.Bean.OrderItemVOSDTO> itemList = new ArrayList<>();
            // Items are flattened into one list: a set contributes only its children, and any
            // other item contributes itself followed by its children. Example: a set with 2
            // children, then a plain item with 1 child, then a plain item with none gives 2 + 2 +
            // 1 = 5 entries.
            orderItemVOSDTOS.forEach(orderItemVOSDTO -> {
                boolean isGj = orderItemVOSDTO.getIsPairedProduct() == 1 && orderItemVOSDTO.getChildOrderItemVOS() != null;
                if(isGj){
                    itemList.addAll(orderItemVOSDTO.getChildOrderItemVOS());
                }else {
                    itemList.add(orderItemVOSDTO);
                    if (orderItemVOSDTO.getChildOrderItemVOS() != null) {
                        itemList.addAll(orderItemVOSDTO.getChildOrderItemVOS());
                    }
                }
            });

            // A new adapter and layout manager are attached on each bind of a card with more than
            // three items.
            OrderManageItemAdapter orderManageItemAdapter = new OrderManageItemAdapter(itemList);
            dataBinding.rvItemList.setAdapter(orderManageItemAdapter);

            dataBinding.rvItemList.setLayoutManager(linearLayoutManager);
        }
        else {
            for (int i = 0; i < 3; i++) {
                bis[i].getRoot().setVisibility(View.GONE);
            }
           dataBinding.rvItemList.setVisibility(View.GONE);
        }
    }


    /**
     * Wraps each bean of a list as a type-1 ItemWrapper. beanList must be a List, or the cast throws,
     * and a null beanList throws on size().
     */
    public List<ItemWrapper> toItemList(Object beanList){
        List<ItemWrapper> list = new ArrayList<>();
        List<ProductListApi.Bean> beans = (List<ProductListApi.Bean>) beanList;
        // The index loop keeps the bean order, so wrapper i holds bean i.
        for (int i = 0;i<beans.size();i++){
            list.add(new ItemWrapper(1,beans.get(i)));
        }
        return list;
    }
}
