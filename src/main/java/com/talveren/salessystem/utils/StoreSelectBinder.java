/*
 * Builds a bottom dialog for picking one store, where the choice is confirmed with a separate
 * button. The title and close controls are styled from a DialogConfig, each data element becomes a
 * DialogListItem, and a StockInitStoreAdapter renders the rows into ll_stock. Taps go to a
 * StoreSelectAdapter, which updates the checked flags without closing the dialog. The confirm
 * button reports the first checked item to the confirm callback and then dismisses, and both close
 * controls run the cancel callback before dismissing.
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

public class StoreSelectBinder extends OnBindView<BottomDialog> {
    public final DialogConfig config;
    public final List data;

    public StoreSelectBinder(int customView, DialogConfig config, List data) {
        super(customView);
        this.config = config;
        this.data = data;
    }

    /**
     * Called by the text close control. It calls the config's cancel callback and then dismisses,
     * and the icon variant below does the same.
     */
    public static void cancelFromText(DialogConfig config, BottomDialog dialog, View view) {
        config.getCancelCallback().onCancel();
        dialog.dismiss();
    }

    public static void cancelFromIcon(DialogConfig config, BottomDialog dialog, View view) {
        config.getCancelCallback().onCancel();
        dialog.dismiss();
    }

    @Override
    public void onBind(BottomDialog b, View v) {
        //移除对话框自带的 imgTab
        if (b.getDialogImpl().imgTab != null) {
            ((ViewGroup) b.getDialogImpl().imgTab.getParent()).removeView(b.getDialogImpl().imgTab);
        }
        // Returning here leaves the title, close controls, confirm button and list all unbound.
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
            // Either margin being non-zero rewrites topMargin, even to 0 dp, while bottomMargin
            // changes only when its own value is non-zero.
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
            tvCancel.setOnClickListener(view -> cancelFromText(config, b, view));
            tvCancel.setVisibility(config.isShowCloseText() ? View.VISIBLE : View.GONE);
            tvCancel.setTextSize(config.getCancelSizeSp());
            tvCancel.setTextColor(config.getCancelColor());
            // The close text and close icon take the title's top margin when a top value is set.
            if (config.getTitleMarginTopDp() != 0.0F) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvCancel.getLayoutParams();
                layoutParams.topMargin = DeviceHelper.dp2px(BaseApplication.getContext(), config.getTitleMarginTopDp());
                tvCancel.setLayoutParams(layoutParams);
            }
        }
        ImageView ivCancel = v.findViewById(R.id.iv_cancel);
        if (ivCancel != null) {
            ivCancel.setOnClickListener(view -> cancelFromIcon(config, b, view));
            ivCancel.setVisibility(config.isShowCloseImg() ? View.VISIBLE : View.GONE);
            // When the close image is shown, the text close control is hidden whatever
            // isShowCloseText says.
            if (config.isShowCloseImg() && tvCancel != null) {
                tvCancel.setVisibility(View.GONE);
            }
            if (config.getTitleMarginTopDp() != 0.0F) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivCancel.getLayoutParams();
                layoutParams.topMargin = DeviceHelper.dp2px(BaseApplication.getContext(), config.getTitleMarginTopDp());
                ivCancel.setLayoutParams(layoutParams);
            }
        }
        StockInitStoreAdapter adapter = new StockInitStoreAdapter();
        List<DialogListItem> dataList = new ArrayList<>();
        // A null data field leaves the list empty. The item at the default checked position starts
        // checked: a default of 0 checks the first row, and -1 checks none.
        if (config.getDataField() != null) {
            for (int i = 0; i < data.size(); i++) {
                DialogListItem item = new DialogListItem(
                        config.getDataField().getKeyText(data.get(i)),
                        config.getDataField().getDisplayText(data.get(i)),
                        i == config.getDefaultCheckedPosition());
                dataList.add(item);
            }
        }
        TextView confirmView = v.findViewById(R.id.tv_confirm);
        if (confirmView != null) {
            // The button is turned on here only when a default row is preselected. Otherwise it
            // keeps its layout state until StoreSelectAction turns it on at the first tap.
            if (config.getDefaultCheckedPosition() >= 0) {
                confirmView.setSelected(true);
                confirmView.setEnabled(true);
            }
            confirmView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (config.getConfirmCallback() != null) {
                        int position = -1;
                        DialogListItem data = null;
                        // Scans the checked flags kept by StoreSelectAction and takes the first
                        // checked item, whose index becomes the reported position.
                        for (int i = 0; i < adapter.getItems().size(); i++) {
                            if (adapter.getItems().get(i).isChecked()) {
                                position = i;
                                data = adapter.getItems().get(i);
                                break;
                            }
                        }
                        // With nothing checked, the tap is ignored and the dialog stays open. With
                        // no confirm callback, the scan is skipped and the dialog closes directly.
                        if (position == -1) {
                            return;
                        }
                        config.getConfirmCallback().onConfirm(position, data);
                    }
                    b.dismiss();
                }
            });
        }
        adapter.setItems(dataList);
        // The listener receives this same adapter and confirm view, so the changes it makes are
        // what the confirm handler later reads.
        adapter.addOnItemOrChildClickListener(new StoreSelectAdapter(this, listLayout, adapter, confirmView));
        adapter.renderItems(listLayout);
    }
}
