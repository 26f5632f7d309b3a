/*
 * Declares the binding type for the stock-detail time row, which holds one placeholder view and a
 * ProductInfo data slot. The inflate overloads create the item_in_stock_detail_part_time layout,
 * and the bind overloads wrap a view already inflated from it. A subclass implements setData, and
 * getData returns mData as last set.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import adapter.ProductInfo;

public abstract class ItemInStockDetailPartTimeBinding extends ViewDataBinding {
    @NonNull
    public final View viewPlaceHolder;
    @Bindable
    public ProductInfo mData;

    /**
     * The placeholder view is stored exactly as given, and nothing in the data binding touches it.
     */
    public ItemInStockDetailPartTimeBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount, View viewPlaceHolder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPlaceHolder = viewPlaceHolder;
    }

    public abstract void setData(@Nullable ProductInfo Data);

    @Nullable
    public ProductInfo getData() {
        return mData;
    }

    @NonNull
    public static ItemInStockDetailPartTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInStockDetailPartTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemInStockDetailPartTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the library maps this layout resource to a subclass of this type.
        return ((ItemInStockDetailPartTimeBinding) ViewDataBinding.inflateInternal(inflater, com.talveren.salessystem.R.layout.item_in_stock_detail_part_time, root, attachToRoot, component));
    }

    @NonNull
    @Deprecated
    public static ItemInStockDetailPartTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ItemInStockDetailPartTimeBinding) ViewDataBinding.inflateInternal(inflater, com.talveren.salessystem.R.layout.item_in_stock_detail_part_time, null, false, component));
    }

    /**
     * The view passed in must be the root of a view inflated from this layout.
     */
    public static ItemInStockDetailPartTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemInStockDetailPartTimeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemInStockDetailPartTimeBinding) bind(component, view, com.talveren.salessystem.R.layout.item_in_stock_detail_part_time);
    }
}
