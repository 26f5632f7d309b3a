/*
 * Declares the views and the bound adapter.ProductInfo for the item_in_stock_detail_part_in_group
 * layout, with static inflate and bind factories. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those inflate or bind
 * R.layout.item_in_stock_detail_part_in_group and cast the result to this type. setData is
 * abstract, so the subclass decides how a new value reaches the views.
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

public abstract class ItemInStockDetailPartInGroupBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llChild;
    @NonNull
    public final android.widget.TextView tvGroupCategory;
    @NonNull
    public final com.talveren.salessystem.weight.CustomTextView tvGroupName;
    @NonNull
    public final android.widget.TextView tvGroupNum1TypeName;
    @Bindable
    public adapter.ProductInfo mData;

    /**
     * The views are passed in already typed, and being final they stay fixed for the binding's
     * lifetime.
     */
    public ItemInStockDetailPartInGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llChild, android.widget.TextView tvGroupCategory, com.talveren.salessystem.weight.CustomTextView tvGroupName, android.widget.TextView tvGroupNum1TypeName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llChild = llChild;
        this.tvGroupCategory = tvGroupCategory;
        this.tvGroupName = tvGroupName;
        this.tvGroupNum1TypeName = tvGroupNum1TypeName;
    }
    public abstract void setData(@Nullable adapter.ProductInfo Data);
    @Nullable
    public adapter.ProductInfo getData() {
        return mData;
    }
    @NonNull
    public static ItemInStockDetailPartInGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null when none was configured through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInStockDetailPartInGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so no container layout params are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemInStockDetailPartInGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemInStockDetailPartInGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_in_stock_detail_part_in_group, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemInStockDetailPartInGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root, so root must be non-null.
        return (ItemInStockDetailPartInGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_in_stock_detail_part_in_group, root, attachToRoot, component);
    }
    public static ItemInStockDetailPartInGroupBinding bind(@NonNull View view) {
        // Reuses an already-inflated view of this layout instead of inflating a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemInStockDetailPartInGroupBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemInStockDetailPartInGroupBinding)bind(component, view, R.layout.item_in_stock_detail_part_in_group);
    }
}
