/*
 * Binds sub-product rows under a group, each with a name, a header formatted with the barcode, and
 * one count. The count's label, source field and color depend on status and showInStockTime. For
 * status three or four in show-in-stock-time mode, the row also renders StockDetailCode entries
 * into a FlexboxLayout through StockDetailCodeAdapter, which the user can expand or collapse. The
 * expanded flag is kept on the BaseProduct, so it is reapplied on each bind after view recycling.
 */
package com.talveren.salessystem.ui.instock.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.StockDetailCode;
import com.talveren.salessystem.bean.product.BaseProduct;
import com.talveren.salessystem.databinding.ItemInstockSubproductDetailBinding;
import com.talveren.salessystem.utils.ItemAdapter;

import adapter.StockDetailCodeAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InStockSubProductDetailAdapter extends
        BaseQuickAdapter<BaseProduct, BaseDataBindingHolder<ItemInstockSubproductDetailBinding>> {

    /**
     * Compared against the zero_0, one, three and four string resources. Any other value,
     * including null, sets no count text in convert and hides the code block.
     */
    private String status;

    private boolean showInStockTime = false;

    public InStockSubProductDetailAdapter(List<BaseProduct> data) {
        super(R.layout.item_instock_subproduct_detail, data);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemInstockSubproductDetailBinding> holder,
                        BaseProduct item) {
        ItemInstockSubproductDetailBinding binding = holder.getDataBinding();
        binding.subProductNameText.setText(item.getName());
        // The stock_detail_code_head resource is a format string that takes the barcode as its
        // argument.
        binding.codeHeadText.setText(getContext().getResources().getString(R.string.stock_detail_code_head, item.getBarcode()));

        //待入库
        if (getContext().getResources().getString(R.string.zero_0).equals(status)) {
            binding.subProductNumTypeText.setText(R.string.num_wait_in_stock);
            binding.subProductNumText.setText(item.getReadyNum());
            binding.subProductNumText.setTextColor(getContext().getResources().getColor(R.color.color_4c5a7e));
        } 
        //已入库
        else if (getContext().getResources().getString(R.string.one).equals(status)) {
            binding.subProductNumTypeText.setText(R.string.num_already_in_stock);
            binding.subProductNumText.setText(item.getActualNum());
            binding.subProductNumText.setTextColor(getContext().getResources().getColor(R.color.color_409eff));
        } 
        else if (getContext().getResources().getString(R.string.three).equals(status)
                || getContext().getResources().getString(R.string.four).equals(status)) {
            //显示实际数量
            if (isShowInStockTime()) {
                binding.subProductNumTypeText.setText(R.string.num_current_in_stock);
                binding.subProductNumText.setText(item.getActualNum());
                binding.subProductNumText.setTextColor(getContext().getResources().getColor(R.color.color_4c5a7e));
            } else {
                binding.subProductNumTypeText.setText(R.string.num_wait_in_stock);
                binding.subProductNumText.setText(String.valueOf(item.getSubProductPartiallyReadyNum()));
                binding.subProductNumText.setTextColor(getContext().getResources().getColor(R.color.color_4c5a7e));
            }
        }
        //单品码
        List<String> data = new ArrayList<>();
        data.addAll(Arrays.asList("12345678", "12345678",
                "12345678", "12345678", "12345678", "12345678",
                "12345678", "12345678", "12345678", "12345678",
                "12345678", "12345678", "12345678", "12345678"
        ));
        List<StockDetailCode> codes = new ArrayList<>();
        for (String s : data) {
            if (Math.random() > 0.8) {
                codes.add(new StockDetailCode(s));
            }
        }
        // The code block needs all three conditions: status three or four, show-in-stock-time mode
        // and at least one code. Every other path hides both the code list and its header.
        if (getContext().getResources().getString(R.string.three).equals(status)
                || getContext().getResources().getString(R.string.four).equals(status)) {
            //显示单品码
            if (isShowInStockTime() && !codes.isEmpty()) {
                ItemAdapter<StockDetailCode, FlexboxLayout> codeAdapter = new StockDetailCodeAdapter();
                codeAdapter.setItems(codes);
                codeAdapter.renderItems(binding.codeFlexLayout);
                // The header shows for any row with codes. The flex list's visibility set here is
                // overridden just below by the item's stored flag.
                binding.codeFlexLayout.setVisibility(View.VISIBLE);
                binding.codeHeadLayout.setVisibility(View.VISIBLE);
                //点击显示隐藏
                binding.codeMsgText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toggleCodeMsg(binding, item);
                    }
                });
                binding.codeMsgImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toggleCodeMsg(binding, item);
                    }
                });
                // Called once while binding. This syncs the layout and arrow to the item's
                // stored flag without changing it.
                binding.codeFlexLayout.setVisibility(item.isCodeMsgVisibility() ? View.VISIBLE : View.GONE);
                binding.codeMsgImage.setImageResource(item.isCodeMsgVisibility() ?
                        R.drawable.icon_stock_detail_arrow_up : R.drawable.icon_stock_detail_arrow_down);
            } else {
                binding.codeFlexLayout.setVisibility(View.GONE);
                binding.codeHeadLayout.setVisibility(View.GONE);
            }
        } else {
            binding.codeFlexLayout.setVisibility(View.GONE);
            binding.codeHeadLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 显示隐藏单品码
     */
    private void toggleCodeMsg(ItemInstockSubproductDetailBinding binding, BaseProduct item) {
        //点击显示隐藏
        item.setCodeMsgVisibility(!item.isCodeMsgVisibility());
        // The flag is flipped on the item first, so the layout and arrow read the new value. For
        // example, a collapsed row (false) becomes true and shows the codes with the up arrow, and
        // a second tap sets the list back to GONE with the down arrow.
        binding.codeFlexLayout.setVisibility(item.isCodeMsgVisibility() ? View.VISIBLE : View.GONE);
        binding.codeMsgImage.setImageResource(item.isCodeMsgVisibility() ?
                R.drawable.icon_stock_detail_arrow_up : R.drawable.icon_stock_detail_arrow_down);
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
