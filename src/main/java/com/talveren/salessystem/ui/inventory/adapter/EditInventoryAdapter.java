/*
 * Shows the listing products being edited as rows with name, quantity (a null quantity shows as
 * "0") and category, plus a delete button revealed by swiping the row left. Pressing delete
 * removes the bean from the adapter's list, animates the row out and then passes the removed bean
 * to the optional delete listener. Whether rows can be swiped is one adapter-wide flag that each
 * bind copies into the row's swipe layout.
 */
package com.talveren.salessystem.ui.inventory.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.api.ListingApi;
import com.talveren.salessystem.databinding.ItemEditInventoryBinding;

import java.util.List;

public class EditInventoryAdapter extends BaseQuickAdapter<ListingApi.ListingProductDetailBean, BaseDataBindingHolder<ItemEditInventoryBinding>> {

    /**
     * Read in convert only, so a change reaches rows already on screen only after they are bound
     * again.
     */
    public boolean leftSwipeEnabled = false;

    public EditInventoryAdapter(@Nullable List<ListingApi.ListingProductDetailBean> data) {
        super(R.layout.item_edit_inventory, data);
    }

    @Override
    public void convert(final @NonNull BaseDataBindingHolder<ItemEditInventoryBinding> holder, final ListingApi.ListingProductDetailBean bean) {
        ItemEditInventoryBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.flDelete.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                @Override
                public void onDebouncingClick(View view) {
                    // getData() holds no headers while the binding position counts them, so the
                    // headers are subtracted: with one header and the row at position 3, data
                    // index 2 is removed.
                    int index = holder.getBindingAdapterPosition() - getHeaderLayoutCount();
                    getData().remove(index);
                    // The adapter has not been notified yet, so the holder still reports the
                    // removed row's position here.
                    notifyItemRemoved(holder.getBindingAdapterPosition());
                    if (deleteListener != null) {
                        // The bean captured at bind time is the one just removed, so the listener
                        // gets the deleted item.
                        deleteListener.onDelete(bean);
                    }
                }
            });

            dataBinding.tvTitle.setText(bean.getName());
            dataBinding.tvInventoryQuantity.setText(bean.getNumber() == null ? "0" : bean.getNumber());
            dataBinding.tvGoodsCategory.setText(bean.getCategory());
            // Applied on every bind so recycled rows take the current flag.
            dataBinding.esmlRoot.setCanLeftSwipe(leftSwipeEnabled);
        }
    }

    public interface ProductDeleteListener {
        void onDelete(ListingApi.ListingProductDetailBean bean);
    }

    public ProductDeleteListener deleteListener;

    /**
     * 是否允许可以左滑
     */
    public void setCanLeftSwipe(boolean canLeftSwipe) {
        leftSwipeEnabled = canLeftSwipe;
        // Rebinding every row pushes the new flag into each swipe layout already shown.
        notifyDataSetChanged();
    }

    public void setOnDeleteListener(ProductDeleteListener listener) {
        this.deleteListener = listener;
    }
}
