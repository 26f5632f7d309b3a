/*
 * Renders an in-stock product line the same way as AdapterInstockWaitItem, but with its own layout
 * and a confirmed-against-required count. Names are cut after 40 characters and SKU codes after
 * 15, each ending in the three_point string. Empty fields get fallbacks, and the price is amount
 * times number, computed with BigDecimal.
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

public class AdapterNewInstockWaitItem extends BaseMultiItemQuickAdapter<ItemWrapper<HistoryProductDetailBean>, BaseViewHolder> {
    public AdapterNewInstockWaitItem(List<ItemWrapper<HistoryProductDetailBean>> data) {
        super(data);
        addItemType(1, R.layout.adapter_instock_wait_item_new);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ItemWrapper<HistoryProductDetailBean> item) {
        HistoryProductDetailBean historyProductDetailBean = item.getData();
        //在库商品名称
        if (CommonUtils.isEmptyObject(historyProductDetailBean.getName())) {
            helper.setText(R.id.tv_goods_name, "");
        } else {
            // A name longer than 40 characters keeps its first 40 and gains the three_point
            // suffix.
            if (historyProductDetailBean.getName().length() > 40) {
                helper.setText(R.id.tv_goods_name, historyProductDetailBean.getName().substring(0, 40)+ getContext().getResources().getString(R.string.three_point));
            } else {
                helper.setText(R.id.tv_goods_name, historyProductDetailBean.getName());
            }


        }
        //在库商品SKU code；
        if (CommonUtils.isEmptyObject(historyProductDetailBean.getSkuCode())) {
            helper.setText(R.id.tv_sku_code, getContext().getResources().getString(R.string.text_empty));
        } else {
            // SKU codes longer than 15 characters are cut the same way.
            if (historyProductDetailBean.getSkuCode().length() > 15) {
                helper.setText(R.id.tv_sku_code, historyProductDetailBean.getSkuCode().substring(0, 15)+ getContext().getResources().getString(R.string.three_point));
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
        // The price is zero when either value is empty, which is checked before any BigDecimal
        // parsing.
        if (CommonUtils.isEmptyObject(historyProductDetailBean.getAmount()) || CommonUtils.isEmptyObject(historyProductDetailBean.getNumber())) {
            helper.setText(R.id.tv_price, "￥0");
        } else {
            // For example, amount 2.5 and number 4 give 10.0; text that is not a number throws
            // NumberFormatException.
            BigDecimal amount = new BigDecimal(historyProductDetailBean.getAmount());
            BigDecimal number = new BigDecimal(historyProductDetailBean.getNumber());
            helper.setText(R.id.tv_price, getContext().getResources().getString(R.string.chinese_money_unit) + amount.multiply(number).toString());
        }
        // The ensure number and the required number fill two views, so an ensure of 2 with a
        // number of 5 reads as 2 then "/5]". The required number here is used as it stands,
        // without the zero fallback used for tv_sum_num.
        helper.setText(R.id.tv_en_num,historyProductDetailBean.getEnsureNumber());
        helper.setText(R.id.tv_num,"/"+historyProductDetailBean.getNumber()+"]");

    }
}
