/*
 * Declares the typed view fields and the data slot for the single-product stock-detail row, along
 * with the static ways to obtain one. The inflate overloads create the
 * item_in_stock_detail_part_in_single layout, and the bind overloads wrap a view already inflated
 * from it. Both paths go through the data-binding library and hand back this abstract type. A
 * subclass implements setData, and getData returns whatever was last stored in mData.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.talveren.salessystem.weight.CustomTextView;

import adapter.ProductInfo;

public abstract class ItemInStockDetailPartInSingleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCodeMsg;
    @NonNull
    public final LinearLayout llCodeHead;
    @NonNull
    public final LinearLayout llCodeSwitch;
    @NonNull
    public final FlexboxLayout tlCode;
    @NonNull
    public final TextView tvCodeMsg;
    @NonNull
    public final TextView tvGroupCategory;
    @NonNull
    public final TextView tvGroupNum1TypeName;
    @Bindable
    public ProductInfo mData;
    @NonNull
    public final CustomTextView tvSubProductName;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The views must
     * come from the inflated layout in exactly this parameter order, because they are stored as
     * final fields and never reassigned.
     */
    public ItemInStockDetailPartInSingleBinding(Object _bindingComponent, View _root,
                                                   int _localFieldCount, ImageView ivCodeMsg, LinearLayout llCodeHead,
                                                   LinearLayout llCodeSwitch, FlexboxLayout tlCode, TextView tvCodeMsg,
                                                   TextView tvGroupCategory, TextView tvGroupNum1TypeName, CustomTextView tvSubProductName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCodeMsg = ivCodeMsg;
        this.llCodeHead = llCodeHead;
        this.llCodeSwitch = llCodeSwitch;
        this.tlCode = tlCode;
        this.tvCodeMsg = tvCodeMsg;
        this.tvGroupCategory = tvGroupCategory;
        this.tvGroupNum1TypeName = tvGroupNum1TypeName;
        this.tvSubProductName = tvSubProductName;
    }

    public abstract void setData(@Nullable ProductInfo Data);

    @Nullable
    public ProductInfo getData() {
        return mData;
    }

    @NonNull
    public static ItemInStockDetailPartInSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInStockDetailPartInSingleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemInStockDetailPartInSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only when the library maps this layout resource to a subclass of this
        // type.
        return ((ItemInStockDetailPartInSingleBinding) ViewDataBinding.inflateInternal(inflater, com.talveren.salessystem.R.layout.item_in_stock_detail_part_in_single, root, attachToRoot, component));
    }

    @NonNull
    @Deprecated
    public static ItemInStockDetailPartInSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ItemInStockDetailPartInSingleBinding) ViewDataBinding.inflateInternal(inflater, com.talveren.salessystem.R.layout.item_in_stock_detail_part_in_single, null, false, component));
    }

    /**
     * The view passed in must be the root of a view inflated from this layout.
     */
    public static ItemInStockDetailPartInSingleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemInStockDetailPartInSingleBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the inherited static ViewDataBinding.bind, keyed by this layout's resource
        // id.
        return (ItemInStockDetailPartInSingleBinding) bind(component, view, com.talveren.salessystem.R.layout.item_in_stock_detail_part_in_single);
    }
}
