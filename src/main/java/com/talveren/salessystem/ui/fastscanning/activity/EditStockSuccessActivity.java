/*
 * Shows a success screen after an in-stock, out-stock or inventory edit, and its confirm button
 * opens the matching detail screen for the same id and then closes this screen. start puts the
 * type and id into the intent. initView reads them back, picks the title and tip text for that
 * type, and wires the button. Any type other than 1 or 2 is handled as inventory.
 */
package com.talveren.salessystem.ui.fastscanning.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talveren.salessystem.R;
import com.talveren.salessystem.databinding.ActivityEditStockSuccessBinding;
import com.talveren.salessystem.ui.instock.activity.InStockOrderDetailActivity;
import com.talveren.salessystem.ui.inventory.activity.InventoryDetailActivity;
import com.talveren.salessystem.ui.outstock.activity.OutStockOrderDetailActivity;
import com.evralio.library_base.base.BaseBindingActivity;

public class EditStockSuccessActivity extends BaseBindingActivity<ActivityEditStockSuccessBinding> {
    public static final String ENTER_TYPE_EXTRA = "enter_type";
    public static final String ENTER_ID_EXTRA = "enter_id";
    public static final int TYPE_IN_STOCK = 1;
    public static final int TYPE_OUT_STOCK = 2;
    public static final int TYPE_INVENTORY = 3;

    /**
     * Overwritten in initView; the default applies only until the intent is read.
     */
    private int enterType = TYPE_IN_STOCK;
    private String enterId;

    public static void start(Context context, int type, String id) {
        Intent intent = new Intent(context, EditStockSuccessActivity.class);
        intent.putExtra(ENTER_TYPE_EXTRA, type);
        intent.putExtra(ENTER_ID_EXTRA, id);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_stock_success;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // If the caller gave no type, this defaults to in-stock (1).
        enterType = getIntent().getIntExtra(ENTER_TYPE_EXTRA, TYPE_IN_STOCK);
        // Null if the intent has no id; it is passed on to the detail screen unchanged.
        enterId = getIntent().getStringExtra(ENTER_ID_EXTRA);
        if (enterType == TYPE_IN_STOCK) {
            binding.titleBar.setCenterText(StringUtils.getString(R.string.in_stock_success_title));
            binding.tvTip.setText(StringUtils.getString(R.string.in_stock_success_tip));
        } else if (enterType == TYPE_OUT_STOCK) {
            binding.titleBar.setCenterText(StringUtils.getString(R.string.out_stock_success_title));
            binding.tvTip.setText(StringUtils.getString(R.string.out_stock_success_tip));
        } else {
            binding.titleBar.setCenterText(StringUtils.getString(R.string.inventory_stock_success_title));
            binding.tvTip.setText(StringUtils.getString(R.string.inventory_stock_success_tip));
        }

        // Debouncing stops a quick double tap from opening the detail screen twice.
        binding.btnConfirm.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // Uses the same branching as the text setup above, so an unknown type opens the
                // inventory detail.
                if (enterType == TYPE_IN_STOCK) {
                    InStockOrderDetailActivity.start(EditStockSuccessActivity.this, enterId, true);
                } else if (enterType == TYPE_OUT_STOCK) {
                    OutStockOrderDetailActivity.start(EditStockSuccessActivity.this, enterId, true);
                } else {
                    InventoryDetailActivity.start(EditStockSuccessActivity.this, enterId);
                }
                // Finishing here means Back from the detail screen does not return to this success
                // screen.
                finish();
            }
        });
    }

    /**
     * Does nothing; all listeners are set in initView.
     */
    public void initEvent() {

    }
}
