package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.bean.product.BaseProduct;
import com.talveren.salessystem.weight.CustomTextView;

/**
 * Exposes the pending row's bindable bean and four views: the sub-product container, the category
 * and name texts, and the divider. It builds the binding from the
 * item_out_stock_detail_product_wait layout, either by inflating or by binding an existing view.
 * Overloads without a component fall back to DataBindingUtil's default, and the subclass
 * implements setBean.
 */
public abstract class ItemOutStockDetailProductWaitBinding extends ViewDataBinding {
    /**
     * Null until setBean is called; getBean returns whatever is stored here.
     */
    @Bindable
    public BaseProduct mBean;
    @NonNull
    public final LinearLayout subProductLayout;
    @NonNull
    public final TextView groupCategoryText;
    @NonNull
    public final CustomTextView groupNameText;
    @NonNull
    public final View dividerLine;
    /**
     * The views are stored as passed, and _localFieldCount goes straight to the parent.
     */
    public ItemOutStockDetailProductWaitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout subProductLayout
        , TextView groupCategoryText
        , CustomTextView groupNameText
        , View dividerLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subProductLayout = subProductLayout;
        this.groupCategoryText = groupCategoryText;
        this.groupNameText = groupNameText;
        this.dividerLine = dividerLine;
    }
    /**
     * The implementation stores the bean, raises a dirty bit and schedules a rebind rather than
     * updating the views at once.
     */
    public abstract void setBean(@Nullable BaseProduct Bean);
    @Nullable
    public BaseProduct getBean() {
        return mBean;
    }
    @NonNull
    public static ItemOutStockDetailProductWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. The root supplies layout parameters and receives the view
        // only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOutStockDetailProductWaitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemOutStockDetailProductWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemOutStockDetailProductWaitBinding) ViewDataBinding.inflateInternal(inflater, com.talveren.salessystem.R.layout.item_out_stock_detail_product_wait, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemOutStockDetailProductWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemOutStockDetailProductWaitBinding) ViewDataBinding.inflateInternal(inflater, com.talveren.salessystem.R.layout.item_out_stock_detail_product_wait, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds a view already inflated from item_out_stock_detail_product_wait, using the default
     * component.
     */
    public static ItemOutStockDetailProductWaitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOutStockDetailProductWaitBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemOutStockDetailProductWaitBinding)bind(bindingComponent, view, com.talveren.salessystem.R.layout.item_out_stock_detail_product_wait);
    }
}
