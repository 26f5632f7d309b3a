/*
 * Declares the binding for the item_out_stock_detail_product_wait_sub layout, which holds only a
 * bindable BaseProduct and exposes no views. It also provides the inflate and bind entry points
 * that produce it, defaulting to DataBindingUtil's default component.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.product.BaseProduct;

/**
 * The constructor takes no view arguments, so callers reach only the root and the bean through
 * this type.
 */
public abstract class ItemOutStockDetailProductWaitSubBinding extends ViewDataBinding {
    /**
     * Holds the last bean given to setBean; it is null until then.
     */
    @Bindable
    public BaseProduct mBean;
    public ItemOutStockDetailProductWaitSubBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Subclasses decide how the bean reaches the layout; this type only stores and returns it.
     */
    public abstract void setBean(@Nullable BaseProduct Bean);
    @Nullable
    public BaseProduct getBean() {
        return mBean;
    }
    @NonNull
    public static ItemOutStockDetailProductWaitSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOutStockDetailProductWaitSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemOutStockDetailProductWaitSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so layout parameters on the layout's root
        // element are not applied.
        return (ItemOutStockDetailProductWaitSubBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_out_stock_detail_product_wait_sub, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemOutStockDetailProductWaitSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemOutStockDetailProductWaitSubBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_out_stock_detail_product_wait_sub, root, attachToRoot, bindingComponent);
    }
    public static ItemOutStockDetailProductWaitSubBinding bind(@NonNull View view) {
        // Uses the default component to bind a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOutStockDetailProductWaitSubBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The generic result is cast to this type, so the view must come from
        // item_out_stock_detail_product_wait_sub.
        return (ItemOutStockDetailProductWaitSubBinding)bind(bindingComponent, view, R.layout.item_out_stock_detail_product_wait_sub);
    }
}
