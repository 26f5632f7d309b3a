/*
 * Binds inventory listings into rows of a multi-type list, using a pending layout for item type 1
 * and a finished layout for type 2, chosen by each wrapper's item type. Every row shows the
 * listing number underlined, a type label, the warehouse, the creation time and the stock total.
 * Only finished rows also fill in the counted total, the gain or loss colored by its sign, and the
 * end time.
 */
package com.talveren.salessystem.ui.inventory.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talveren.salessystem.R;
import com.talveren.salessystem.base.ItemWrapper;
import com.talveren.salessystem.bean.api.GetInventoryListApi;
import com.evralio.library_base.utils.StringUtils;

import java.util.List;

public class AdapterInventorystock extends BaseMultiItemQuickAdapter<ItemWrapper<GetInventoryListApi.Bean>, BaseViewHolder> {

    /**
     * Item types map to layouts here, so a wrapper whose type is neither 1 nor 2 has no layout
     * registered. The listed child view IDs are registered so that clicks on those views reach the
     * adapter's child click listener.
     */
    public AdapterInventorystock(List<ItemWrapper<GetInventoryListApi.Bean>> data) {
        super(data);
        addItemType(1, R.layout.adapter_inventory_wait);
        addItemType(2, R.layout.adapter_inventory_finish);
        addChildClickViewIds(R.id.tv_more, R.id.tv_scan, R.id.tv_detail, R.id.cv_item_detail);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, ItemWrapper<GetInventoryListApi.Bean> bean) {
        GetInventoryListApi.Bean data = bean.getData();
        TextView tvCode = baseViewHolder.getView(R.id.tv_code);
        tvCode.setText(data.getListingNo());
        tvCode.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Listing type codes 0 and 1 share one label, and codes 2 and 3 share another; any other
        // code sets no label text.
        switch (data.getListingType()) {
            case "1":
            case "0":
                baseViewHolder.setText(R.id.tv_type, getContext().getResources().getString(R.string.inventory_type_rough));
                break;
            case "2":
            case "3":
                baseViewHolder.setText(R.id.tv_type, getContext().getResources().getString(R.string.disc));
                break;
            default:
                break;
        }
        baseViewHolder.setText(R.id.tv_store, data.getWarehouseName());
        baseViewHolder.setText(R.id.tv_time, data.getCreateTime());
        // An empty stock total is shown as 0 rather than left blank.
        if (StringUtils.isEmpty(data.getStockSum())) {
            baseViewHolder.setText(R.id.tv_num, "0");
        } else {
            baseViewHolder.setText(R.id.tv_num, data.getStockSum());
        }
        if (bean.getItemType() == 2) {//已完成盘点
            if (StringUtils.isEmpty(data.getCountingSum())) {
                baseViewHolder.setText(R.id.tv_inventory_num, "0");
            } else {
                baseViewHolder.setText(R.id.tv_inventory_num, data.getCountingSum());
            }
            if (StringUtils.isEmpty(data.getCheckQuantity())) {
                baseViewHolder.setText(R.id.tv_win_lose, "0");
            } else {
                TextView tvWinLose = baseViewHolder.getView(R.id.tv_win_lose);
                tvWinLose.setText(data.getCheckQuantity());
                // The quantity is parsed as a double, so 2.5 shows green while 0 or -1 shows red.
                if (Double.valueOf(data.getCheckQuantity()) > 0) {//盘点盈亏>0显示绿色
                    tvWinLose.setTextColor(getContext().getResources().getColor(R.color.green_c41a));
                } else {//盈亏<=0显示红色
                    tvWinLose.setTextColor(getContext().getResources().getColor(R.color.red_3037));
                }
            }
            baseViewHolder.setText(R.id.tv_in_time, data.getEndTime());
        }
    }
}
