/*
 * Declares the view references and the bound adapter.ChildProductInfo for the
 * item_in_stock_detail_part_in_child layout, plus static factories to inflate or bind it. The
 * short inflate and bind overloads supply DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.item_in_stock_detail_part_in_child and cast the result.
 * ItemInStockDetailPartInChildBindingImpl passes the looked-up views into the constructor and
 * implements setData.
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

public abstract class ItemInStockDetailPartInChildBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivCodeMsg;
    @NonNull
    public final android.widget.LinearLayout llCodeHead;
    @NonNull
    public final android.widget.LinearLayout llCodeSwitch;
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout tlCode;
    @NonNull
    public final android.widget.TextView tvCodeMsg;
    @NonNull
    public final com.talveren.salessystem.weight.CustomTextView tvSubProductName;
    @NonNull
    public final android.widget.TextView tvSubProductNum;
    @NonNull
    public final android.widget.TextView tvSubProductNumTypeName;
    @Bindable
    public adapter.ChildProductInfo mData;

    /**
     * Each argument arrives already cast from the subclass's bindings array. The final fields keep
     * those view references fixed after construction.
     */
    public ItemInStockDetailPartInChildBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCodeMsg, android.widget.LinearLayout llCodeHead, android.widget.LinearLayout llCodeSwitch, com.google.android.flexbox.FlexboxLayout tlCode, android.widget.TextView tvCodeMsg, com.talveren.salessystem.weight.CustomTextView tvSubProductName, android.widget.TextView tvSubProductNum, android.widget.TextView tvSubProductNumTypeName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCodeMsg = ivCodeMsg;
        this.llCodeHead = llCodeHead;
        this.llCodeSwitch = llCodeSwitch;
        this.tlCode = tlCode;
        this.tvCodeMsg = tvCodeMsg;
        this.tvSubProductName = tvSubProductName;
        this.tvSubProductNum = tvSubProductNum;
        this.tvSubProductNumTypeName = tvSubProductNumTypeName;
    }
    /**
     * ItemInStockDetailPartInChildBindingImpl stores the value, marks it dirty and requests a
     * rebind. A null value empties the texts and hides the code header.
     */
    public abstract void setData(@Nullable adapter.ChildProductInfo Data);
    @Nullable
    public adapter.ChildProductInfo getData() {
        return mData;
    }
    @NonNull
    public static ItemInStockDetailPartInChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was installed through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInStockDetailPartInChildBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent ViewGroup, so the caller must add the root to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemInStockDetailPartInChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemInStockDetailPartInChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_in_stock_detail_part_in_child, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemInStockDetailPartInChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree is added to root, which must then be non-null.
        return (ItemInStockDetailPartInChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_in_stock_detail_part_in_child, root, attachToRoot, component);
    }
    public static ItemInStockDetailPartInChildBinding bind(@NonNull View view) {
        // Wraps an already-inflated view of this layout in a binding instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemInStockDetailPartInChildBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemInStockDetailPartInChildBinding)bind(component, view, R.layout.item_in_stock_detail_part_in_child);
    }
}
