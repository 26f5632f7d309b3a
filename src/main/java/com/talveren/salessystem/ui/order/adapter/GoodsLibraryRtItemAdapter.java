/*
 * Binds product rows for a goods library list: picture, SKU name and code, formatted price, stock
 * and a quantity stepper. The price falls back from price to guide price to the text_empty string,
 * with no currency unit. The stock text turns color_ff4b3b when the entered quantity exceeds
 * stock, and its font shrinks from 14sp until it fits the width left over from the screen width.
 * Quantity edits are stored in the bean and reported through OnGoodsItemChangeListener; unlike the
 * cart, a quantity of 0 keeps the row in the list. Order type "40" caps the stepper at 5.
 */
package com.talveren.salessystem.ui.order.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.api.ProductListApi;
import com.talveren.salessystem.ui.order.viewHolder.GoodsLibraryRtItemViewHolder;
import com.evralio.library_base.utils.GlideImageLoader;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.evralio.library_base.utils.StringUtils;
import com.evralio.library_base.utils.ToastUtils;
import com.evralio.library_base.widget.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;

public class GoodsLibraryRtItemAdapter extends BaseRecyclerAdapter<ProductListApi.Bean> {

    /**
     * Used for inflation and resources, and cast to Activity for the retail tip.
     */
    private Context context;

    /**
     * Optional; updateInputNum skips the callback when it is null.
     */
    private GoodsLibraryRtItemAdapter.OnGoodsItemChangeListener listener;

    /**
     * Only "40" changes binding, by capping the stepper.
     */
    private String orderType;

    public GoodsLibraryRtItemAdapter(Context context) {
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
        return new GoodsLibraryRtItemViewHolder(LayoutInflater.from(context).
                inflate(R.layout.viewholder_goods_right_item, parent, false));
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, final int position) {
        GoodsLibraryRtItemViewHolder viewHolder = (GoodsLibraryRtItemViewHolder) holder;
        ProductListApi.Bean data = getData().get(position);
        viewHolder.getTvTitle().setText(data.getSkuName());
        //使用代码将切图显示加载到页面
        GlideImageLoader.getInstance().loadImageSimple(data.getPicture(), viewHolder.getIvPicture());
        viewHolder.getTvCode().setText(data.getSkuCode());
        if (!StringUtils.isEmpty(data.getPrice())) {
            String priceTv = StringUtils.getMoneyFormat(data.getPrice());
            viewHolder.getTvPrice().setText(priceTv);
        } else if (!StringUtils.isEmpty(data.getGuidePrice())) {
            String priceTv = StringUtils.getMoneyFormat(data.getGuidePrice());
            viewHolder.getTvPrice().setText(priceTv);
        } else {
            viewHolder.getTvPrice().setText(context.getResources().getString(R.string.text_empty));
        }

        // An empty stock counts as 0; stock and quantity must otherwise be integer text, or
        // parseInt throws.
        int max = StringUtils.isEmpty(data.getStock()) ? 0 : Integer.parseInt(data.getStock());
        int inputNum = StringUtils.isEmpty(data.getInputNum()) ? 0 : Integer.parseInt(data.getInputNum());
        // Example: with stock "10", input "12" takes the middle branch and shows "10" in
        // color_ff4b3b, while input "0" or "5" shows it in color_4c5a7e. An empty stock shows
        // text_empty in the middle branch and text_empty2 in the others.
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

        // 缩小库存文字直到能在剩余宽度内显示
        float width =
                ScreenUtils.getScreenWidth()
                        - SizeUtils.dp2px(90)
                        - SizeUtils.dp2px(12)
                        - SizeUtils.dp2px(64)
                        - SizeUtils.dp2px(8)
                        - SizeUtils.dp2px(12)
                        - SizeUtils.dp2px(5)
                        - SizeUtils.dp2px(129);
        // The available width is the screen width minus fixed widths of 90+12+64+8+12+5+129 = 320
        // dp, each converted to pixels separately.
        TextPaint textViewTextPaint = viewHolder.getTvStock().getPaint();
        int textViewTextSize = 14;
        // Starts at 14sp and steps down 1sp at a time, stopping at the first size where the
        // trimmed stock text is narrower than the available width. If no size fits, the last size
        // set is 2sp, because the loop exits once the counter reaches 1.
        while (textViewTextSize > 1) {
            viewHolder.getTvStock().setTextSize(TypedValue.COMPLEX_UNIT_SP, textViewTextSize);
            // Measured with the TextView's own paint, which setTextSize has just updated, so the
            // measurement uses the size being tried.
            width -= textViewTextPaint.measureText(viewHolder.getTvStock().getText().toString().trim());
            if (width > 0) {
                break;
            }
            textViewTextSize--;
            // The width is recomputed before the next try because the subtraction above has used
            // it up.
            width = ScreenUtils.getScreenWidth()
                    - SizeUtils.dp2px(90)
                    - SizeUtils.dp2px(12)
                    - SizeUtils.dp2px(64)
                    - SizeUtils.dp2px(8)
                    - SizeUtils.dp2px(12)
                    - SizeUtils.dp2px(5)
                    - SizeUtils.dp2px(129);
        }

        // Only order type "40" caps the stepper at 5, with showRetailLimitTip as the callback.
        if ("40".equals(orderType)) {
            viewHolder.getEtbNum().setMaxNumLimit(5, () -> showRetailLimitTip());
        }
        // 商品数量
        viewHolder.getEtbNum().setDefaultValue(String.valueOf(inputNum));
        // The max and position are captured at bind time and passed to updateInputNum with each
        // new value.
        viewHolder.getEtbNum().setOnChangeLisener(value -> {
            updateInputNum(viewHolder, data, max, position, value);
        });
    }

