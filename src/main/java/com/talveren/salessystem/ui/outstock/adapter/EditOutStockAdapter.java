/*
 * Lists editable stock products. Each row shows a product's name, code and category, plus a nested
 * list of sub-products whose quantity follows the parent's grouped number. A flag chooses between
 * a read-only count and money view and an editable quantity view with swipe-to-delete. Edits are
 * written back into the same `BaseProduct` objects held in the adapter's data list, so callers
 * read the results straight from that list.
 */
package com.talveren.salessystem.ui.outstock.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.product.BaseProduct;
import com.talveren.salessystem.databinding.ItemEditStockItemBinding;
import com.talveren.salessystem.ui.instock.adapter.EditStockChildAdapter;
import com.blankj.utilcode.util.ObjectUtils;

import java.util.List;

/**
 * Rows are bound through the data-binding class for `item_edit_stock_item`. Header rows, if any,
 * shift adapter positions relative to data indices.
 */
public class EditOutStockAdapter extends BaseQuickAdapter<BaseProduct, BaseDataBindingHolder<ItemEditStockItemBinding>> {

    /**
     * When true, the row shows the quantity editor. When false, it shows the count and money
     * layout.
     */
    private boolean canEditCount=false;
    /**
     * Changed only by `setCanEditCount`, which always sets it to the same value as `canEditCount`.
     */
    private boolean canLeftSwipe=false;

    public EditOutStockAdapter(@Nullable List<BaseProduct> data) {
        super(R.layout.item_edit_stock_item, data);
    }




    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemEditStockItemBinding> holder, BaseProduct bean) {
        // If the holder has no binding, the bind is skipped entirely and the row keeps whatever it
        // showed before.
        if (holder.getDataBinding() != null) {
            EditStockChildAdapter childAdapter = new EditStockChildAdapter(bean.getSubProductList());
            holder.getDataBinding().childList.setAdapter(childAdapter);
            holder.getDataBinding().childList.setLayoutManager(new LinearLayoutManager(getContext()));
            //没有子品时隐藏子品列表
            holder.getDataBinding().childList.setVisibility(ObjectUtils.isEmpty(bean.getSubProductList()) ? View.GONE : View.VISIBLE);
            //同步件数
            syncSubProductNum(holder, bean, childAdapter);
            holder.getDataBinding().titleText.setText(bean.getName());
            holder.getDataBinding().goodsCodeText.setText(bean.getSkuCode());
            holder.getDataBinding().goodsCategoryText.setText(bean.getCategory());

            holder.getDataBinding().moneyCountLayout.setVisibility(canEditCount ? View.GONE : View.VISIBLE);
            holder.getDataBinding().inputCountLayout.setVisibility(canEditCount ? View.VISIBLE : View.GONE);

            holder.getDataBinding().swipeMenuLayout.setCanLeftSwipe(canLeftSwipe);//侧滑
            holder.getDataBinding().countText.setText(bean.getGroupedNum());//count
            // The view tag carries the money watcher from the previous bind.
            Object oldWatcher = holder.getDataBinding().inputMoneyEdit.getTag();
            if (oldWatcher instanceof TextWatcher) {
                // Removing the old watcher before `setText` stops the text updates below from
                // writing into a bean this row no longer shows.
                holder.getDataBinding().inputMoneyEdit.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            holder.getDataBinding().inputMoneyEdit.setText("");
            holder.getDataBinding().inputMoneyEdit.setText(bean.getAmount());//money

            // The money input layout is hidden in both modes.
            holder.getDataBinding().inputMoneyLayout.setVisibility(View.GONE);
            holder.getDataBinding().deleteLayout.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                @Override public void onDebouncingClick(View v) {
                    // Converts the adapter position to a data index. For example, with one header,
                    // adapter position 3 removes data item 2, while `notifyItemRemoved` still gets
                    // adapter position 3.
                    int position = holder.getBindingAdapterPosition() - getHeaderLayoutCount();
                    getData().remove(position);
                    notifyItemRemoved(holder.getBindingAdapterPosition());
                }
            });
            // The previous bind's watcher is removed above and the new one is kept in the view tag,
            // so a recycled row only runs the watcher for its current bean.
            TextWatcher moneyWatcher = new TextWatcher() {
                @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
                // Keeps at most two digits after the decimal point. For "12.345", the index is 2
                // and the length is 6, so 6 - 2 = 4 > 3 and the text is cut to "12.34". That
                // `setText` calls this watcher again, and the second pass (5 - 2 = 3) stores
                // "12.34" unchanged.
                @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                    try {
                        String inputText = s.toString();
                        int index = inputText.indexOf(".");
                        if (index != -1) {
                            int decimalPlaces = inputText.length() - index;
                            if (decimalPlaces > 3) {
                                String truncatedText = inputText.substring(0, index + 3);
                                holder.getDataBinding().inputMoneyEdit.setText(truncatedText);
                                // Puts the cursor at the end of the cut text. Without this,
                                // `setText` would leave the cursor at the start.
                                holder.getDataBinding().inputMoneyEdit.setSelection(truncatedText.length());
                                bean.setAmount(truncatedText);
                                return;
                            }
                        }
                        // Reached when there is no decimal point or at most two decimal digits.
                        // The text is stored as it is, and an empty string is stored as empty.
                        bean.setAmount(inputText);
                    } catch (Exception ignored) {
                    }
                }
                @Override public void afterTextChanged(Editable s) { }
            };
            holder.getDataBinding().inputMoneyEdit.addTextChangedListener(moneyWatcher);
            // Storing the watcher in the tag is what lets the next bind of this recycled view find
            // and remove it.
            holder.getDataBinding().inputMoneyEdit.setTag(moneyWatcher);
            holder.getDataBinding().numEdit.setDefaultValue(bean.getGroupedNum());
            // Each change from the number editor updates the bean and then re-syncs the
            // sub-products through `updateGroupedNum`.
            holder.getDataBinding().numEdit.setOnChangeLisener(newNumber -> updateGroupedNum(bean, holder, childAdapter, newNumber));
        }
    }

    /**
     * Stores the new grouped number as a string, then copies it to the children and refreshes the
     * child list.
     */
    private void updateGroupedNum(BaseProduct bean, BaseDataBindingHolder<ItemEditStockItemBinding> holder, EditStockChildAdapter childAdapter, String numberStr) {
        bean.setGroupedNum(numberStr);
        syncSubProductNum(holder, bean, childAdapter);
    }

    /**
     * Sets every sub-product's `num` to the parent's grouped number. A null list does nothing,
     * while an empty list still calls `notifyDataSetChanged` on the child adapter.
     */
    private void syncSubProductNum(BaseDataBindingHolder<ItemEditStockItemBinding> holder, BaseProduct bean, EditStockChildAdapter childAdapter) {
        if (bean.getSubProductList() != null) {
            for (BaseProduct subProduct : bean.getSubProductList()) {
                subProduct.setNum(bean.getGroupedNum());
            }
            childAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Turns editing and left swipe on or off together, then rebinds every row so the layout
     * visibility and the swipe setting change.
     */
    public void setCanEditCount(boolean canEditCount) {
        this.canEditCount = canEditCount;
        this.canLeftSwipe=canEditCount;
        notifyDataSetChanged();
    }

}
