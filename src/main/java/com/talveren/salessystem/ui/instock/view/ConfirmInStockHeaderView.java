/*
 * A vertical header view: each constructor inflates view_confirm_in_stock_header into this layout
 * through data binding and keeps the binding, and each setter writes one value into a bound view.
 */
package com.talveren.salessystem.ui.instock.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.talveren.salessystem.R;
import com.talveren.salessystem.databinding.ViewConfirmInStockHeaderBinding;
import com.talveren.salessystem.utils.DateTextUtils;

public class ConfirmInStockHeaderView extends LinearLayout {
    public ViewConfirmInStockHeaderBinding binding;

    public ConfirmInStockHeaderView(Context context) {
        super(context);
        initView(context, null);
    }

    public ConfirmInStockHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ConfirmInStockHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public final void initView(Context context, @Nullable AttributeSet attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_confirm_in_stock_header, this, true);
        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Makes the project code and name rows visible before filling them, and nothing in this class
     * hides them again.
     */
    public void showProjectInfo(String code, String name) {
        binding.rlProjectCode.setVisibility(VISIBLE);
        binding.rlProjectName.setVisibility(VISIBLE);
        binding.tvProjectCode.setText(code);
        binding.tvProjectName.setText(name);
    }

    public void setCode(String code) {
        binding.tvCode.setText(code);
    }

    public void setRemark(String remark) {
        binding.tvRemark.setText(remark);
        // Shows the remark length against a limit of 300, e.g. "abc" gives "3/300" and null gives
        // "0/300".
        binding.tvRemarkCount.setText((remark == null ? 0 : remark.length()) + "/300");
    }

    public void setStock(String stock) {
        // The stock text passes through DateTextUtils.truncate with a limit of 10 before it is
        // displayed.
        binding.tvStock.setText(DateTextUtils.INSTANCE.truncate(stock, 10));
    }

    public void setType(String type) {
        binding.tvStockType.setText(type);
    }
}
