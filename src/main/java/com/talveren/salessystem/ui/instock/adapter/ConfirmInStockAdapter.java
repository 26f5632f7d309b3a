/*
 * Binds the confirm-in-stock list. Each product shows its name, category, confirmed and required
 * counts, a nested list of its sub-products, and a quantity input capped at the group's partially
 * ready number. On bind and on every input change, the parent's num is written into each
 * sub-product, and ConfirmInStockChildAdapter multiplies it by that child's groupedNum. The beans
 * are changed in place, so the data list carries the chosen quantities.
 */
package com.talveren.salessystem.ui.instock.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.product.BaseProduct;
import com.talveren.salessystem.databinding.ItemConfirmInStockBinding;
import com.evralio.library_base.utils.CommonUtils;

import java.util.List;

public class ConfirmInStockAdapter extends BaseQuickAdapter<BaseProduct, BaseDataBindingHolder<ItemConfirmInStockBinding>> {
    public ConfirmInStockAdapter(@Nullable List<BaseProduct> data) {
        super(R.layout.item_confirm_in_stock, data);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemConfirmInStockBinding> holder, BaseProduct bean) {
        ItemConfirmInStockBinding dataBinding = holder.getDataBinding();

        if (null != dataBinding) {
            // This null default is overwritten on the next line, because num is reset from the
            // ready numbers on every bind; each rebind therefore restores the ready quantity.
            if (bean.getNum() == null) {
                bean.setNum(getContext().getResources().getString(R.string.zero_0));
            }
            // A product with no sub-products takes getSubProductPartiallyReadyNum, and a grouped
            // one takes getGroupProductPartiallyReadyNum.
            bean.setNum(String.valueOf(CommonUtils.isEmptyObject(bean.getSubProductList()) ? bean.getSubProductPartiallyReadyNum() : bean.getGroupProductPartiallyReadyNum()));
            // With no child adapter passed, only the beans are updated; the child adapter created
            // below then binds those values.
            syncSubProductNums(dataBinding, bean, null);

            dataBinding.titleView.setText(bean.getName());
            dataBinding.goodsCategory.setText(bean.getCategory());
            dataBinding.hadCount.setText(StringUtils.isEmpty(bean.getEnsureNumber()) ? getContext().getResources().getString(R.string.zero_0) : bean.getEnsureNumber());
            dataBinding.mustCount.setText(StringUtils.isEmpty(bean.getNumber()) ? getContext().getResources().getString(R.string.zero_0) : bean.getNumber());
            // A new child adapter is created on each bind and shares the bean's sub-product list,
            // so later num changes reach it.
            ConfirmInStockChildAdapter mChildAdapter = new ConfirmInStockChildAdapter(bean.getSubProductList());
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
            dataBinding.childList.setAdapter(mChildAdapter);
            dataBinding.childList.setLayoutManager(mLayoutManager);
            // The input is capped at, and preset to, the group ready number, whichever branch
            // above set num.
            dataBinding.numInput.setMaxNumLimit(bean.getGroupProductPartiallyReadyNum(), null);
            dataBinding.numInput.setDefaultValue(String.valueOf(bean.getGroupProductPartiallyReadyNum()));
            dataBinding.numInput.setOnChangeLisener(value -> { applyInputNum(bean, dataBinding, mChildAdapter, value); });
        }
    }

    // 输入数量变化：不超过可入库数量，并同步子商品数量
    private void applyInputNum(BaseProduct bean, ItemConfirmInStockBinding dataBinding, ConfirmInStockChildAdapter childAdapter, String value) {
        int goodsCount = 0;
        if (CommonUtils.isEmptyObject(value)) {
            goodsCount = 0;
        } else {
            goodsCount = Integer.parseInt(value);
        }
        // Values above the ready number are clamped and written back into the input: typing 9 with
        // 5 ready shows and stores 5. Empty input counts as 0, and non-numeric input throws
        // NumberFormatException at the parse above.
        if (goodsCount > bean.getGroupProductPartiallyReadyNum()) {
            goodsCount = bean.getGroupProductPartiallyReadyNum();
            dataBinding.numInput.setDefaultValue(String.valueOf(goodsCount));
        }
        bean.setNum(String.valueOf(goodsCount));
        syncSubProductNums(dataBinding, bean, childAdapter);
    }

    /**
     * 同步组合商品子商品数量
     */
    public final void syncSubProductNums(ItemConfirmInStockBinding dataBinding, BaseProduct bean, ConfirmInStockChildAdapter childAdapter) {
        // Each child's num becomes the parent's num string, not a product; the child view does the
        // multiplication. A null list changes nothing, and a null adapter skips the refresh.
        if (bean.getSubProductList() != null) {
            for (BaseProduct childBean : bean.getSubProductList()) {
                childBean.setNum(bean.getNum());
            }
            if (childAdapter != null) {
                childAdapter.notifyDataSetChanged();
            }
        }
    }
}
