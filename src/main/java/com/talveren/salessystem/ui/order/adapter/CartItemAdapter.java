/*
 * Lists the products in a shopping cart, each with a picture, SKU name and code, a unit price, a
 * bargain (negotiated price) field, the stock and a quantity stepper. Quantity and bargain edits
 * are written back into the product bean and reported through OnCartItemChangeListener with the
 * row position. A quantity below 1 removes the product from the list. The stock text turns
 * color_ff4b3b when the entered quantity exceeds stock, and for order type "40" the stepper is
 * capped at 5.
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
import com.evralio.library_base.utils.ToastUtils;
import com.evralio.library_base.widget.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;

public class CartItemAdapter extends BaseRecyclerAdapter<ProductListApi.Bean> {
    /**
     * Used to inflate rows, read resources and, for the retail tip, cast to Activity, so an
     * Activity context is needed when the order type is "40".
     */
    private Context context;

    private OnCartItemChangeListener listener;

    /**
     * Order type code; only "40" changes binding, by adding the quantity cap.
     */
    private String orderType;

    public CartItemAdapter(Context context) {
        this.context = context;
    }

    /**
     * 重写父类的向list添加数据的方法
     */
    @Override
    public void addData(ArrayList<ProductListApi.Bean> data) {
        super.addData(data);
        //刷新
        notifyDataSetChanged();
    }

    /**
     * 重写父类的向list重新赋值的方法
     */
    @Override
    public void setData(ArrayList<ProductListApi.Bean> list) {
        super.setData(list);
        //刷新
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CartItemViewHolder(LayoutInflater.from(context).
                inflate(R.layout.viewholder_cart_item, parent, false));
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, final int position) {
        CartItemViewHolder viewHolder = (CartItemViewHolder) holder;
        ProductListApi.Bean data = getData().get(position);
        viewHolder.getTvTitle().setText(data.getSkuName());
        GlideImageLoader.getInstance().loadImageSimple(data.getPicture(), viewHolder.getIvPicture());
        viewHolder.getTvCode().setText(data.getSkuCode());
        // The price falls back from price to guide price to the text_empty string, always after
        // chinese_money_unit. Example: an empty price with guide price "12.5" shows the unit
        // followed by StringUtils.getMoneyFormat("12.5").
        if (!StringUtils.isEmpty(data.getPrice())) {
            viewHolder.getTvPrice().setText(context.getResources().getString(R.string.chinese_money_unit)
                    + StringUtils.getMoneyFormat(data.getPrice()));
        } else if (!StringUtils.isEmpty(data.getGuidePrice())) {
            viewHolder.getTvPrice().setText(context.getResources().getString(R.string.chinese_money_unit)
                    + StringUtils.getMoneyFormat(data.getGuidePrice()));
        } else {
            viewHolder.getTvPrice().setText(context.getResources().getString(R.string.chinese_money_unit)
                    + context.getResources().getString(R.string.text_empty));
        }
        // 议价
        viewHolder.getEtBargain().setText(data.getBargain());
        // The bargain is saved and reported only when the field loses focus, not on each
        // keystroke.
        viewHolder.getEtBargain().setOnFocusChangeListener((v, hasFocus) -> {
            onBargainFocusChange(viewHolder, data, position, v, hasFocus);
        });

        // An empty stock counts as 0, so any positive quantity then falls in the over-stock
        // branch. Stock and quantity must otherwise hold integer text, or parseInt throws.
        int max = StringUtils.isEmpty(data.getStock()) ? 0 : Integer.parseInt(data.getStock());
        int inputNum = StringUtils.isEmpty(data.getInputNum()) ? 0 : Integer.parseInt(data.getInputNum());
        // There are three bands. Below 1 and within stock use color_4c5a7e and show text_empty2
        // for an empty stock. Above stock uses color_ff4b3b and shows text_empty instead.
        if (inputNum < 1) {
            String stockTv = StringUtils.isEmpty(data.getStock()) ? context.getResources().getString(R.string.text_empty2)
                    : data.getStock();
            viewHolder.getTvStock().setText(stockTv);
            viewHolder.getTvStock().setTextColor(context.getResources().getColor(R.color.color_4c5a7e));
        } else if (inputNum > max) {
            String stockTv = StringUtils.isEmpty(data.getStock()) ? context.getResources().getString(R.string.text_empty)
                    : data.getStock();
            viewHolder.getTvStock().setText(stockTv);
            viewHolder.getTvStock().setTextColor(context.getResources().getColor(R.color.color_ff4b3b));
        } else {
            String stockTv = StringUtils.isEmpty(data.getStock()) ? context.getResources().getString(R.string.text_empty2)
                    : data.getStock();
            viewHolder.getTvStock().setText(stockTv);
            viewHolder.getTvStock().setTextColor(context.getResources().getColor(R.color.color_4c5a7e));
        }

        // Only order type "40" caps the stepper at 5, with showRetailLimitTip as the callback.
        if ("40".equals(orderType)) {
            viewHolder.getEtbNum().setMaxNumLimit(5, () -> showRetailLimitTip());
        }
        // 商品数量
        viewHolder.getEtbNum().setDefaultValue(String.valueOf(inputNum));
        // The position and max are captured at bind time and passed to updateInputNum with each
        // new value.
        viewHolder.getEtbNum().setOnChangeLisener(value -> {
            updateInputNum(viewHolder, data, position, max, value);
        });
    }

    /**
     * 议价输入框失去焦点时规整金额并回调
     */
    private void onBargainFocusChange(CartItemViewHolder viewHolder, ProductListApi.Bean data, int position, View v, boolean hasFocus) {
        if (!hasFocus) {
            String bargain = viewHolder.getEtBargain().getText().toString().trim();
            // Empty text is left empty and is not formatted, so the bean's bargain becomes an
            // empty string.
            if (!StringUtils.isEmpty(bargain)) {
                // A lone "." cannot be parsed as a number, so it is turned into "0.00" before
                // parseDouble.
                if (".".equals(bargain)) {
                    bargain = "0.00";
                }
                // 金额上限
                if (Double.parseDouble(bargain) > 9.9999999999999E11) {
                    bargain = "999999999999.99";
                }
                bargain = StringUtils.getMoneyFormat(bargain);
            }
            // The normalised text is written to both the field and the bean, then reported with
            // the bean's current quantity.
            viewHolder.getEtBargain().setText(bargain);
            data.setBargain(bargain);
            listener.onCartItemChanged(position, data.getInputNum(), data.getBargain());
        }
    }

    private void showRetailLimitTip() {
        // Casts the context to Activity, so this path needs the adapter to be built with an
        // Activity.
        ToastUtils.showToast((Activity) context, 3000, R.string.tips_retail_num_limit);
    }

    private void updateInputNum(CartItemViewHolder viewHolder, ProductListApi.Bean data, int position, int max, String value) {
        int inputNum;
        // Empty input counts as 0, and the stepper display is reset to "0".
        if (StringUtils.isEmpty(value)) {
            inputNum = 0;
            viewHolder.getEtbNum().setDefaultValue(String.valueOf(0));
        } else {
            inputNum = Integer.parseInt(value);
        }

        // Below 1, the bean's quantity and bargain are cleared and the row at the bound position
        // is removed from the list. The listener still receives that position, with count "0" and
        // an empty bargain.
        if (inputNum < 1) {
            if (StringUtils.isEmpty(data.getStock())) {
                viewHolder.getTvStock().setText(context.getResources().getString(R.string.text_empty2));
            }
            viewHolder.getTvStock().setTextColor(context.getResources().getColor(R.color.color_4c5a7e));
            // 数量小于1时从购物车移除
            data.setInputNum("0");
            data.setBargain("");
            getData().remove(position);
            notifyDataSetChanged();
        } else if (inputNum > max) {
            if (StringUtils.isEmpty(data.getStock())) {
                viewHolder.getTvStock().setText(context.getResources().getString(R.string.text_empty));
            }
            viewHolder.getTvStock().setTextColor(context.getResources().getColor(R.color.color_ff4b3b));
            data.setInputNum(String.valueOf(inputNum));
        } else {
            if (StringUtils.isEmpty(data.getStock())) {
                viewHolder.getTvStock().setText(context.getResources().getString(R.string.text_empty2));
            }
            viewHolder.getTvStock().setTextColor(context.getResources().getColor(R.color.color_4c5a7e));
            data.setInputNum(String.valueOf(inputNum));
        }
        // Reported for every change, including a removal.
        if (listener != null) {
            listener.onCartItemChanged(position, data.getInputNum(), data.getBargain());
        }
    }

    /**
     * 设置回调监听
     */
    public void setOnGoodsLibraryRtItemListener(OnCartItemChangeListener listener) {
        // Holds a single listener; a later call replaces the previous one.
        this.listener = listener;
    }


    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * 数量或议价变化时的回调
     */
    public interface OnCartItemChangeListener {
        /**
         * count is the quantity as text; bargain is the normalised bargain or an empty string.
         */
        void onCartItemChanged(int position, String count, String bargain);
    }
}
