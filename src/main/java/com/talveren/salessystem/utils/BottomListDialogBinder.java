/*
 * Fills a bottom sheet with an optional title, close controls and a selectable list, all driven by
 * a DialogConfig and a raw item list. The config's data field turns each item into a
 * DialogListItem of display text, key text and checked flag. A StockInitStoreAdapter renders these
 * into the ll_stock LinearLayout. Row clicks go to a ListItemClickListener, which keeps the
 * current selection and forwards through DialogExecutor to the config's click callback. The close
 * text and the close image both only dismiss.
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

/**
 * Description: 底部选择对话框
 */
public class BottomListDialogBinder extends OnBindView<BottomDialog> {
    public final DialogConfig config;
    /**
     * Raw list. Each element is passed untyped to the data field's getDisplayText and getKeyText,
     * so the element type must match what that field expects.
     */
    public final List items;

    public BottomListDialogBinder(int layoutId, DialogConfig config, List items) {
        super(layoutId);
        this.config = config;
        this.items = items;
    }

    @Override
    public void onBind(BottomDialog dialog, final View v) {
        // Removes the dialog implementation's tab image from its parent when one exists, so only
        // the custom content shows at the top of the sheet.
        if (dialog.getDialogImpl().imgTab != null) {
            ViewGroup viewGroup = (ViewGroup) dialog.getDialogImpl().imgTab.getParent();
            viewGroup.removeView(dialog.getDialogImpl().imgTab);
        }
        final LinearLayout listLayout = v.findViewById(R.id.ll_stock);
        // Without the list container nothing else is bound: the title, the close controls and the
        // items are all skipped.
        if (listLayout == null) {
            return;
        }
        // 设置标题
        final TextView mTvTitle = v.findViewById(R.id.customTextView);
        if (mTvTitle != null) {
            // The title is hidden first and shown only when it is enabled and non-empty, so a null
            // or empty title always leaves it gone.
            mTvTitle.setVisibility(View.GONE);
            if (config.isTitleEnabled() && !TextUtils.isEmpty(config.getTitle())) {
                mTvTitle.setTextSize(config.getTitleSizeSp());
                mTvTitle.setVisibility(View.VISIBLE);
                mTvTitle.setText(config.getTitle());
            }
            // Margins are rewritten only when at least one configured value is non-zero. The cast
            // requires the title's parent to be a RelativeLayout, or it throws ClassCastException.
            if (config.getTitleMarginBottomDp() != 0 || config.getTitleMarginTopDp() != 0) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mTvTitle.getLayoutParams();
                params.topMargin = DeviceHelper.dp2px(BaseApplication.getInstance2(), config.getTitleMarginBottomDp());
                if (config.getTitleMarginTopDp() != 0) {
                    params.bottomMargin = DeviceHelper.dp2px(BaseApplication.getInstance2(), config.getTitleMarginTopDp());
                }
                mTvTitle.setLayoutParams(params);
            }
        }
        // 取消按钮
        final TextView cancelButton = v.findViewById(R.id.tv_cancel);
        if (cancelButton != null) {
            cancelButton.setOnClickListener(v1 -> dismissDialog(dialog, v1));
            // Visibility follows isShowCloseText here, but the image block below runs afterwards
            // and hides this text whenever the close image is shown, so the image setting wins.
            cancelButton.setVisibility(config.isShowCloseText() ?
                    View.VISIBLE : View.GONE);
            cancelButton.setTextSize(config.getCancelSizeSp());
            cancelButton.setTextColor(config.getCancelColor());
            if (config.getTitleMarginBottomDp() != 0) {
                // Same RelativeLayout parent requirement as the title; only a non-zero
                // bottom-margin setting moves the close text.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cancelButton.getLayoutParams();
                params.topMargin = DeviceHelper.dp2px(BaseApplication.getInstance2(), config.getTitleMarginBottomDp());
                cancelButton.setLayoutParams(params);
            }
        }
        // 取消按钮
        final ImageView iv = v.findViewById(R.id.iv_cancel);
        if (iv != null) {
            iv.setOnClickListener(v1 -> dismissDialog2(dialog, v1));
            iv.setVisibility(config.isShowCloseImg() ? View.VISIBLE : View.GONE);
            if (config.isShowCloseImg() && cancelButton != null) {
                cancelButton.setVisibility(View.GONE);
            }
            if (config.getTitleMarginBottomDp() != 0) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) iv.getLayoutParams();
                params.topMargin = DeviceHelper.dp2px(BaseApplication.getInstance2(), config.getTitleMarginBottomDp());
                iv.setLayoutParams(params);
            }
        }
        final ItemAdapter<DialogListItem, LinearLayout> adapter = new StockInitStoreAdapter();
        List<DialogListItem> newItems = new ArrayList<>();
        // With a null data field no items are built and the list renders empty. Otherwise only the
        // item whose index equals getDefaultCheckedPosition is flagged. For example, three items
        // with a default of 1 give false, true, false; -1 or an index past the end checks none.
        if (config.getDataField() != null) {
            for (int i = 0; i < items.size(); i++) {
                newItems.add(new DialogListItem(config.getDataField().getDisplayText(items.get(i)),
                        config.getDataField().getKeyText(items.get(i)),
                        i == config.getDefaultCheckedPosition()));
            }
        }
        adapter.setItems(newItems);
        // The listener starts from the same default position, so the row flagged checked here is
        // the one it clears on the first click of a different row.
        adapter.addOnItemOrChildClickListener(new ListItemClickListener(this,
                listLayout, dialog));
        adapter.renderItems(listLayout);
    }

    /**
     * Both dismiss helpers ignore the clicked view and only close the sheet: this one serves the
     * close text, dismissDialog2 the close image.
     */
    public static void dismissDialog(BottomDialog dialog, View v) {
        dialog.dismiss();
    }

    public static void dismissDialog2(BottomDialog dialog, View v) {
        dialog.dismiss();
    }
}