    private void updateInputNum(GoodsLibraryRtItemViewHolder viewHolder, ProductListApi.Bean data, int max, int position, String value) {
        int inputNum = 0;
        // Empty input counts as 0, and the stepper display is reset to "0".
        if (StringUtils.isEmpty(value)) {
            inputNum = 0;
            viewHolder.getEtbNum().setDefaultValue(String.valueOf(inputNum));
        } else {
            inputNum = Integer.parseInt(value);
        }

        // Only the colour changes, plus the text when stock is empty; the row stays in the list
        // even at 0.
        if (inputNum < 1) {
            if (StringUtils.isEmpty(data.getStock())) {
                viewHolder.getTvStock().setText(context.getResources().getString(R.string.text_empty2));
            }
            viewHolder.getTvStock().setTextColor(context.getResources().getColor(R.color.color_4c5a7e));
        } else if (inputNum > max) {
            if (StringUtils.isEmpty(data.getStock())) {
                viewHolder.getTvStock().setText(context.getResources().getString(R.string.text_empty));
            }
            viewHolder.getTvStock().setTextColor(context.getResources().getColor(R.color.color_ff4b3b));
        } else {
            if (StringUtils.isEmpty(data.getStock())) {
                viewHolder.getTvStock().setText(context.getResources().getString(R.string.text_empty2));
            }
            viewHolder.getTvStock().setTextColor(context.getResources().getColor(R.color.color_4c5a7e));
        }
        // The quantity is stored as text for every value, including 0, so the next bind shows it
        // again.
        data.setInputNum(String.valueOf(inputNum));
        if (listener != null) {
            listener.onGoodsItemChanged(position, String.valueOf(inputNum));
        }
    }

    private void showRetailLimitTip() {
        // Casts the context to Activity, so order type "40" needs an Activity context.
        ToastUtils.showToast((Activity) context, 3000, R.string.tips_retail_num_limit);
    }

    /**
     * 设置回调监听
     */
    public void setOnGoodsLibraryRtItemListener(GoodsLibraryRtItemAdapter.OnGoodsItemChangeListener listener) {
        // Holds a single listener; a later call replaces the previous one.
        this.listener = listener;
    }


    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * 商品数量变化时的回调
     */
    public interface OnGoodsItemChangeListener {
        /**
         * count is the new quantity as text, "0" for empty input.
         */
        void onGoodsItemChanged(int position, String count);
    }

}
