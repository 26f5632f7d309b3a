/*
 * Lists in-progress stock counts with code, creation time, shortened warehouse name, type tag,
 * range and a begin button. The button's text depends on the type and on whether any products are
 * counted yet. Clicks arrive on two paths: the base adapter's child-click handling for the ids
 * registered in the constructor, and direct listeners on the menu and begin areas. The direct
 * listeners forward to the optional ItemChildClickListener along with the row's time view and
 * arrow view, and do nothing while it is null.
 */
package com.talveren.salessystem.ui.inventory.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.api.GetInventoryListApi;
import com.talveren.salessystem.utils.DateTextUtils;

public class InventoryWaitAdapter extends BaseQuickAdapter<GetInventoryListApi.Bean, BaseViewHolder> {
    public interface ItemChildClickListener {
        /**
         * Along with the clicked view, the listener gets the row's creation-time view, its arrow
         * image and the row's position at click time.
         */
        void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, View receiptTimeValue, ImageView ivFuncArrow, int position);
    }

    public InventoryWaitAdapter.ItemChildClickListener itemChildClickListener;

    /**
     * The type value "11" marks a rough count.
     */
    public final boolean isRoughType(String type) {
        return "11".equals(type);
    }

    public InventoryWaitAdapter() {
        super(R.layout.item_inventory_wait_list);
        // The row card (detail) and its begin and menu buttons are registered as clickable children for
        // the base adapter's child-click handling, which the list screens dispatch on.
        addChildClickViewIds(R.id.cl_inventory_list_item, R.id.tv_inventory_bottom_begin, R.id.tv_inventory_bottom_menu);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, GetInventoryListApi.Bean bean) {
        /* -- 进行中的盘点 -- */
        // 设置单号
        holder.setText(R.id.tv_inventory_receipt_value, bean.getCode());
        // 设置创建时间
        holder.setText(R.id.tv_inventory_receipt_time_value, bean.getCreateTime());
        // 设置仓库
        String warehouseLabel = DateTextUtils.INSTANCE.truncate(bean.getStoreName(), 10);
        holder.setText(R.id.tv_warehouse_value, warehouseLabel);

        // 是否是粗盘情况
        boolean isRoughType = isRoughType(String.valueOf(bean.getType()));
        boolean isHaveDisc = false;
        // 是否已经有盘点过的产品
        if (!TextUtils.isEmpty(bean.getEnsureNumber())) {
            // Only a non-empty count is parsed; any value above 0 means some products are already
            // counted.
            isHaveDisc = Long.parseLong(bean.getEnsureNumber()) > 0;
        }
        // 设置盘点类型
        holder.setText(R.id.tv_inventory_right_tag, isRoughType ? R.string.inventory_type_rough : R.string.disc);
        // 设置盘点范围
        holder.setText(R.id.tv_inventory_range_value, bean.getInventoryRange() == 0 ? R.string.disc_all : R.string.disc_drawing);

        // 设置继续盘点 or 开始盘点
        holder.setText(R.id.tv_inventory_bottom_begin, isRoughType ? R.string.inventory_begin_to : (isHaveDisc ? R.string.inventory_go_on : R.string.inventory_scan));

        // Set again on every bind, replacing the listener of a recycled row; the position is read
        // at click time.
        holder.getView(R.id.view_inventory_bottom_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemChildClickListener != null) {
                    // The arrow is turned back to 0 degrees before the listener receives it.
                    holder.getView(R.id.iv_func_arrow).setRotation(0f);
                    itemChildClickListener.onItemChildClick(InventoryWaitAdapter.this, v, holder.getView(R.id.tv_inventory_receipt_time_value), holder.getView(R.id.iv_func_arrow), holder.getBindingAdapterPosition());
                }
            }
        });

        // 盘点开始
        holder.getView(R.id.view_inventory_bottom_begin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemChildClickListener != null) {
                    // Sends the same arguments as the menu click, so the listener tells the two
                    // apart by the clicked view.
                    itemChildClickListener.onItemChildClick(InventoryWaitAdapter.this, v, holder.getView(R.id.tv_inventory_receipt_time_value), holder.getView(R.id.iv_func_arrow), holder.getBindingAdapterPosition());
                }
            }
        });
    }

    /**
     * Returns null until a listener is set.
     */
    public InventoryWaitAdapter.ItemChildClickListener getItemChildClickListener() {
        return itemChildClickListener;
    }

    public void setOnClickItemChildClickListener(InventoryWaitAdapter.ItemChildClickListener itemChildClickListener) {
        this.itemChildClickListener = itemChildClickListener;
    }
}
