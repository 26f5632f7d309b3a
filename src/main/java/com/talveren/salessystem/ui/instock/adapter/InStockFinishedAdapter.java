/*
 * Renders finished stock-in orders as cards. Each card sums the confirmed quantities of its
 * products, shows the type, warehouse and order number, and fills a nested product list through
 * InstockProductAdapter in the mode set by setOrderStatus. Year and hour labels act as group
 * headers: each row compares its ensure time with the row above it in getData(), so a label
 * appears only where the year or hour changes. The headers group correctly only when the data is
 * ordered by ensure time. noData hides both labels.
 */
package com.talveren.salessystem.ui.instock.adapter;

import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import adapter.InstockProductAdapter;
import com.talveren.salessystem.R;
import com.talveren.salessystem.base.BaseApplication;
import com.talveren.salessystem.bean.GoodsListBean;
import com.talveren.salessystem.bean.api.HistoryProductDetailBean;
import com.talveren.salessystem.bean.api.StockBean;
import com.talveren.salessystem.utils.DateTextUtils;
import com.talveren.salessystem.utils.ItemAdapter;
import com.talveren.salessystem.utils.StockTypeLabels;
import com.evralio.library_base.utils.DateTimeUtils;
import com.evralio.library_base.widget.ExpandableLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 入库中tab-已完成
 *
 */
public class InStockFinishedAdapter extends BaseQuickAdapter<StockBean, BaseViewHolder> {
    /**
     * This value is passed to InstockProductAdapter.setMode for every card's product list.
     */
    public int orderStatus;
    /**
     * When true, convert hides the year and hour labels instead of computing them.
     */
    public boolean noData;

