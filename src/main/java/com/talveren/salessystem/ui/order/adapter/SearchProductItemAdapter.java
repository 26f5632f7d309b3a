/*
 * Binds search-result product rows into GoodsLibraryRtItemViewHolder and writes quantity edits
 * back into each ProductListApi.Bean. Each row shows name, picture, code, price, stock and an
 * editable quantity. onBindItem fills the row and attaches a change listener to the quantity box.
 * onInputNumChanged recolors the stock, stores the new quantity on the bean and reports the
 * position and quantity to SearchItemChangeListener. Set orderType before binding, since it
 * decides whether the quantity is capped at 5.
 */
package com.talveren.salessystem.ui.order.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.api.ProductListApi;
import com.talveren.salessystem.ui.order.viewHolder.GoodsLibraryRtItemViewHolder;
import com.evralio.library_base.utils.GlideImageLoader;
import com.evralio.library_base.utils.StringUtils;
import com.evralio.library_base.utils.ToastUtil;
import com.evralio.library_base.widget.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;

public class SearchProductItemAdapter extends BaseRecyclerAdapter<ProductListApi.Bean> {
    /**
     * Used for inflation and resources, and cast to Activity for the limit toast, so it must be an
     * Activity when orderType is "40".
     */
    private Context context;
    private SearchItemChangeListener listener;
   private String orderType;

    public SearchProductItemAdapter(Context context) {
        this.context = context;
    }


    @Override
    public void setData(ArrayList<ProductListApi.Bean> data) {
        // notifyDataSetChanged redraws every row after the base class stores the list.
        super.setData(data);
        notifyDataSetChanged();
    }

    @Override
    public void addData(ArrayList<ProductListApi.Bean> data) {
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
        return new GoodsLibraryRtItemViewHolder(LayoutInflater.from(context).inflate(R.layout.viewholder_goods_search_item, parent, false));
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, int position) {
        GoodsLibraryRtItemViewHolder viewHolder = (GoodsLibraryRtItemViewHolder) holder;
        ProductListApi.Bean item = getData().get(position);

        viewHolder.getTvTitle().setText(item.getSkuName());
        GlideImageLoader.getInstance().loadImageSimple(item.getPicture(), viewHolder.getIvPicture());
        viewHolder.getTvCode().setText(item.getSkuCode());
        //判断优惠价格是否为空
        if (!StringUtils.isEmpty(item.getPrice())) {
            viewHolder.getTvPrice().setText(StringUtils.getMoneyFormat(item.getPrice()));
        } else {
            //判断指导价格是否为空
            if (!StringUtils.isEmpty(item.getGuidePrice())) {
                viewHolder.getTvPrice().setText(StringUtils.getMoneyFormat(item.getGuidePrice()));
            } else {
                viewHolder.getTvPrice().setText(context.getResources().getString(R.string.text_empty));
            }
        }
        // Empty stock counts as 0, so any quantity of 1 or more on such a row is treated as over
        // stock.
        int totalStock = StringUtils.isEmpty(item.getStock()) ? 0 : Integer.parseInt(item.getStock());
        int intInputNum = StringUtils.isEmpty(item.getInputNum()) ? 0 : Integer.parseInt(item.getInputNum());
        // Quantity below 1 or within stock uses the neutral color, and above stock uses red. For
        // example, stock "10" with quantity "0" shows "10" in the neutral color. Empty stock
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
        // Only orderType "40" caps the box at 5, and exceeding the cap shows the limit tip.
        if ("40".equals(orderType)) {
            viewHolder.getEtbNum().setMaxNum(5, () -> showRetailNumLimitTip());
        }
        viewHolder.getEtbNum().setDefaultValue(String.valueOf(intInputNum));
        // The lambda captures this bind's item, stock and position, so edits go to the bean bound
        // here.
        viewHolder.getEtbNum().setOnChangeLisener(newNum -> onInputNumChanged(viewHolder, item, totalStock, position, newNum));

    }

    /**
     * 零售单输入超过5个商品弹窗提示
     */
    private void showRetailNumLimitTip() {
        // context is cast to Activity; the toast is shown with duration 3000.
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
    private void onInputNumChanged(GoodsLibraryRtItemViewHolder viewHolder, ProductListApi.Bean item, int totalStock, int position, String newNum) {
        // An empty entry resets the box to "0" and counts as 0. The stock text is rewritten only
        // when stock is empty; otherwise only its color changes.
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
        // Stored on the bean so a rebind restores the quantity. With no listener set, the change
        // is stored but not reported.
        item.setInputNum(String.valueOf(intInputNum));
        if (listener != null)
            listener.onItemInputChanged(position, String.valueOf(intInputNum));
    }


    public void setOnGoodsLibraryRtItemListener(SearchItemChangeListener onGoodsLibraryRtItemListener) {
        this.listener = onGoodsLibraryRtItemListener;
    }

    /**
     * Receives the row position and the new quantity as a decimal string, e.g. "2".
     */
    public interface SearchItemChangeListener {
        void onItemInputChanged(int position, String num);
    }
}
