/*
 * Holds the settings for a list dialog: close controls, layout resource, title text, size and
 * margins, the initially checked position, cancel button style, and the callbacks for item clicks,
 * confirm and cancel. Values are set on the nested Builder, whose field initializers carry the
 * defaults, and build() copies each of them into a new DialogConfig through Builder's static
 * accessors. The built object exposes public fields as well as getters, so a caller can still
 * change it after building.
 */
package com.talveren.salessystem.utils;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.DialogListItem;

public class DialogConfig {
    public boolean showCloseText;
    public boolean showCloseImg;

    public int layout;

    public int titleSizeSp;
    public DataFormatter dataField;
    public ItemClickListener clickCallback;
    public ConfirmCallback confirmCallback;
    public String title;
    public boolean titleEnabled;
    public float titleMarginBottomDp;
    public float titleMarginTopDp;

    public int defaultCheckedPosition;

    public CancelCallback cancelCallback;
    /**
     * The constructor always replaces this initializer with the builder's value, so the builder's
     * default is the one that applies.
     */
    public int cancelColor = Color.parseColor("#3B4058");
    public int cancelSizeSp = 16;

    /**
     * Copies each builder field in turn; a null builder throws NullPointerException at the first
     * accessor. Later changes to the builder do not affect this instance, but object references
     * such as the callbacks are shared, not duplicated.
     */
    public DialogConfig(Builder builder) {
        this.showCloseText = Builder.isShowCloseText(builder);
        this.showCloseImg = Builder.isShowCloseImg(builder);
        this.layout = Builder.getLayout(builder);
        this.titleSizeSp = Builder.getTitleSizeSp(builder);
        this.dataField = Builder.getDataField(builder);
        this.clickCallback = Builder.getClickCallback(builder);
        this.confirmCallback = Builder.getConfirmCallback(builder);
        this.title = Builder.getTitle(builder);
        this.titleEnabled = Builder.isTitleEnabled(builder);
        this.titleMarginTopDp = Builder.getTitleMarginTopDp(builder);
        this.titleMarginBottomDp = Builder.getTitleMarginBottomDp(builder);
        this.defaultCheckedPosition = Builder.getDefaultCheckedPosition(builder);

        this.cancelColor = Builder.getCancelColor(builder);
        this.cancelSizeSp = Builder.getCancelSizeSp(builder);
        this.cancelCallback = Builder.getCancelCallback(builder);
    }

    public CancelCallback getCancelCallback() {
        return cancelCallback;
    }

    public int getCancelColor() {
        return cancelColor;
    }

    public int getCancelSizeSp() {
        return cancelSizeSp;
    }

    public ItemClickListener getClickCallback() {
        return clickCallback;
    }

    public ConfirmCallback getConfirmCallback() {
        return confirmCallback;
    }

    public DataFormatter getDataField() {
        return dataField;
    }

    public int getDefaultCheckedPosition() {
        return defaultCheckedPosition;
    }

    public int getLayout() {
        return layout;
    }

    public String getTitle() {
        return title;
    }

    public float getTitleMarginTopDp() {
        return titleMarginTopDp;
    }

    public float getTitleMarginBottomDp() {
        return titleMarginBottomDp;
    }

    public int getTitleSizeSp() {
        return titleSizeSp;
    }

    public boolean isTitleEnabled() {
        return titleEnabled;
    }

    public boolean isShowCloseImg() {
        return showCloseImg;
    }

    public boolean isShowCloseText() {
        return showCloseText;
    }

    /**
     * Mutable builder whose field initializers are the defaults: close text shown, close image
     * hidden, 16 sp title and cancel text, title enabled, checked position -1, the normal list
     * layout and the parsed cancel color. Setters return this for chaining and validate nothing,
     * and the fields are public, so they can also be assigned directly.
     */
    public static final class Builder {
        // 取消按钮点击回调
        public CancelCallback cancelCallback;
        public boolean showCloseText = true;
        public boolean showCloseImg = false;

        public int titleSizeSp = 16;
        public DataFormatter dataField;
        public ItemClickListener clickCallback;
        public ConfirmCallback confirmCallback;

        /**
         * Null until setTitle is called; the two margins below start at 0 dp.
         */
        public String title;
        public float titleMarginTopDp;
        public float titleMarginBottomDp;

        public boolean titleEnabled = true;

        // 默认选中条目
        public int defaultCheckedPosition = -1;

        /**
         * The annotation lets lint check values assigned to this field, while setLayout takes a
         * plain int.
         */
        @LayoutRes
        public int layout = R.layout.dialog_normal_list;

