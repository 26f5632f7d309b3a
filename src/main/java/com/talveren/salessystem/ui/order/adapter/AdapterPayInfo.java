/*
 * Lists payment amounts as rows with a check box, where at most one amount is selected at a time.
 * The selection is stored as the price string itself, and rows are compared with it by value.
 * Tapping a row calls selectPrice, which toggles the selection, redraws every row and reports the
 * new selection to the registered listener.
 */
package com.talveren.salessystem.ui.order.adapter;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talveren.salessystem.R;
import com.talveren.salessystem.base.ItemWrapper;
import com.evralio.library_base.utils.StringUtils;

import java.util.List;

public class AdapterPayInfo extends BaseMultiItemQuickAdapter<ItemWrapper<String>, BaseViewHolder> {
    /**
     * A null value and "" both mean nothing is selected; getSelectedPrice turns both into "".
     */
    private String selectedPrice;
    /**
     * The listener is optional; a null value means selection changes are not reported to anyone.
     */
    private OnItemClickListener2 itemClickListener;

    public interface OnItemClickListener2 {
        void onItemClick(String price);
    }

    public AdapterPayInfo(List<ItemWrapper<String>> data) {
        super(data);
        addItemType(1, R.layout.adapter_pay_info);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ItemWrapper<String> bean) {
        // Empty data is treated as "0" for both the check and the display, so two rows with equal
        // amounts, or two empty rows, are checked together.
        String price = StringUtils.isEmpty(bean.getData()) ? "0" : bean.getData();
        ((CheckBox)holder.getView(R.id.cb_selected)).setChecked(getSelectedPrice().equals(price));
        // The row number shown is the layout position plus one, so the first row reads as payment
        // 1.
        holder.setText(R.id.tv_pay_num, String.format(getContext().getResources().getString(R.string.real_pay_money), holder.getLayoutPosition() + 1));
        holder.setText(R.id.tv_price, String.format(getContext().getResources().getString(R.string.chinease_doler_s), StringUtils.getMoneyFormat(price)));
        holder.itemView.setOnClickListener(v -> {
            onPriceItemClick(price, v);
        });
    }

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.itemClickListener = listener;
    }

    /**
     * Never returns null, so callers can call equals on the result directly.
     */
    public String getSelectedPrice() {
        return StringUtils.isEmpty(selectedPrice) ? "" : selectedPrice;
    }

    // Tapping the selected price again clears the selection
    public void selectPrice(String price) {
        // For example, with "100" selected, tapping "100" sets the selection to "" and tapping
        // "200" sets it to "200".
        selectedPrice = getSelectedPrice().equals(price) ? "" : price;
        // A full refresh is needed because the row that was checked before must also be unchecked.
        notifyDataSetChanged();
        if (itemClickListener != null) {
            // The listener receives "" when the tap cleared the selection.
            itemClickListener.onItemClick(getSelectedPrice());
        }
    }

    private void onPriceItemClick(String price, View view) {
        selectPrice(price);
    }
}
