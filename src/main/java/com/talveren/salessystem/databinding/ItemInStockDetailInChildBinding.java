/*
 * Declares the typed holder for the views of the item_in_stock_detail_in_child layout, with one
 * final field per view and the ChildProductInfo those views display. Callers get an instance from
 * the static inflate or bind methods, which go through ViewDataBinding with this layout id and
 * return the concrete subclass mapped to it. They then pass the data with setItem, whose body is
 * in that subclass.
 */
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
import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.CustomTextView;

import adapter.ChildProductInfo;

/**
 * Abstract, so the code that copies item values into views lives in the subclass; this type only
 * fixes the field set and the factory methods.
 */
public abstract class ItemInStockDetailInChildBinding extends ViewDataBinding {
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
  public final CustomTextView tvSubProductName;

  @NonNull
  public final TextView tvSubProductNum;

  @NonNull
  public final TextView tvSubProductNumTypeName;

  /**
   * Holds the last value passed to setItem; it is null until the first call, and getItem hands it
   * back unchanged.
   */
  @Bindable
  public ChildProductInfo mItem;

  /**
   * The view arguments must be the instances found in the inflated root, because every field is
   * final and is never reassigned after this.
   */
  public ItemInStockDetailInChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCodeMsg, LinearLayout llCodeHead,
      LinearLayout llCodeSwitch, FlexboxLayout tlCode, TextView tvCodeMsg,
      CustomTextView tvSubProductName, TextView tvSubProductNum, TextView tvSubProductNumTypeName) {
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

  public abstract void setItem(@Nullable ChildProductInfo Data);

  @Nullable
  public ChildProductInfo getItem() {
    return mItem;
  }

  @NonNull
  public static ItemInStockDetailInChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Each overload without a component fills in DataBindingUtil.getDefaultComponent(), so all
    // four inflate paths end in inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInStockDetailInChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInStockDetailInChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A given root still supplies layout parameters when attachToRoot is false, so a row can be
    // sized for its parent without being added to it yet.
    return ViewDataBinding.<ItemInStockDetailInChildBinding>inflateInternal(inflater, R.layout.item_in_stock_detail_in_child, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemInStockDetailInChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInStockDetailInChildBinding>inflateInternal(inflater, R.layout.item_in_stock_detail_in_child, null, false, component);
  }

  public static ItemInStockDetailInChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInStockDetailInChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for the view; a view inflated from a different layout makes this
    // cast fail.
    return (ItemInStockDetailInChildBinding)bind(component, view, R.layout.item_in_stock_detail_in_child);
  }
}