        /**
         * Parsed from the hex string once per Builder instance; it matches DialogConfig's own
         * initializer.
         */
        public int cancelColor = Color.parseColor("#3B4058");
        public int cancelSizeSp = 16;


        /**
         * These static accessors read a given builder's fields, and the DialogConfig constructor
         * calls them one per field, so a field added to the builder needs both an accessor here
         * and an assignment there to reach the built config.
         */
        public static CancelCallback getCancelCallback(Builder builder) {
            return builder.cancelCallback;
        }

        public static int getCancelColor(Builder builder) {
            return builder.cancelColor;
        }

        public static int getCancelSizeSp(Builder builder) {
            return builder.cancelSizeSp;
        }

        public static ItemClickListener getClickCallback(Builder builder) {
            return builder.clickCallback;
        }

        public static ConfirmCallback getConfirmCallback(Builder builder) {
            return builder.confirmCallback;
        }

        public static DataFormatter getDataField(Builder builder) {
            return builder.dataField;
        }

        public static int getDefaultCheckedPosition(Builder builder) {
            return builder.defaultCheckedPosition;
        }

        public static boolean isTitleEnabled(Builder builder) {
            return builder.titleEnabled;
        }

        public static int getLayout(Builder builder) {
            return builder.layout;
        }

        public static boolean isShowCloseImg(Builder builder) {
            return builder.showCloseImg;
        }

        public static boolean isShowCloseText(Builder builder) {
            return builder.showCloseText;
        }

        public static String getTitle(Builder builder) {
            return builder.title;
        }

        public static float getTitleMarginBottomDp(Builder builder) {
            return builder.titleMarginBottomDp;
        }

        public static float getTitleMarginTopDp(Builder builder) {
            return builder.titleMarginTopDp;
        }

        public static int getTitleSizeSp(Builder builder) {
            return builder.titleSizeSp;
        }

        public Builder setShowCloseText(boolean showCloseTxt) {
            showCloseText = showCloseTxt;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitleMarginBottomDp(float titleMarginBottomDp) {
            this.titleMarginBottomDp = titleMarginBottomDp;
            return this;
        }

        public Builder setTitleMarginTopDp(float titleMarginTopDp) {
            this.titleMarginTopDp = titleMarginTopDp;
            return this;
        }

        public Builder setTitleSizeSp(int titleSizeSp) {
            this.titleSizeSp = titleSizeSp;
            return this;
        }

        /**
         * Each call creates a new DialogConfig from the builder's current values, so one builder
         * can produce several configs with different settings between calls.
         */
        public DialogConfig build() {
            return new DialogConfig(this);
        }

        public Builder setCancelCallback(CancelCallback cancelCallback) {
            this.cancelCallback = cancelCallback;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public Builder setCancelSizeSp(int cancelSizeSp) {
            this.cancelSizeSp = cancelSizeSp;
            return this;
        }


        public Builder setClickCallback(ItemClickListener clickCallback) {
            this.clickCallback = clickCallback;
            return this;
        }

        public Builder setConfirmCallback(ConfirmCallback callback) {
            this.confirmCallback = callback;
            return this;
        }

        public Builder setDataField(DataFormatter dataField) {
            this.dataField = dataField;
            return this;
        }

        /**
         * Stores the position as given; nothing here checks it against the list's size.
         */
        public Builder setDefaultCheckedPosition(int defaultCheckedPosition) {
            this.defaultCheckedPosition = defaultCheckedPosition;
            return this;
        }

        public Builder setTitleEnabled(boolean hasTitle) {
            titleEnabled = hasTitle;
            return this;
        }

        /**
         * Expects a layout resource id and replaces the default list layout.
         */
        public Builder setLayout(int layout) {
            this.layout = layout;
            return this;
        }

        public Builder setShowCloseImg(boolean showCloseImg) {
            this.showCloseImg = showCloseImg;
            return this;
        }
    }

    /**
     * Called with the clicked view, its position and the list item; the annotations state that
     * none of them is null.
     */
    public interface ItemClickListener {
        void onItemClick(@NonNull View view, int position, @NonNull DialogListItem item);
    }

    public interface ConfirmCallback {
        void onConfirm(int position, DialogListItem item);
    }

    // 取消按钮点击回调接口
    public interface CancelCallback {
        void onCancel();
    }

    /**
     * Maps an arbitrary item object to two strings: one to display and one used as its key.
     */
    public interface DataFormatter {
        String getDisplayText(Object item);

        String getKeyText(Object item);
    }
}
