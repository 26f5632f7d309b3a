/*
 * Shows finished stock counts. Each row compares the stock figure (ensureNumber) with the counted
 * figure (number) and shows either a red surplus or loss message with its size, or a blue
 * accounts-match message. Rows sorted by update time get a year label and a time label only where
 * these change from the previous row. The two label methods take the data list and a position, so
 * each row's labels depend on its neighbour above.
 */
package com.talveren.salessystem.ui.inventory.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talveren.salessystem.R;
import com.talveren.salessystem.base.BaseApplication;
import com.talveren.salessystem.bean.api.GetInventoryListApi;
import com.talveren.salessystem.utils.DateTextUtils;
import com.evralio.library_base.utils.DateTimeUtils;

import java.util.List;

public class InventoryFinishedAdapter extends BaseQuickAdapter<GetInventoryListApi.Bean, BaseViewHolder> {


    public InventoryFinishedAdapter() {
        super(R.layout.item_inventory_finished_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, GetInventoryListApi.Bean bean) {
        // Stays 0 when either figure fails to parse, and the row then shows as accounts match.
        int res = 0;
        try {
            // Null or empty figures count as 0; a non-numeric one throws and is caught below.
            int inv = (TextUtils.isEmpty(bean.getEnsureNumber()) ? 0 : Integer.parseInt(bean.getEnsureNumber()));
            // 盘点数量
            int actual = (TextUtils.isEmpty(bean.getNumber()) ? 0 : Integer.parseInt(bean.getNumber()));
            // 盘盈
            res = inv - actual;
        } catch (Exception e) {
            e.printStackTrace();
        }

        String inventoryStr;
        if (res != 0){
            // 盈盈亏亏显示
            if (res > 0) {
                // Only the size goes into the format, because the resource already says whether it
                // is a surplus or a loss.
                inventoryStr = String.format(BaseApplication.getInstance2().getString(R.string.inventory_surplus_num), Math.abs(res) + "");
            } else {
                inventoryStr = String.format(BaseApplication.getInstance2().getString(R.string.inventory_loss_num), Math.abs(res) + "");
            }
            TextView tv = holder.getView(R.id.tv_inventory_result);
            tv.setText(inventoryStr);
            // Surplus and loss share the same red text colour; only the wording differs.
            tv.setTextColor(BaseApplication.getInstance2().getResources().getColor(R.color.color_e33f3f));
            // 盘盈或亏显示图标为红叉
            holder.setImageResource(R.id.iv_inventory_result, R.drawable.icon_inventory_error);

            // 盘盈或亏显示为红背景色
            holder.setBackgroundResource(R.id.cl_inventory_result, R.drawable.bg_corner_red_light_8);
        } else {
            holder.setText(R.id.tv_inventory_result, R.string.inventory_accounts_match);
            holder.setTextColor(R.id.tv_inventory_result, BaseApplication.getInstance2().getResources().getColor(R.color.color_409eff));
            // 账务相符显示蓝色勾
            holder.setImageResource(R.id.iv_inventory_result, R.drawable.icon_inventory_success);

            // 账务相符显示为蓝背景色
            holder.setBackgroundResource(R.id.cl_inventory_result, R.drawable.bg_corner_blue_light_8);
        }

        // index从0开始，年判断
        String yearStr = formatYearLabel(getData(), holder.getBindingAdapterPosition());
        // 设置年
        holder.setText(R.id.tv_inventory_time_year, yearStr);
        // 设置年显示
        holder.setGone(R.id.tv_inventory_time_year, TextUtils.isEmpty(yearStr));

        // index从0开始，时判断
        yearStr = formatHourLabel(getData(), holder.getBindingAdapterPosition());
        // 设置时分
        holder.setText(R.id.tv_inventory_time_hour, yearStr);
        // 设置时分显示
        holder.setGone(R.id.tv_inventory_time_hour, TextUtils.isEmpty(yearStr));

        // 设置盘点数量
        holder.setText(R.id.tv_inventory_quantity_value, TextUtils.isEmpty(bean.getNumber()) ? "0" : bean.getNumber());
        // 设置库存数量
        holder.setText(R.id.tv_inventory_check_num_value, !TextUtils.isEmpty(bean.getEnsureNumber()) ? bean.getEnsureNumber() : "0");

        // 设置单号
        holder.setText(R.id.tv_inventory_receipt_value, bean.getCode());
        // 设置仓库
        String warehouseLabel = DateTextUtils.INSTANCE.truncate(bean.getStoreName(), 10);
        holder.setText(R.id.tv_warehouse_value, warehouseLabel);
        // 设置盘点类型
        holder.setText(R.id.tv_inventory_right_tag, "11".equals(String.valueOf(bean.getType())) ? R.string.inventory_type_rough : R.string.disc);
        // 设置盘点范围
        holder.setText(R.id.tv_inventory_range_value, bean.getInventoryRange() == 0 ? R.string.disc_all : R.string.disc_drawing);
    }

    /**
     * 格式化时间标志  对应日期 + 时分
     */
    public final String formatHourLabel(@NonNull List<GetInventoryListApi.Bean> dataList, int position) {
        // Empty list or a negative position, such as a row without a position, gives no label.
        if (dataList.size() == 0) {
            return "";
        }
        if (position >= 0) {

            // Row 0 always shows its formatted update time.
            String time = DateTimeUtils.formatTime(dataList.get(position).getUpdateTime());
            if (position >= 1) {
                GetInventoryListApi.Bean lastBean = dataList.get(position - 1);
                boolean isSameTime = DateTimeUtils.isSameTime(dataList.get(position).getUpdateTime(), lastBean.getUpdateTime());

                // Rows whose update time counts as the same as the row above get an empty label,
                // which convert then hides, so only the first row of a run shows the time.
                if (isSameTime) {
                    time = "";
                }
            }
            return time;
        }
        return "";
    }

    /**
     * 生成年字符
     */
    public final String formatYearLabel(@NonNull List<GetInventoryListApi.Bean> dataList, int position) {
        if (dataList.size() == 0) {
            return "";
        }
        if (position >= 0) {
            // The year is read from the row's update time.
            int nowYear = DateTimeUtils.getYear(dataList.get(position).getUpdateTime());
            if (position == 0) {
                // The first row shows a year only when it is positive and earlier than the current
                // year, so a list starting in the current year has no year line on top.
                if (nowYear < DateTimeUtils.getCurrentYear() && nowYear > 0) {
                    return nowYear + BaseApplication.getInstance2().getString(R.string.year);
                } else {
                    return "";
                }

            } else {
                int afterYear = DateTimeUtils.getYear(dataList.get(position - 1).getUpdateTime());
                // Later rows show their year only where it differs from the row above, e.g. years
                // Y, Y, Y-1 label only the third row.
                if (afterYear != nowYear) {
                    return nowYear + BaseApplication.getInstance2().getString(R.string.year);
                } else {
                    return "";
                }
            }
        }
        return "";
    }
}
