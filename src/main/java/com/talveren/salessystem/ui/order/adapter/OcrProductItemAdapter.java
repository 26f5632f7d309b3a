/*
 * Binds a list of product rows into CartItemViewHolder and writes the user's edits back into each
 * row's ProductListApi.Bean. Each row shows name, picture, code, price, an editable bargain price,
 * stock and an editable quantity. onBindItem fills a row from its bean and attaches two handlers:
 * a focus listener on the bargain field and a change listener on the quantity box. Both handlers
 * update the bean and report the row position, quantity and bargain to the OcrItemChangeListener.
 * Set orderType before binding, since it decides whether the quantity box is capped.
 */
package com.talveren.salessystem.ui.order.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.api.ProductListApi;
import com.talveren.salessystem.ui.order.viewHolder.CartItemViewHolder;
import com.evralio.library_base.utils.GlideImageLoader;
import com.evralio.library_base.utils.StringUtils;
import com.evralio.library_base.utils.ToastUtil;
import com.evralio.library_base.widget.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;

public class OcrProductItemAdapter extends BaseRecyclerAdapter<ProductListApi.Bean> {
    /**
     * Used to inflate rows and read resources, and cast to Activity for the limit toast, so it
     * must be an Activity whenever orderType is "40".
     */
    private Context context;
    /**
     * Set through setOnGoodsLibraryRtItemListener; only the quantity handler checks it for null
     * before calling it.
     */
    private OcrItemChangeListener listener;
    private String orderType;

    public OcrProductItemAdapter(Context context) {
        this.context = context;
    }


    @Override
    public void setData(ArrayList<ProductListApi.Bean> data) {
        // After the base class takes the list, notifyDataSetChanged redraws every row, because no
        // changed range is tracked.
        super.setData(data);
        notifyDataSetChanged();
    }

    @Override
    public void addData(ArrayList<ProductListApi.Bean> data) {
        // Same full redraw after appending, so appended rows appear even though no insert range is
        // reported.
        super.addData(data);
        notifyDataSetChanged();
    }


