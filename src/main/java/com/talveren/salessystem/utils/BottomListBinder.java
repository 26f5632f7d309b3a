/*
 * Fills a bottom dialog's custom layout with a single-choice list. It removes the dialog's own tab
 * image, styles the optional title and close controls from a DialogConfig, turns each raw data
 * element into a DialogListItem through the config's data field, and renders the rows into the
 * ll_stock container. Row taps go to a BottomListAdapter that reads this binder's config, so the
 * click callback and the default checked position come from one place. Both close controls only
 * dismiss the dialog.
 */
package com.talveren.salessystem.utils;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talveren.salessystem.R;
import com.talveren.salessystem.base.BaseApplication;
import com.talveren.salessystem.bean.DialogListItem;
import com.evralio.library_base.utils.DeviceHelper;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

import adapter.StockInitStoreAdapter;

import java.util.ArrayList;
import java.util.List;

public class BottomListBinder extends OnBindView<BottomDialog> {
    public final DialogConfig config;
    /**
     * Raw elements, read only through config.getDataField() to get each row's key text and display
     * text.
     */
    public final List data;

    public BottomListBinder(int customView, DialogConfig config, List data) {
        super(customView);
        this.config = config;
        this.data = data;
    }

    @Override
    public void onBind(BottomDialog bottomDialog, View v) {
        //移除对话框自带的 imgTab
        if (bottomDialog.getDialogImpl().imgTab != null) {
            ((ViewGroup) bottomDialog.getDialogImpl().imgTab.getParent())
                    .removeView(bottomDialog.getDialogImpl().imgTab);
        }
        // Without the ll_stock container the method returns here, before the title, close controls
        // or list are set up.
        LinearLayout listLayout = v.findViewById(R.id.ll_stock);
        if (listLayout == null) {
            return;
        }
        TextView customTextView = v.findViewById(R.id.customTextView);
        if (customTextView != null) {
            customTextView.setVisibility(View.GONE);
            if (config.isTitleEnabled() && !TextUtils.isEmpty(config.getTitle())) {
                customTextView.setTextSize(config.getTitleSizeSp());
                customTextView.setVisibility(View.VISIBLE);
                customTextView.setText(config.getTitle());
            }
            // If either margin is non-zero, topMargin is rewritten from the top value even when
            // that value is 0, while bottomMargin changes only when its own value is non-zero.
            // Example: top 0 and bottom 8 set topMargin from 0 dp and bottomMargin from 8 dp.
            if (config.getTitleMarginTopDp() != 0.0F || config.getTitleMarginBottomDp() != 0.0F) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) customTextView.getLayoutParams();
                layoutParams.topMargin = DeviceHelper.dp2px(BaseApplication.getContext(), config.getTitleMarginTopDp());
                if (config.getTitleMarginBottomDp() != 0.0F) {
                    layoutParams.bottomMargin = DeviceHelper.dp2px(BaseApplication.getContext(), config.getTitleMarginBottomDp());
                }
                customTextView.setLayoutParams(layoutParams);
            }
        }
        TextView tvCancel = v.findViewById(R.id.tv_cancel);
        if (tvCancel != null) {
            tvCancel.setOnClickListener(view -> dismissFromCancel(bottomDialog, view));
            tvCancel.setVisibility(config.isShowCloseText() ? View.VISIBLE : View.GONE);
            tvCancel.setTextSize(config.getCancelSizeSp());
            tvCancel.setTextColor(config.getCancelColor());
            // The cancel text gets the same top margin as the title whenever a top value is set.
            if (config.getTitleMarginTopDp() != 0.0F) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvCancel.getLayoutParams();
                layoutParams.topMargin = DeviceHelper.dp2px(BaseApplication.getContext(), config.getTitleMarginTopDp());
                tvCancel.setLayoutParams(layoutParams);
            }
        }
        ImageView ivCancel = v.findViewById(R.id.iv_cancel);
        if (ivCancel != null) {
            ivCancel.setOnClickListener(view -> dismissFromIcon(bottomDialog, view));
            ivCancel.setVisibility(config.isShowCloseImg() ? View.VISIBLE : View.GONE);
            // The close image takes precedence: when it is shown, the text cancel is hidden even
            // if isShowCloseText is true. This works only because this block runs after the text
            // block above.
            if (config.isShowCloseImg() && tvCancel != null) {
                tvCancel.setVisibility(View.GONE);
            }
            if (config.getTitleMarginTopDp() != 0.0F) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivCancel.getLayoutParams();
                layoutParams.topMargin = DeviceHelper.dp2px(BaseApplication.getContext(), config.getTitleMarginTopDp());
                ivCancel.setLayoutParams(layoutParams);
            }
        }
        ItemAdapter<DialogListItem, LinearLayout> adapter = new StockInitStoreAdapter();
        List<DialogListItem> dataList = new ArrayList<>();
        // With no data field the list stays empty, and the empty list is still set and rendered.
        // Only the index equal to the default checked position starts checked: with a default of 1
        // and three elements, just the second row is checked, and -1 checks none.
        if (config.getDataField() != null) {
            for (int i = 0; i < data.size(); i++) {
                DialogListItem item = new DialogListItem(
                        config.getDataField().getKeyText(data.get(i)),
                        config.getDataField().getDisplayText(data.get(i)),
                        i == config.getDefaultCheckedPosition());
                dataList.add(item);
            }
        }
        adapter.setItems(dataList);
        adapter.addOnItemOrChildClickListener(new BottomListAdapter(this, listLayout, bottomDialog));
        adapter.renderItems(listLayout);
    }

    public static void dismissFromCancel(BottomDialog bottomDialog, View view) {
        bottomDialog.dismiss();
    }

    public static void dismissFromIcon(BottomDialog bottomDialog, View view) {
        bottomDialog.dismiss();
    }
}
