/*
 * Declares the data binding class for the adapter_instock_product_item layout, holding its two
 * text views as fields. Every static inflate and bind overload funnels into the ViewDataBinding
 * helpers together with a binding component, using DataBindingUtil's default component when none
 * is given. The concrete subclass created by those helpers supplies the views to the constructor.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.evralio.library_base.widget.TextViewDrawable;

/**
 * Abstract because the data binding runtime builds a concrete subclass; callers only use the
 * static factories and the two view fields.
 */
public abstract class AdapterInstockProductItemBinding extends ViewDataBinding {

    public AdapterInstockProductItemBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, TextViewDrawable tvGoodsName,
                                            TextView tvNum) {
        // super must run first, so the two view fields are filled only after the base class has
        // set up the root.
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsNameView = tvGoodsName;
        this.numView = tvNum;
    }

    @NonNull
    public final TextViewDrawable goodsNameView;

    @NonNull
    public final TextView numView;

    @NonNull
    public static AdapterInstockProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Shares the code path of the component overload, with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterInstockProductItemBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterInstockProductItemBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot,
                                                           @Nullable Object component) {
        // inflateInternal both inflates and binds; unlike the view binding classes, attachToRoot
        // is passed straight to the runtime rather than handled by a separate addView.
        return ViewDataBinding.<AdapterInstockProductItemBinding>inflateInternal(inflater, R.layout.adapter_instock_product_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AdapterInstockProductItemBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        // A null root and false mean the inflated view gets no parent layout params and is not
        // attached.
        return ViewDataBinding.<AdapterInstockProductItemBinding>inflateInternal(inflater, R.layout.adapter_instock_product_item, null, false, component);
    }

    public static AdapterInstockProductItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterInstockProductItemBinding bind(@NonNull View view,
                                                        @Nullable Object component) {
        // Uses the static ViewDataBinding bind with this layout id, and casts the result to this
        // type.
        return (AdapterInstockProductItemBinding)bind(component, view, R.layout.adapter_instock_product_item);
    }
}
