/*
 * Binds home-screen order cards whose data is an OrderHomeInfoApi list bean. Each card shows the
 * code, total, join time, customer, phone and an unread badge, plus an address row where the
 * layout has one. Cart products are shown by count: one or two go into the fixed slots llProduct0
 * and llProduct1, and each slot is filled by clearing its list and inflating a single product row.
 * More than two go into a horizontal nested list fed by wrapProductList, and none hides all three
 * views. Cancel and confirm views are registered as child-click targets, and the library's
 * load-more module is enabled.
 */
package com.talveren.salessystem.ui.fragment.workorder.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.talveren.salessystem.R;
import com.talveren.salessystem.base.ItemWrapper;
import com.talveren.salessystem.bean.api.OrderHomeInfoApi;
import com.talveren.salessystem.bean.api.ProductListApi;
import com.talveren.salessystem.databinding.AdapterHomeBinding;
import com.talveren.salessystem.databinding.ItamWorkSalesOrderProductBinding;
import com.talveren.salessystem.databinding.ItemWorkSalesMainProductBinding;
import com.talveren.salessystem.ui.activity.adapter.AdapterItemOrderHome;
import com.evralio.library_base.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Only item type 1 has a registered layout, so every ItemWrapper given to this adapter should
 * carry type 1 and a ListBean as its data.
 */
