/*
 * Shows one product line of an in-stock record: its name, SKU code, quantity and total price. Long
 * names and SKU codes are cut and end in the three_point string. Empty fields fall back to a
 * blank, the text_empty string or zero. The price is amount times number, computed with
 * BigDecimal.
 */
package com.talveren.salessystem.ui.instock.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talveren.salessystem.R;
import com.talveren.salessystem.base.ItemWrapper;
import com.talveren.salessystem.bean.api.HistoryProductDetailBean;
import com.evralio.library_base.utils.CommonUtils;

import java.math.BigDecimal;
import java.util.List;

public class AdapterInstockWaitItem extends BaseMultiItemQuickAdapter<ItemWrapper<HistoryProductDetailBean>, BaseViewHolder> {
    public AdapterInstockWaitItem(List<ItemWrapper<HistoryProductDetailBean>> data) {
        super(data);
        addItemType(1, R.layout.adapter_instock_wait_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ItemWrapper<HistoryProductDetailBean> item) {
        HistoryProductDetailBean historyProductDetailBean = item.getData();
        //在库商品名称
        if (CommonUtils.isEmptyObject(historyProductDetailBean.getName())) {
            helper.setText(R.id.tv_goods_name, "");
        } else {
            // A name over 40 characters keeps its first 40 and gains the suffix, so a 45-character
            // name shows 40 characters and the three_point string.
            if (historyProductDetailBean.getName().length() > 40) {
                helper.setText(R.id.tv_goods_name, historyProductDetailBean.getName().substring(0, 40) + getContext().getResources().getString(R.string.three_point));
            } else {
                helper.setText(R.id.tv_goods_name, historyProductDetailBean.getName());
            }


        }
        //在库商品SKU code；
        if (CommonUtils.isEmptyObject(historyProductDetailBean.getSkuCode())) {
            helper.setText(R.id.tv_sku_code, getContext().getResources().getString(R.string.text_empty));
        } else {
            // SKU codes are cut the same way at 15 characters.
            if (historyProductDetailBean.getSkuCode().length() > 15) {
                helper.setText(R.id.tv_sku_code, historyProductDetailBean.getSkuCode().substring(0, 15) + getContext().getResources().getString(R.string.three_point));
            } else {
                helper.setText(R.id.tv_sku_code, historyProductDetailBean.getSkuCode());
            }
        }
        //在库商品数量
        if (CommonUtils.isEmptyObject(historyProductDetailBean.getNumber())) {
            helper.setText(R.id.tv_sum_num, getContext().getResources().getString(R.string.zero_0));
        } else {
            helper.setText(R.id.tv_sum_num, historyProductDetailBean.getNumber());
        }
        // If either value is missing the price shows zero, which also keeps BigDecimal from
        // parsing empty text.
        if (CommonUtils.isEmptyObject(historyProductDetailBean.getAmount()) || CommonUtils.isEmptyObject(historyProductDetailBean.getNumber())) {
            helper.setText(R.id.tv_price, "￥0");
        } else {
            // Both strings are parsed exactly and the scales add: amount 12.50 times number 3
            // gives 37.50. Non-numeric text throws NumberFormatException.
            BigDecimal amount = new BigDecimal(historyProductDetailBean.getAmount());
            BigDecimal number = new BigDecimal(historyProductDetailBean.getNumber());
            helper.setText(R.id.tv_price, getContext().getResources().getString(R.string.chinese_money_unit) + amount.multiply(number).toString());
        }

    }
}
