/*
 * Binds each scanned product of a stock confirmation into a data-bound card, switching all in/out
 * wording on isInStock. A card shows the name, category, confirmed-over-required count, the
 * partially ready quantity and the count scanned this time. Grouped products also get a divider
 * and a nested list of their sub-products, built through ScanConfirmItemSubAdapter.
 */
package com.talveren.salessystem.ui.instock.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.talveren.salessystem.R;
import com.talveren.salessystem.base.GreeApplication;
import com.talveren.salessystem.bean.product.BaseProduct;
import com.talveren.salessystem.databinding.LayoutInStockScanConfirmItemBinding;
import com.talveren.salessystem.utils.ItemAdapter;
import com.evralio.library_base.utils.CommonUtils;

import adapter.ProductSubItem;
import adapter.ScanConfirmItemSubAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 入库单扫码确认
 *
 */
public class InStockScanConfirmAdapter extends BaseQuickAdapter<BaseProduct, BaseDataBindingHolder<LayoutInStockScanConfirmItemBinding>> {
    /**
     * True selects the in-stock strings. False selects the out-stock strings and lets the gift
     * label appear.
     */
    public boolean isInStock;

    public InStockScanConfirmAdapter(boolean isInStock) {
        super(R.layout.layout_in_stock_scan_confirm_item);
        this.isInStock = isInStock;
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<LayoutInStockScanConfirmItemBinding> holder, BaseProduct product) {
        LayoutInStockScanConfirmItemBinding inStockItemBinding = holder.getDataBinding();
        // A missing name or category shows "--".
        String title = CommonUtils.defaultIfEmpty(product.getName(), "--");
        inStockItemBinding.nameText.setText(title);
        inStockItemBinding.categoryText.setText(CommonUtils.defaultIfEmpty(product.getCategory(), "--"));
        // The count reads confirmed/required, so 2 confirmed of 5 required shows "2/5".
        inStockItemBinding.inedNeedText.setText(GreeApplication.getFormattedString(isInStock ? R.string.text_already_must_num_in : R.string.text_already_must_num_out, product.getEnsureNumInt() + "/" + product.getNumberInt()));
        //待入库数量
        inStockItemBinding.waitInStockCountView.setText(getContext().getResources().getString(isInStock ? R.string.num_wait_in_stock_placeholder_in : R.string.num_wait_in_stock_placeholder_out, product.getGroupProductPartiallyReadyNum() + ""));

        // The divider and the sub-item layout both follow isGroupedProd on every bind, so a
        // recycled card hides them for plain products.
        inStockItemBinding.dividerLine.setVisibility(product.isGroupedProd() ? View.VISIBLE : View.GONE);
        inStockItemBinding.subItemLayout.setVisibility(product.isGroupedProd() ? View.VISIBLE : View.GONE);
        // Sub-rows are built only when the grouped product has sub-products according to CollectionUtils.isNotEmpty.
        if (product.isGroupedProd() && CollectionUtils.isNotEmpty(product.getSubProductList())) {
            ItemAdapter<ProductSubItem, LinearLayout> subProductAdapter = new ScanConfirmItemSubAdapter(isInStock);
            List<ProductSubItem> subList = new ArrayList<>();
            for (BaseProduct pItem : product.getSubProductList()) {
                // Each sub-row carries the sub-product's partially ready quantity, its scan-code
                // count and its name, all as strings.
                subList.add(new ProductSubItem(pItem.getSubProductPartiallyReadyNum() + "", pItem.getScanCodeSize() + "", pItem.getName()));
            }
            subProductAdapter.renderItems(inStockItemBinding.subItemLayout);
            subProductAdapter.setItems(subList);
        }
        //本次入库数量
        inStockItemBinding.thisInStockCountView.setText(product.isGroupedProd() ?
                getContext().getResources().getString(isInStock ? R.string.num_current_in_stock :
                        R.string.num_current_out_stock, String.valueOf(product.getScanCodeSize())) :
                getContext().getResources().getString(R.string.num_already_scan, String.valueOf(product.getScanCodeSize())));
        // The gift label appears only on out-stock cards whose product is a gift.
        inStockItemBinding.giftText.setVisibility(!isInStock && product.isGiftBool() ? View.VISIBLE : View.GONE);
    }
}