    public InStockFinishedAdapter() {
        super(R.layout.item_in_stock_history_list);
        // Only the card's root view reports child clicks.
        addChildClickViewIds(R.id.cl_in_stock_list_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, StockBean stock) {
        this.showEnsureNum((TextView) holder.getView(R.id.tv_in_stock_already_num_value), stock.getHistoryProductDetailVOList());
        if (noData) {
            holder.setGone(R.id.tv_in_stock_time_year, true);
            holder.setGone(R.id.tv_in_stock_time_hour, true);
        } else {
            // 年
            String year = this.getYearLabel(getData(), holder.getBindingAdapterPosition());
            holder.setText(R.id.tv_in_stock_time_year, year);
            holder.setGone(R.id.tv_in_stock_time_year, TextUtils.isEmpty(year));
            // 时
            String hour = this.getHourLabel(getData(), holder.getBindingAdapterPosition());
            holder.setText(R.id.tv_in_stock_time_hour, hour);
            holder.setGone(R.id.tv_in_stock_time_hour, TextUtils.isEmpty(hour));
        }
        StockTypeLabels.Companion.bindTypeLabel((TextView) holder.getView(R.id.tv_in_stock_type_value), stock.getType());
        holder.setText(R.id.tv_in_stock_warehouse_value, DateTextUtils.INSTANCE.truncate(stock.getStoreName(),10));
        // A non-empty punishment number is shown in place of the order code.
        holder.setText(R.id.tv_in_stock_code_value, TextUtils.isEmpty(stock.getPunishmentNum()) ? stock.getCode() : stock.getPunishmentNum());

        ExpandableLinearLayout goodsLayout = holder.getView(R.id.el_in_stock_goods_list);
        // Each history product detail becomes a GoodsListBean. A null list leaves the nested list
        // empty.
        List<GoodsListBean> dataLs = new ArrayList<>();
        if (stock.getHistoryProductDetailVOList() != null) {
            for (HistoryProductDetailBean hpBean : stock.getHistoryProductDetailVOList()) {
                GoodsListBean item = new GoodsListBean(hpBean);
                dataLs.add(item);
            }
        }
        goodsLayout.setIsRecyclerView(true);
        ItemAdapter<GoodsListBean, LinearLayout> goodsListAdapter = new InstockProductAdapter();
        ((InstockProductAdapter) goodsListAdapter).setMode(this.orderStatus);
        // Each bind builds a new InstockProductAdapter with this adapter's mode and renders it
        // into the card's expandable layout.
        goodsListAdapter.setItems(dataLs);
        goodsListAdapter.renderItems(goodsLayout);
    }

    /**
     * 时间-时
     *
     * @param list     当前集合
     * @param position 当前索引
     * @return "" "8时"
     */
    public final String getHourLabel(List<StockBean> list, int position) {
        // An empty list or a negative position, such as RecyclerView's NO_POSITION of -1, yields
        // no label.
        if (list.size() == 0 || position < 0) {
            return "";
        }
        String hourString = DateTimeUtils.formatHour(list.get(position).getEnsureTime());
        // When DateTimeUtils.isSameHour matches this row and the one above, the row gets an empty
        // label. Only the first row of a run of same-hour rows shows its hour, and row 0 always
        // shows it.
        if (position >= 1) {
            StockBean previousStock = list.get(position - 1);
            if (DateTimeUtils.isSameHour(list.get(position).getEnsureTime(), previousStock.getEnsureTime())) {
                return "";
            }
        }
        return hourString;
    }

    /**
     * 时间-年
     *
     * @param list     当前集合
     * @param position 当前索引
     * @return "" "2000年"
     */
    public final String getYearLabel(List<StockBean> list, int position) {
        if (list.size() == 0 || position < 0) {
            return "";
        }
        int time = DateTimeUtils.getYear(list.get(position).getEnsureTime());
        // The first row is labelled only when its year is positive and earlier than the current
        // year, so current-year orders at the top show no year. Later rows are labelled whenever
        // their year differs from the row above.
        if (position == 0) {
            if (time < DateTimeUtils.getCurrentYear() && time > 0) {
                // The label is the year number followed by the localized year suffix.
                return time + BaseApplication.getInstance2().getString(R.string.year);
            }
        } else {
            int previousYear = DateTimeUtils.getYear(list.get(position - 1).getEnsureTime());
            if (previousYear != time) {
                return time + BaseApplication.getInstance2().getString(R.string.year);
            }
        }
        return "";
    }

    public boolean isNoData() {
        return noData;
    }

    public void setNoData(boolean noDate) {
        this.noData = noDate;
    }

    /**
     * 显示已入库数
     *
     * @param numView
     * @param phdBeanList
     */
    public final void showEnsureNum(TextView numView, List<HistoryProductDetailBean> phdBeanList) {
        // Blank ensure numbers count as 0, so "3", "" and "2" give 5.
        int ensureNum = 0;
        if (phdBeanList != null) {
            // A non-numeric value throws and ends the loop, and the sum reached so far is shown.
            try {
                for (HistoryProductDetailBean product : phdBeanList) {
                    ensureNum += TextUtils.isEmpty(product.getEnsureNumber()) ? 0 : Integer.parseInt(product.getEnsureNumber());
                }
            } catch (Throwable e) {
                e.getStackTrace();
            }
        }
        // The total fills the in_stock_finished_num format string.
        numView.setText(String.format(getContext().getString(R.string.in_stock_finished_num), "" + ensureNum));
    }

    /**
     * 设置单据详情状态
     *
     * @param unSigned
     */
    public void setOrderStatus(int unSigned) {
        // convert reads this field on each bind, so the new value applies to cards bound after
        // this call.
        this.orderStatus = unSigned;
    }

    /**
     * 不同单据类型-不同颜色
     *
     * @param type
     * @param typeView
     */
    public final void applyTypeStyle(String type, TextView typeView) {
        // The style is blue by default. Types "0", "2", "3" and "8" switch to green, yellow, red
        // and dark blue, and null or any other type keeps the default.
        @ColorRes int colorId = R.color.color_409eff;
        @DrawableRes int drawableId = R.drawable.round_stroke_blue_bg;
        if (type != null) {
            switch (type) {
                case "0":
                    colorId = R.color.color_6a9c01;
                    drawableId = R.drawable.round_stroke_green_bg;
                    break;
                case "2":
                    colorId = R.color.color_f58723;
                    drawableId = R.drawable.round_stroke_yellow_bg;
                    break;
                case "3":
                    colorId = R.color.color_fa3737;
                    drawableId = R.drawable.round_stroke_red_bg;
                    break;
                case "8":
                    colorId = R.color.color_075ee0;
                    drawableId = R.drawable.round_stroke_blue_dark_bg;
                    break;
            }
        }
        typeView.setTextColor(getContext().getResources().getColor(colorId));
        typeView.setBackground(getContext().getResources().getDrawable(drawableId));
    }

}
