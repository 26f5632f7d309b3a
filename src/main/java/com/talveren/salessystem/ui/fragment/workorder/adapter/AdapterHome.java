package com.talveren.salessystem.ui.fragment.workorder.adapter;

import android.view.View;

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
import com.talveren.salessystem.ui.activity.adapter.AdapterItemOrderHome;
import com.talveren.salessystem.utils.PhoneValidator;

import java.util.ArrayList;
import java.util.List;

/**
 * Recycler adapter for home order cards; only view type 1 is registered, so every wrapper passed
 * in must carry type 1.
 */
public class AdapterHome extends BaseMultiItemQuickAdapter<ItemWrapper, BaseDataBindingHolder<AdapterHomeBinding>> implements LoadMoreModule {
    public AdapterHome(List<ItemWrapper> data) {
        super(data);
        addItemType(1, R.layout.adapter_home);
        // Child click ids are registered here so the fragment's child click listener receives the
        // cancel and confirm taps; the confirm id comes from the scanner library's resources.
        addChildClickViewIds(R.id.tv_cancle_order, com.maning.mlkitscanner.R.id.tv_confirm);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<AdapterHomeBinding> helper, ItemWrapper item) {
        // 绑定基础订单信息
        AdapterHomeBinding binding=helper.getDataBinding();
        if(binding!=null){
            // The wrapper's payload is cast without a check, so callers must wrap
            // OrderHomeInfoApi.bean.ListBean objects or this throws ClassCastException.
            OrderHomeInfoApi.bean.ListBean bean = (OrderHomeInfoApi.bean.ListBean)item.getData();
            binding.orderId.setText(bean.getId());
            binding.price.setText(bean.getTotalPrice());
            binding.time.setText(bean.getJoinTime());
            binding.tvUser.setText(bean.getCustomName());
            binding.user.setText(bean.getPhone());
            // The "new" badge shows only for orders not yet read.
            binding.tvNew.setVisibility(bean.isRead()?View.GONE:View.VISIBLE);

            // 绑定地址信息
            OrderHomeInfoApi.bean.ListBean.Address address = bean.getAddressDTO();
            // The address row is hidden when there is no address object or its complete address is
            // judged empty by h1_2.g.
            if (address == null||StringUtils.isEmpty(address.getCompleteAddress())){
                binding.llAddress.setVisibility(View.GONE);
            }
            else {
                binding.llAddress.setVisibility(View.VISIBLE);
                binding.address.setText(address.getCompleteAddress());
            }
            // 绑定商品信息
            if (bean.getCartProductVOList().size()==1) {
                binding.cslItem.setVisibility(View.VISIBLE);
                binding.rcvItems.setVisibility(View.GONE);
                binding.rcvNextItems.setVisibility(View.GONE);
                bindFirstProduct(binding, bean.getCartProductVOList().get(0));
            }
            else if (bean.getCartProductVOList().size()==2) {
                binding.cslItem.setVisibility(View.VISIBLE);
                binding.rcvItems.setVisibility(View.VISIBLE);
                binding.rcvNextItems.setVisibility(View.GONE);
                bindFirstProduct(binding, bean.getCartProductVOList().get(0));
                bindSecondProduct(binding, bean.getCartProductVOList().get(1));
            }
            else if (bean.getCartProductVOList().size()>2) {
                binding.cslItem.setVisibility(View.GONE);
                binding.rcvItems.setVisibility(View.GONE);
                binding.rcvNextItems.setVisibility(View.VISIBLE);
                // A new layout manager and adapter are created on every bind of a card with three
                // or more products.
                binding.rcvNextItems.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                binding.rcvNextItems.setAdapter(new AdapterItemOrderHome(wrapProductList(bean.getCartProductVOList())));
            }
            else {
                binding.cslItem.setVisibility(View.GONE);
                binding.rcvItems.setVisibility(View.GONE);
                binding.rcvNextItems.setVisibility(View.GONE);
            }
        }
    }

    private void bindFirstProduct(AdapterHomeBinding binding, ProductListApi.Bean product) {
        Glide.with(getContext()).load(product.getPicture()).centerCrop().into(binding.ivItemIcon);
        binding.tvItemName.setText(product.getSkuName());
        binding.tvItemNum.setText(String.format(getContext().getString(R.string.order_manager_all_count), product.getInputNum()));
        // The bargain price is shown when present, otherwise the list price.
        String price = StringUtils.isEmpty(product.getSkuBargain())?product.getPrice():product.getSkuBargain();
        binding.tvItemMoney.setText(String.format(getContext().getString(R.string.order_manager_item_money), PhoneValidator.formatPrice(price)));
    }

    private void bindSecondProduct(AdapterHomeBinding binding, ProductListApi.Bean product) {
        Glide.with(getContext()).load(product.getPicture()).centerCrop().into(binding.ivItemIconNext);
        binding.tvItemNameNext.setText(product.getSkuName());
        binding.tvItemNumNext.setText(String.format(getContext().getString(R.string.order_manager_all_count), product.getInputNum()));

        String price = StringUtils.isEmpty(product.getSkuBargain())?product.getPrice():product.getSkuBargain();
        binding.tvItemMoneyNext.setText(String.format(getContext().getString(R.string.order_manager_item_money), PhoneValidator.formatPrice(price)));
    }

    /**
     * Takes Object and casts unchecked to a list of ProductListApi.Bean; each entry is wrapped
     * with type 1 for AdapterItemOrderHome.
     */
    public List<ItemWrapper> wrapProductList(Object dataBean) {
        List<ItemWrapper> itemWrappers = new ArrayList<>();
        for (ProductListApi.Bean product : (List<ProductListApi.Bean>) dataBean) {
            itemWrappers.add(new ItemWrapper<>(1, product));
        }
        return itemWrappers;
    }

}
