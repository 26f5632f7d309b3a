/*
 * Shows inventory items being edited as rows with SKU name, quantity and third-level category,
 * plus a delete button revealed by swiping the row left. Pressing delete removes the bean from the
 * adapter's list, animates the row out and then passes the removed bean to the optional delete
 * listener. Swiping is controlled by one adapter-wide flag that each bind copies into the row's
 * swipe layout.
 */
package com.talveren.salessystem.ui.inventory.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.api.InventoryListApi;
import com.talveren.salessystem.databinding.ItemEditInventoryBinding;

import java.util.List;

public class EditInventoryNewAdapter extends BaseQuickAdapter<InventoryListApi.Bean, BaseDataBindingHolder<ItemEditInventoryBinding>> {

    /**
     * Read in convert only, so rows already shown pick up a change only when they are bound again.
     */
    public boolean leftSwipeEnabled = false;

    public EditInventoryNewAdapter(@Nullable List<InventoryListApi.Bean> data) {
        super(R.layout.item_edit_inventory, data);
    }

    @Override
    public void convert(final @NonNull BaseDataBindingHolder<ItemEditInventoryBinding> holder, final InventoryListApi.Bean bean) {
        ItemEditInventoryBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.flDelete.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                @Override
                public void onDebouncingClick(View view) {
                    // Headers count toward the binding position but not toward getData(), so they
                    // are subtracted: one header and position 3 removes data index 2.
                    int index = holder.getBindingAdapterPosition() - getHeaderLayoutCount();
                    getData().remove(index);
                    // No notify has happened yet, so the holder still reports the removed row's
                    // position.
                    notifyItemRemoved(holder.getBindingAdapterPosition());
                    if (deleteListener != null) {
                        // The listener receives the bean bound to this row, which has just left
                        // the list.
                        deleteListener.onDelete(bean);
                    }
                }
            });

            dataBinding.tvTitle.setText(bean.getSkuName());
            dataBinding.tvInventoryQuantity.setText(String.valueOf(bean.getNumber()));
            dataBinding.tvGoodsCategory.setText(bean.getClassifyThirdDesc());
            // Set on each bind so a recycled row reflects the current flag.
            dataBinding.esmlRoot.setCanLeftSwipe(leftSwipeEnabled);
        }
    }

    public interface InventoryDeleteListener {
        void onDelete(InventoryListApi.Bean bean);
    }

    public InventoryDeleteListener deleteListener;

    /**
     * 是否允许可以左滑
     */
    public void setCanLeftSwipe(boolean canLeftSwipe) {
        leftSwipeEnabled = canLeftSwipe;
        // Every row is rebound so already-visible swipe layouts receive the new flag.
        notifyDataSetChanged();
    }

    public void setOnDeleteListener(InventoryDeleteListener listener) {
        this.deleteListener = listener;
    }
}
