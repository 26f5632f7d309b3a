/*
 * Renders stock-in orders still waiting to go in as cards. Each card shows how many units remain,
 * the type, warehouse and order number, an optional project row and a nested product list. The
 * bottom actions depend on the order type: type "3" shows the confirm label and hides the function
 * group, while other types show the scan label. The two bottom buttons report taps through
 * OnItemChildClickListener2, passing an anchor view and, for the menu button, the arrow icon. With
 * no listener set, tapping them does nothing.
 */
package com.talveren.salessystem.ui.instock.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import app.kv.AppStorage;
import adapter.InstockProductAdapter;
import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.GoodsListBean;
import com.talveren.salessystem.bean.api.HistoryProductDetailBean;
import com.talveren.salessystem.bean.api.StockBean;
import com.talveren.salessystem.utils.DateTextUtils;
import com.talveren.salessystem.utils.ItemAdapter;
import com.talveren.salessystem.utils.StockTypeLabels;
import com.evralio.library_base.widget.ExpandableLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 入库中tab-待入库
 *
 */
public class InStockWaitAdapter extends BaseQuickAdapter<StockBean, BaseViewHolder> {
    /**
     * This listener receives taps on the bottom menu and begin buttons, and while it is null both
     * buttons do nothing.
     */
    public OnItemChildClickListener2 clickListener;

    public InStockWaitAdapter() {
        super(R.layout.item_in_stock_wait_list);
        // Only the card root goes through the base adapter's child-click mechanism; the bottom
        // buttons go through clickListener.
        addChildClickViewIds(R.id.cl_in_stock_list_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, StockBean stock) {
        this.showWaitNum((TextView) holder.getView(R.id.tv_in_stock_wait_num_value), stock.getHistoryProductDetailVOList());
        StockTypeLabels.Companion.bindTypeLabel((TextView) holder.getView(R.id.tv_in_stock_type_value), stock.getType());
        holder.setText(R.id.tv_in_stock_warehouse_value, DateTextUtils.INSTANCE.truncate(stock.getStoreName(), 10));
        holder.setText(R.id.tv_in_stock_code_value, TextUtils.isEmpty(stock.getPunishmentNum()) ? stock.getCode() : stock.getPunishmentNum());
        // The project row shows only when the project code and name are both non-empty and the
        // type is "8". Its text is set either way.
        holder.setGone(R.id.ll_in_stock_project, !(!TextUtils.isEmpty(stock.getProjectCode()) && !TextUtils.isEmpty(stock.getProjectName()) && "8".equals(stock.getType())));
        holder.setText(R.id.tv_in_stock_project_code, stock.getProjectCode())
                .setText(R.id.tv_in_stock_project_name, stock.getProjectName());
        // A null type skips this block, so the begin label and the visibility of the function
        // views stay as they were last set.
        if (stock.getType() != null) {
            boolean confirm = "3".equals(stock.getType());
            holder.setText(R.id.tv_in_stock_bottom_begin, confirm ? R.string.confirm_in_stock : R.string.scan_in_stock);
            View funcGroup = holder.getView(R.id.group_func);
            if (confirm) {
                funcGroup.setVisibility(View.GONE);
                // For type "3", the manual in-stock row shows only when AppStorage grants manual
                // in-stock permission.
                holder.setGone(R.id.ll_in_func, !AppStorage.hasManualInStockPermission());
            } else {
                funcGroup.setVisibility(View.VISIBLE);
                holder.setGone(R.id.ll_in_func, false);
            }
        }
        // Each bind resets the arrow to 180 degrees. A tap on the menu sets it to 0 and passes the
        // arrow to the listener, which can turn it back.
        holder.getView(R.id.iv_func_arrow).setRotation(180);
        // These listeners are replaced on every bind and read the binding position at tap time, so
        // a row that has moved reports its current position.
        holder.getView(R.id.view_in_stock_bottom_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    holder.getView(R.id.iv_func_arrow).setRotation(0);
                    clickListener.onItemChildClick(InStockWaitAdapter.this, v, holder.getView(R.id.view_in_stock_bottom_menu_anchor), (ImageView) holder.getView(R.id.iv_func_arrow), holder.getBindingAdapterPosition());
                }
            }
        });
        holder.getView(R.id.view_in_stock_bottom_begin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    // The begin button passes no arrow.
                    clickListener.onItemChildClick(InStockWaitAdapter.this, v, holder.getView(R.id.view_in_stock_bottom_menu_anchor), null, holder.getBindingAdapterPosition());
                }
            }
        });
        ExpandableLinearLayout goodsLayout = holder.getView(R.id.el_in_stock_goods_list);
        List<GoodsListBean> dataLs = new ArrayList<>();
        if (stock.getHistoryProductDetailVOList() != null) {
            for (HistoryProductDetailBean hpBean : stock.getHistoryProductDetailVOList()) {
                GoodsListBean item = new GoodsListBean(hpBean);
                dataLs.add(item);
            }
        }
        goodsLayout.setIsRecyclerView(true);
        // Unlike the finished list, no mode is set on the nested product adapter here.
        ItemAdapter<GoodsListBean, LinearLayout> goodsListAdapter = new InstockProductAdapter();
        goodsListAdapter.setItems(dataLs);
        goodsListAdapter.renderItems(goodsLayout);
    }

    /**
     * 单据是否为确认状态
     *
     * @param item
     * @return
     */
    public final boolean isConfirmStatus(StockBean item) {
        // This checks the status field, not the type used in convert. A null item gives false.
        return item != null && "3".equals(item.getStatus());
    }

    /**
     * 获取底部按钮点击监听
     */
    public OnItemChildClickListener2 getClickListener() {
        return this.clickListener;
    }

    /**
     * 显示待入库数量
     *
     * @param numView
     * @param phdBeanList
     */
    public final void showWaitNum(TextView numView, List<HistoryProductDetailBean> phdBeanList) {
        int waitNum = 0;
        if (phdBeanList != null) {
            try {
                for (HistoryProductDetailBean product : phdBeanList) {
                    // Each product adds required minus confirmed, with blanks counting as 0, so
                    // ("5","2") and ("3","") give 3 + 3 = 6. An over-confirmed product lowers the
                    // total.
                    int needNum = TextUtils.isEmpty(product.getNumber()) ? 0 : Integer.parseInt(product.getNumber());
                    int ensureNum = TextUtils.isEmpty(product.getEnsureNumber()) ? 0 : Integer.parseInt(product.getEnsureNumber());
                    waitNum += (needNum - ensureNum);
                }
            } catch (Throwable e) {
                e.getStackTrace();
            }
        }
        numView.setText(String.format(getContext().getString(R.string.in_stock_wait_num), "" + waitNum));
    }

    /**
     * 不同单据类型-不同颜色
     *
     * @param type
     * @param typeView
     */
    public final void applyTypeStyle(String type, TextView typeView) {
        // The style is blue by default. Types "0", "2", "3" and "8" switch to green, yellow, red
        // and dark blue.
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

    /**
     * 设置底部按钮点击监听
     *
     * @param onClickListener
     */
    public void setOnClickItemChildClickListener(OnItemChildClickListener2 onClickListener) {
        // This replaces any earlier listener. Cards read the field at tap time, so the change
        // applies without a rebind.
        this.clickListener = onClickListener;
    }

    /**
     * The callback takes the adapter, the tapped view and its position like a child click, plus
     * the menu anchor view and the arrow icon, which is null for the begin button.
     */
    public interface OnItemChildClickListener2 {
        void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, View anchor, ImageView arrow, int position);
    }
}
