/*
 * Binds group-level BaseProduct rows in two modes set by showInStockTime. When it is true, the row
 * shows a single current-in-stock count from actualNum. When it is false, the row shows the
 * grouped count plus a second count chosen by status. Rows with sub-products get a nested
 * InStockSubProductDetailAdapter that inherits both the mode and the status, so call setStatus and
 * setShowInStockTime before the list binds.
 */
package com.talveren.salessystem.ui.instock.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.product.BaseProduct;
import com.talveren.salessystem.databinding.ItemInstockDetailBinding;

import java.util.List;

public class InStockGroupItemDetailAdapter extends
        BaseQuickAdapter<BaseProduct, BaseDataBindingHolder<ItemInstockDetailBinding>> {
    
    private String status;
    
    /**
     * Defaults to false, the two-count mode; InStockFinishDetailAdapter turns it on.
     */
    private boolean showInStockTime = false;

    public InStockGroupItemDetailAdapter(List<BaseProduct> data) {
        super(R.layout.item_instock_detail, data);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemInstockDetailBinding> holder,
                        BaseProduct item) {
        ItemInstockDetailBinding binding = holder.getDataBinding();
        binding.groupNameText.setText(item.getName());
        binding.groupCategoryText.setText(item.getCategory());
        if (getContext().getResources().getString(R.string.one).equals(status)){
            //状态为"1"时显示已入库
            binding.groupNum2TypeText.setText(R.string.num_already_in_stock);
        }
        if (isShowInStockTime()){
            // Hiding the whole second-count layout leaves only the first count, relabelled as
            // current stock.
            binding.groupNum2Layout.setVisibility(View.GONE);
            binding.groupNum1TypeText.setText(R.string.num_current_in_stock);
            binding.groupActualNum1Text.setText(item.getActualNum());
        }else{
            binding.groupNum2Layout.setVisibility(View.VISIBLE);
            binding.groupActualNum1Text.setText(item.getGroupedNum());
            // A status matching the zero_0 or one resource repeats the grouped number. A status of
            // three or four uses the product's partially ready sub-product count, converted with
            // String.valueOf.
            if (getContext().getResources().getString(R.string.zero_0).equals(status)
                    || getContext().getResources().getString(R.string.one).equals(status)){
                binding.groupActualNum2Text.setText(item.getGroupedNum());
            }
            //部分就绪数量
            else if (getContext().getResources().getString(R.string.three).equals(status)
                    || getContext().getResources().getString(R.string.four).equals(status)){
                binding.groupActualNum2Text.setText(String.valueOf(item.getSubProductPartiallyReadyNum()));
            }
        }
        // Null and empty sub-lists are both treated as absent, which hides the divider and the
        // nested list together.
        if (item.getSubProductList() == null || item.getSubProductList().isEmpty()){
            binding.lineView.setVisibility(View.GONE);
            binding.subLayoutRecycler.setVisibility(View.GONE);
        }else{
            binding.lineView.setVisibility(View.VISIBLE);
            binding.subLayoutRecycler.setVisibility(View.VISIBLE);
            InStockSubProductDetailAdapter adapter = new InStockSubProductDetailAdapter(item.getSubProductList());
            // The mode and status are copied into the child adapter at this point, so later
            // changes here do not reach children that are already bound.
            adapter.setShowInStockTime(isShowInStockTime());
            adapter.setStatus(status);
            binding.subLayoutRecycler.setAdapter(adapter);
        }
    }

    public String getStatus() {
        return status;
    }

    public boolean isShowInStockTime() {
        return showInStockTime;
    }

    public void setShowInStockTime(boolean showInStockTime) {
        this.showInStockTime = showInStockTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }
    
}
