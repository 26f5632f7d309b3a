/*
 * Click listener for the store selection dialog's rows. It holds the list container, the row
 * adapter and the confirm button, so that each tap, handed to DialogExecutor's helper as a
 * StoreSelectAction, can restyle rows, update the checked flags and enable confirming.
 */
package com.talveren.salessystem.utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talveren.salessystem.bean.DialogListItem;

import adapter.StockInitStoreAdapter;

public class StoreSelectAdapter extends ItemAdapter.ItemClickListener<DialogListItem> {
    public final StoreSelectBinder binder;
    public final LinearLayout listLayout;
    public int selectedPosition;
    public final StockInitStoreAdapter storeAdapter;
    public final TextView confirmView;

    public StoreSelectAdapter(StoreSelectBinder binder, LinearLayout listLayout, StockInitStoreAdapter storeAdapter, TextView confirmView) {
        this.binder = binder;
        this.listLayout = listLayout;
        this.storeAdapter = storeAdapter;
        this.confirmView = confirmView;
        // StoreSelectAction compares taps against this value, so it starts at the same default
        // index that the binder marks as checked.
        selectedPosition = binder.config.getDefaultCheckedPosition();
    }

    @Override
    public void onClick(@NonNull View view, int position, @NonNull DialogListItem data) {
        DialogExecutor.getDialogHelper().execute(new StoreSelectAction(this, position, view, data));
    }
}
