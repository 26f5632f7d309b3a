/*
 * Gives typed access to the three views with ids in item_ixbezo_product_single, plus the
 * StockProductsBean they show. The factory methods inflate the layout or wrap an existing view and
 * return the subclass mapped to this layout. The caller then calls setItem, implemented in that
 * subclass, to push data into the views.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.dbproduct.StockProductsBean;
import com.talveren.salessystem.weight.CustomTextView;

/**
 * Binding for the item_ixbezo_product_single layout, bound to a StockProductsBean that
 * supplies the name text.
 */
public abstract class ItemIxbezoProductSingleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llCodeDetailHead;

  @NonNull
  public final CustomTextView tvSubProductName;

  /**
   * Null until setItem runs; getItem returns that same reference.
   */
  @Bindable
  public StockProductsBean mItem;

  /**
   * The two LinearLayout arguments share a type, so passing llCode and llCodeDetailHead in the
   * wrong order would compile and store the wrong views.
   */
  public ItemIxbezoProductSingleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llCode, LinearLayout llCodeDetailHead,
      CustomTextView tvSubProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCode = llCode;
    this.llCodeDetailHead = llCodeDetailHead;
    this.tvSubProductName = tvSubProductName;
  }

  public abstract void setItem(@Nullable StockProductsBean Data);

  @Nullable
  public StockProductsBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemIxbezoProductSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so every inflate overload ends in inflateInternal with
    // this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIxbezoProductSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIxbezoProductSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_ixbezo_product_single through the given binding component.
    return ViewDataBinding.<ItemIxbezoProductSingleBinding>inflateInternal(inflater, R.layout.item_ixbezo_product_single, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemIxbezoProductSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root has no layout parameters from a parent until it is
    // added somewhere.
    return ViewDataBinding.<ItemIxbezoProductSingleBinding>inflateInternal(inflater, R.layout.item_ixbezo_product_single, null, false, component);
  }

  /**
   * Throws a ClassCastException if the view was not inflated from
   * item_ixbezo_product_single.
   */
  public static ItemIxbezoProductSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIxbezoProductSingleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reorders the arguments to match ViewDataBinding's bind(Object, View, int), which takes the
    // component first.
    return (ItemIxbezoProductSingleBinding)bind(component, view, R.layout.item_ixbezo_product_single);
  }
}