    /**
     * 设置订单类型
     *
     * @param orderType orderType
     */
    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CartItemViewHolder(LayoutInflater.from(context).inflate(R.layout.viewholder_cart_item2, parent, false));
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, int position) {
        CartItemViewHolder viewHolder = (CartItemViewHolder) holder;
        // The handlers below write into this same bean, so a recycled row bound again at this
        // position shows the last entered quantity and bargain.
        ProductListApi.Bean item = getData().get(position);
        viewHolder.getTvTitle().setText(item.getSkuName());
        GlideImageLoader.getInstance().loadImageSimple(item.getPicture(), viewHolder.getIvPicture());
        viewHolder.getTvCode().setText(item.getSkuCode());
        //判断优惠价格是否为空
        if (!StringUtils.isEmpty(item.getPrice())) {
            viewHolder.getTvPrice().setText(context.getResources().getString(R.string.chinese_money_unit) + StringUtils.getMoneyFormat(item.getPrice()));
        } else {
            //判断指导价格是否为空
            if (!StringUtils.isEmpty(item.getGuidePrice())) {
                viewHolder.getTvPrice().setText(context.getResources().getString(R.string.chinese_money_unit) + StringUtils.getMoneyFormat(item.getGuidePrice()));
            } else {
                viewHolder.getTvPrice().setText(context.getResources().getString(R.string.chinese_money_unit) + context.getResources().getString(R.string.text_empty));
            }
        }
        viewHolder.getEtBargain().setText(item.getBargain());
        // The lambda captures this bind's position and item; the handler acts only when the field
        // loses focus.
        viewHolder.getEtBargain().setOnFocusChangeListener((view, hasFocus) -> onBargainFocusChanged(viewHolder, item, position, view, hasFocus));

        // Empty stock counts as 0, so on such a row any quantity of 1 or more falls into the
        // over-stock branch.
        int totalStock = StringUtils.isEmpty(item.getStock()) ? 0 : Integer.parseInt(item.getStock());
        int intInputNum = StringUtils.isEmpty(item.getInputNum()) ? 0 : Integer.parseInt(item.getInputNum());
        // Quantity below 1 or within stock uses the neutral color, and above stock uses red. For
        // example, stock "3" with quantity "5" gives 5 > 3, so the text turns red. Empty stock
        // prints text_empty when over stock and text_empty2 otherwise.
        if (intInputNum < 1) {
            viewHolder.getTvStock().setText(StringUtils.isEmpty(item.getStock()) ? context.getResources().getString(R.string.text_empty2) : item.getStock());
            viewHolder.getTvStock().setTextColor(context.getResources().getColor(R.color.color_4c5a7e));

        } else if (intInputNum > totalStock) {
            viewHolder.getTvStock().setText(StringUtils.isEmpty(item.getStock()) ? context.getResources().getString(R.string.text_empty) : item.getStock());
            viewHolder.getTvStock().setTextColor(context.getResources().getColor(R.color.color_ff4b3b));
        } else {
            viewHolder.getTvStock().setText(StringUtils.isEmpty(item.getStock()) ? context.getResources().getString(R.string.text_empty2) : item.getStock());
            viewHolder.getTvStock().setTextColor(context.getResources().getColor(R.color.color_4c5a7e));
        }
        // Only for orderType "40" is the quantity box capped at 5, and going past the cap shows
        // the limit tip.
        if ("40".equals(orderType)) {
            viewHolder.getEtbNum().setMaxNum(5, () -> showRetailNumLimitTip());
        }
        viewHolder.getEtbNum().setDefaultValue(String.valueOf(intInputNum));
        viewHolder.getEtbNum().setOnChangeLisener(newNum -> onInputNumChanged(viewHolder, item, totalStock, position, newNum));
    }


    /**
     * Runs on focus loss only. It trims the text, turns a lone "." into "0.00", clamps anything
     * above 9.9999999999999E11 to "999999999999.99", and money-formats the result. An empty entry
     * stays empty. The result replaces the field text, is stored on the bean and is sent to the
     * listener with the bean's current quantity. For example, "1500000000000" parses above the
     * limit and becomes the formatted 999999999999.99.
     */
    private void onBargainFocusChanged(CartItemViewHolder viewHolder, ProductListApi.Bean item, int position, View view, boolean hasFocus) {
        if (!hasFocus) {
            String bargain = viewHolder.getEtBargain().getText().toString().trim();
            if (!StringUtils.isEmpty(bargain)){
                if (".".equals(bargain))bargain = "0.00";
                if (Double.parseDouble(bargain) > 9.9999999999999E11)bargain = "999999999999.99";
                bargain = StringUtils.getMoneyFormat(bargain);
            }
            viewHolder.getEtBargain().setText(bargain);
            item.setBargain(bargain);
            listener.onItemInputChanged(position,item.getInputNum(),item.getBargain());
        }
    }

    /**
     * 零售单输入超过5个商品弹窗提示
     */
    private void showRetailNumLimitTip() {
        // context is cast to Activity, and 3000 is passed as the toast duration.
        ToastUtil.showResInActivity((Activity) context, R.string.tips_retail_num_limit, 3000);
    }

    /**
     * 输入编辑
     *
     * @param viewHolder  viewHolder
     * @param item        item
     * @param totalStock  totalStock
     * @param position        position
     * @param newNum      new num
     */
    private void onInputNumChanged(CartItemViewHolder viewHolder, ProductListApi.Bean item, int totalStock, int position, String newNum) {
        // An empty entry resets the box to "0" and counts as 0. Unlike onBindItem, this replaces
        // the stock text only when stock is empty; otherwise the number already shown stays and
        // only its color changes, by the same rule.
        int intInputNum = 0;
        if (StringUtils.isEmpty(newNum)) {
            viewHolder.getEtbNum().setDefaultValue(String.valueOf(0));
        } else {
            intInputNum = Integer.parseInt(newNum);
        }
        if (intInputNum < 1) {
            if (StringUtils.isEmpty(item.getStock()))
                viewHolder.getTvStock().setText(context.getResources().getString(R.string.text_empty2));
            viewHolder.getTvStock().setTextColor(context.getResources().getColor(R.color.color_4c5a7e));
        } else if (intInputNum > totalStock) {
            if (StringUtils.isEmpty(item.getStock()))
                viewHolder.getTvStock().setText(context.getResources().getString(R.string.text_empty));
            viewHolder.getTvStock().setTextColor(context.getResources().getColor(R.color.color_ff4b3b));
        } else {
            if (StringUtils.isEmpty(item.getStock()))
                viewHolder.getTvStock().setText(context.getResources().getString(R.string.text_empty2));
            viewHolder.getTvStock().setTextColor(context.getResources().getColor(R.color.color_4c5a7e));
        }
        // Stored on the bean so a rebind restores it, then reported together with the bean's
        // current bargain.
        item.setInputNum(String.valueOf(intInputNum));
        if (listener != null)
            listener.onItemInputChanged(position, item.getInputNum(),item.getBargain());
    }



    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    public void setOnGoodsLibraryRtItemListener(OcrItemChangeListener onGoodsLibraryRtItemListener) {
        this.listener = onGoodsLibraryRtItemListener;
    }

    public interface OcrItemChangeListener {
        void onItemInputChanged(int position, String num, String bargain);
    }
}
