/*
 * Declares the binding type for a child row of the waiting-for-stock list, which has three text
 * views and a ChildProductInfo data slot. The inflate overloads create the
 * item_in_stock_detail_wait_in_child layout, and the bind overloads wrap a view already inflated
 * from it. A subclass implements setData, and getData returns mData as last set.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.CustomTextView;

import adapter.ChildProductInfo;

public abstract class ItemInStockDetailWaitInChildBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView tvSubProductName;
    @NonNull
    public final TextView tvSubProductNum;
    @NonNull
    public final TextView tvSubProductNumTypeName;
    /**
     * Stays null until setData is called. Its type is ChildProductInfo, not the ProductInfo used
     * by the other rows.
     */
    @Bindable
    public ChildProductInfo mData;

    /**
     * The views must come from the inflated layout in this parameter order, because they are
     * stored as final fields and never reassigned.
     */
    public ItemInStockDetailWaitInChildBinding(Object _bindingComponent, View _root,
                                                  int _localFieldCount, CustomTextView tvSubProductName,
                                                  TextView tvSubProductNum, TextView tvSubProductNumTypeName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSubProductName = tvSubProductName;
        this.tvSubProductNum = tvSubProductNum;
        this.tvSubProductNumTypeName = tvSubProductNumTypeName;
    }

    public abstract void setData(@Nullable ChildProductInfo Data);

    @Nullable
    public ChildProductInfo getData() {
        return mData;
    }

    @NonNull
    public static ItemInStockDetailWaitInChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInStockDetailWaitInChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemInStockDetailWaitInChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the library maps this layout resource to a subclass of this type.
        return ((ItemInStockDetailWaitInChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_in_stock_detail_wait_in_child, root, attachToRoot, component));
    }

    @NonNull
    @Deprecated
    public static ItemInStockDetailWaitInChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ItemInStockDetailWaitInChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_in_stock_detail_wait_in_child, null, false, component));
    }

    /**
     * The view passed in must be the root of a view inflated from this layout.
     */
    public static ItemInStockDetailWaitInChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemInStockDetailWaitInChildBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemInStockDetailWaitInChildBinding) bind(component, view, R.layout.item_in_stock_detail_wait_in_child);
    }
}
