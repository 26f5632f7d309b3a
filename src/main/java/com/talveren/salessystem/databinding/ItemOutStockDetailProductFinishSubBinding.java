package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.talveren.salessystem.bean.product.BaseProduct;

/**
 * Declares the views and the bindable bean of the barcode sub-row so callers can reach them
 * through this type, and provides the ways to obtain one. The inflate overloads build the
 * item_out_stock_detail_product_finish_sub layout, and bind attaches to a view already inflated
 * from it. Every overload without an explicit component uses DataBindingUtil's default component.
 * setBean, and the step that turns the bean into view state, are left to the subclass.
 */
public abstract class ItemOutStockDetailProductFinishSubBinding extends ViewDataBinding {
    /**
     * Holds the bean last passed to setBean. getBean returns it, or null before any bean is set.
     */
    @Bindable
    public BaseProduct mBean;
    @NonNull
    public final ImageView ivCodeMsg;
    @NonNull
    public final LinearLayout llCodeHead;
    @NonNull
    public final LinearLayout llCodeSwitch;
    @NonNull
    public final FlexboxLayout tlCode;
    @NonNull
    public final TextView tvCodeHead;
    @NonNull
    public final TextView tvCodeMsg;
    /**
     * _localFieldCount tells the parent how many observable fields the subclass watches. The views
     * arrive already located and are stored exactly as given.
     */
    public ItemOutStockDetailProductFinishSubBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCodeMsg
        , LinearLayout llCodeHead
        , LinearLayout llCodeSwitch
        , FlexboxLayout tlCode
        , TextView tvCodeHead
        , TextView tvCodeMsg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCodeMsg = ivCodeMsg;
        this.llCodeHead = llCodeHead;
        this.llCodeSwitch = llCodeSwitch;
        this.tlCode = tlCode;
        this.tvCodeHead = tvCodeHead;
        this.tvCodeMsg = tvCodeMsg;
    }
    /**
     * ItemOutStockDetailProductFinishSubBindingImpl stores the bean, raises a dirty bit and
     * requests a rebind, so the views change on the next pass rather than during this call.
     */
    public abstract void setBean(@Nullable BaseProduct Bean);
    @Nullable
    public BaseProduct getBean() {
        return mBean;
    }
    @NonNull
    public static ItemOutStockDetailProductFinishSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the root only supplies layout parameters and the new view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOutStockDetailProductFinishSubBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout parameters on the layout's root element are not
        // resolved against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemOutStockDetailProductFinishSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemOutStockDetailProductFinishSubBinding) ViewDataBinding.inflateInternal(inflater, com.talveren.salessystem.R.layout.item_out_stock_detail_product_finish_sub, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemOutStockDetailProductFinishSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemOutStockDetailProductFinishSubBinding) ViewDataBinding.inflateInternal(inflater, com.talveren.salessystem.R.layout.item_out_stock_detail_product_finish_sub, root, attachToRoot, bindingComponent);
    }
    /**
     * Meant for a view inflated from item_out_stock_detail_product_finish_sub; the result is cast
     * to this type.
     */
    public static ItemOutStockDetailProductFinishSubBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOutStockDetailProductFinishSubBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemOutStockDetailProductFinishSubBinding)bind(bindingComponent, view, com.talveren.salessystem.R.layout.item_out_stock_detail_product_finish_sub);
    }
}