public class AdapterHome extends BaseMultiItemQuickAdapter<ItemWrapper, BaseDataBindingHolder<AdapterHomeBinding>> implements LoadMoreModule {
    public AdapterHome(List<ItemWrapper> data) {
        super(data);
        addItemType(1, R.layout.adapter_home);
        // These ids go to the adapter's child-click listener. The confirm id is the one defined in
        // the mlkitscanner library's R class, so the layout must use that id for the click to
        // register.
        addChildClickViewIds(R.id.tv_cancle_order, com.maning.mlkitscanner.R.id.tv_confirm);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<AdapterHomeBinding> helper, ItemWrapper item) {
        // 绑定基础订单信息
        AdapterHomeBinding binding=helper.getDataBinding();
        // When the holder has no data binding, none of the card's fields are touched.
        if(binding!=null){
            // The wrapper's data must be an OrderHomeInfoApi.bean.ListBean, or this cast throws
            // ClassCastException.
            OrderHomeInfoApi.bean.ListBean bean = (OrderHomeInfoApi.bean.ListBean)item.getData();
            binding.tvCode.setText(bean.getId());
            binding.tvMoney.setText(bean.getTotalPrice());
            binding.tvTime.setText(bean.getJoinTime());
            binding.tvName.setText(bean.getCustomName());
            binding.tvPhone.setText(bean.getPhone());
            // The tvNew badge shows while the order is unread and is hidden once it is read.
            binding.tvNew.setVisibility(bean.isRead()?View.GONE:View.VISIBLE);

            // 绑定地址信息
            OrderHomeInfoApi.bean.ListBean.Address address = bean.getAddressDTO();
            // The present card layout (adapter_home) has no address row: the address shows only where
            // the card has one.
            TextView addressView = helper.getViewOrNull(R.id.tvAddress);
            // The address row is hidden when there is no address object or its complete address is
            // judged empty by StringUtils.isEmpty.
            if (address == null||StringUtils.isEmpty(address.getCompleteAddress())){
                if (addressView != null) addressView.setVisibility(View.GONE);
            }
            else if (addressView != null) {
                addressView.setVisibility(View.VISIBLE);
                addressView.setText(address.getCompleteAddress());
            }
            // 绑定商品信息
            if (bean.getCartProductVOList().size()==1) {
                binding.llProduct0.getRoot().setVisibility(View.VISIBLE);
                binding.llProduct1.getRoot().setVisibility(View.GONE);
                binding.rvItemList.setVisibility(View.GONE);
                bindFirstProduct(binding, bean.getCartProductVOList().get(0));
            }
            else if (bean.getCartProductVOList().size()==2) {
                binding.llProduct0.getRoot().setVisibility(View.VISIBLE);
                binding.llProduct1.getRoot().setVisibility(View.VISIBLE);
                binding.rvItemList.setVisibility(View.GONE);
                bindFirstProduct(binding, bean.getCartProductVOList().get(0));
                bindSecondProduct(binding, bean.getCartProductVOList().get(1));
            }
            else if (bean.getCartProductVOList().size()>2) {
                binding.llProduct0.getRoot().setVisibility(View.GONE);
                binding.llProduct1.getRoot().setVisibility(View.GONE);
                binding.rvItemList.setVisibility(View.VISIBLE);
                // A new horizontal layout manager and a new AdapterItemOrderHome are made on every
                // bind, so the nested list always holds the current order's products.
                binding.rvItemList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                binding.rvItemList.setAdapter(new AdapterItemOrderHome(wrapProductList(bean.getCartProductVOList())));
            }
            else {
                // An empty product list hides both slots and the nested list.
                binding.llProduct0.getRoot().setVisibility(View.GONE);
                binding.llProduct1.getRoot().setVisibility(View.GONE);
                binding.rvItemList.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills slot 0. The unit price is the bargain price when that is non-empty, and otherwise the
     * list price. The chosen value passes through CommonUtils.formatPrice into the
     * order_manager_item_money format. For example, an empty bargain and a price of "99" gives
     * formatPrice("99").
     */
    private void bindFirstProduct(AdapterHomeBinding slots, ProductListApi.Bean product) {
        ItemWorkSalesMainProductBinding binding = productRow(slots.llProduct0);
        Glide.with(getContext()).load(product.getPicture()).centerCrop().into(binding.itemImage);
        binding.itemTitle.setText(product.getSkuName());
        // The product's input number is put into the order_manager_all_count format string.
        binding.itemCount.setText(String.format(getContext().getString(R.string.order_manager_all_count), product.getInputNum()));
        String price = StringUtils.isEmpty(product.getSkuBargain())?product.getPrice():product.getSkuBargain();
        binding.itemMoney.setText(String.format(getContext().getString(R.string.order_manager_item_money), CommonUtils.formatPrice(price)));
    }

    /**
     * Does the same as bindFirstProduct but fills slot 1. It is called only for orders with
     * exactly two products.
     */
    private void bindSecondProduct(AdapterHomeBinding slots, ProductListApi.Bean product) {
        ItemWorkSalesMainProductBinding binding = productRow(slots.llProduct1);
        Glide.with(getContext()).load(product.getPicture()).centerCrop().into(binding.itemImage);
        binding.itemTitle.setText(product.getSkuName());
        binding.itemCount.setText(String.format(getContext().getString(R.string.order_manager_all_count), product.getInputNum()));

        String price = StringUtils.isEmpty(product.getSkuBargain())?product.getPrice():product.getSkuBargain();
        binding.itemMoney.setText(String.format(getContext().getString(R.string.order_manager_item_money), CommonUtils.formatPrice(price)));
    }

    /**
     * A product slot of the card shows one product row (item_work_sales_main_product) in its list.
     */
    private ItemWorkSalesMainProductBinding productRow(ItamWorkSalesOrderProductBinding slot) {
        // Clearing first keeps a recycled slot from piling up rows across binds, so the slot holds
        // exactly one row. Inflating with attach set to true adds the new row to mainProductList.
        slot.mainProductList.removeAllViews();
        return ItemWorkSalesMainProductBinding.inflate(LayoutInflater.from(getContext()), slot.mainProductList, true);
    }

    /**
     * Wraps each product as item type 1 for AdapterItemOrderHome. The argument must be a List of
     * ProductListApi.Bean, because each element is cast as it is iterated. An empty list gives an
     * empty result.
     */
    public List<ItemWrapper> wrapProductList(Object dataBean) {
        List<ItemWrapper> itemWrappers = new ArrayList<>();
        for (ProductListApi.Bean product : (List<ProductListApi.Bean>) dataBean) {
            itemWrappers.add(new ItemWrapper<>(1, product));
        }
        return itemWrappers;
    }

}
