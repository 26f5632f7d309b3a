/*
 * Declares the views and the bindable sub-product for a child row of an inventory detail product,
 * and leaves the setter to the concrete binding. The constructor stores the three views the
 * subclass found. The static inflate and bind methods create or attach layout
 * item_inventory_detail_prod_child through ViewDataBinding and return the binding for it.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import inventory.detail.InventoryDetailChildProduct;

public abstract class ItemInventoryDetailProdChildBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llCodeHead;
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout tlCode;
    @NonNull
    public final com.talveren.salessystem.weight.CustomTextView tvSubProductName;
    /**
     * Holds the last value given to setSubProductItem, starting null; getSubProductItem returns it
     * unchanged.
     */
    @Bindable
    public InventoryDetailChildProduct mSubProductItem;

    /**
     * The three views arrive already cast by the subclass and are kept in final fields for the
     * binding's lifetime.
     */
    public ItemInventoryDetailProdChildBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llCodeHead
        , com.google.android.flexbox.FlexboxLayout tlCode
        , com.talveren.salessystem.weight.CustomTextView tvSubProductName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCodeHead = llCodeHead;
        this.tlCode = tlCode;
        this.tvSubProductName = tvSubProductName;
    }

    /**
     * Implementations mark the value dirty and schedule a rebind, so the views change on the next
     * binding pass, not during this call.
     */
    public abstract void setSubProductItem(@Nullable InventoryDetailChildProduct SubProductItem);
    @Nullable
    public InventoryDetailChildProduct getSubProductItem() {
        return mSubProductItem;
    }

    /**
     * With attachToRoot false the parent only supplies layout parameters; the default
     * DataBindingComponent is used.
     */
    @NonNull
    public static ItemInventoryDetailProdChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemInventoryDetailProdChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemInventoryDetailProdChildBinding>inflateInternal(inflater, com.talveren.salessystem.R.layout.item_inventory_detail_prod_child, root, attachToRoot, component);
    }
    @NonNull
    public static ItemInventoryDetailProdChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemInventoryDetailProdChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemInventoryDetailProdChildBinding>inflateInternal(inflater, com.talveren.salessystem.R.layout.item_inventory_detail_prod_child, null, false, component);
    }
    /**
     * The view must be the root of item_inventory_detail_prod_child, since the result is cast to
     * this type.
     */
    public static ItemInventoryDetailProdChildBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemInventoryDetailProdChildBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemInventoryDetailProdChildBinding)bind(component, view, com.talveren.salessystem.R.layout.item_inventory_detail_prod_child);
    }
}
