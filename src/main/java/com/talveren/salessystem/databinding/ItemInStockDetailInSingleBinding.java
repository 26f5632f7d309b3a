/*
 * Declares the view references and the bound adapter.ProductInfo for the
 * item_in_stock_detail_in_single layout, along with static factories that inflate or bind that
 * layout. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.item_in_stock_detail_in_single and cast the result to this type.
 * ItemInStockDetailInSingleBindingImpl passes in the views found in the inflated tree and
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

public abstract class ItemInStockDetailInSingleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivCodeMsg;
    @NonNull
    public final android.widget.LinearLayout llCodeHead;
    @NonNull
    public final android.widget.LinearLayout llCodeSwitch;
    @NonNull
    public final android.widget.LinearLayout llGroupNum2;
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout tlCode;
    @NonNull
    public final android.widget.TextView tvCodeMsg;
    @NonNull
    public final android.widget.TextView tvGroupCategory;
    @NonNull
    public final android.widget.TextView tvGroupNum1TypeName;
    @NonNull
    public final com.talveren.salessystem.weight.CustomTextView tvSubProductName;
    @Bindable
    public adapter.ProductInfo mData;

    /**
     * The subclass casts entries of its bindings array to these exact types before passing them
     * in. The fields are final, so each view reference is fixed for the life of the binding.
     */
    public ItemInStockDetailInSingleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCodeMsg, android.widget.LinearLayout llCodeHead, android.widget.LinearLayout llCodeSwitch, android.widget.LinearLayout llGroupNum2, com.google.android.flexbox.FlexboxLayout tlCode, android.widget.TextView tvCodeMsg, android.widget.TextView tvGroupCategory, android.widget.TextView tvGroupNum1TypeName, com.talveren.salessystem.weight.CustomTextView tvSubProductName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCodeMsg = ivCodeMsg;
        this.llCodeHead = llCodeHead;
        this.llCodeSwitch = llCodeSwitch;
        this.llGroupNum2 = llGroupNum2;
        this.tlCode = tlCode;
        this.tvCodeMsg = tvCodeMsg;
        this.tvGroupCategory = tvGroupCategory;
        this.tvGroupNum1TypeName = tvGroupNum1TypeName;
        this.tvSubProductName = tvSubProductName;
    }
    /**
     * In ItemInStockDetailInSingleBindingImpl this stores mData, marks it dirty and requests a
     * rebind. Null is accepted: it empties the bound text views and hides the code header.
     */
    public abstract void setData(@Nullable adapter.ProductInfo Data);
    @Nullable
    public adapter.ProductInfo getData() {
        return mData;
    }
    @NonNull
    public static ItemInStockDetailInSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInStockDetailInSingleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the root gets no layout params from a
        // container and is returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemInStockDetailInSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemInStockDetailInSingleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_in_stock_detail_in_single, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemInStockDetailInSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the inflated tree is added to root, and root must then be
        // non-null.
        return (ItemInStockDetailInSingleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_in_stock_detail_in_single, root, attachToRoot, component);
    }
    public static ItemInStockDetailInSingleBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout, without inflating it again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemInStockDetailInSingleBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemInStockDetailInSingleBinding)bind(component, view, R.layout.item_in_stock_detail_in_single);
    }
}
