/*
 * Gives callers a typed handle on one set sub-product row, either by inflating
 * R.layout.layout_suit_product_sub_item or by binding a view that was already inflated from it.
 * The overloads without a component add DataBindingUtil.getDefaultComponent() and forward. The
 * deprecated overloads do the work through ViewDataBinding's inflateInternal and bind.
 * LayoutSuitProductSubItemBindingImpl finds the four views and passes them to the protected
 * constructor, so the public fields are set once and never change.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

/**
 * Binding for R.layout.layout_suit_product_sub_item, one sub product of a set: picture, name, count
 * and price.
 */
public abstract class LayoutSuitProductSubItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final TextView tvMoney;

  /**
   * Views arrive in the order the Impl reads them out of its bindings array.
   */
  protected LayoutSuitProductSubItemBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView ivProduct,
      TextView tvMoney,
      TextView tvProductCount,
      TextView tvProductName) {
    // The parameters come in alphabetical order of the field names, not in declaration order.
    // Three of them are TextViews, so swapping two still compiles and puts text in the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
    this.tvMoney = tvMoney;
    this.tvProductCount = tvProductCount;
    this.tvProductName = tvProductName;
  }

  @NonNull
  public static LayoutSuitProductSubItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the row is added to root at once. With false, root only supplies the
    // row's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static LayoutSuitProductSubItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSuitProductSubItemBinding>inflateInternal(inflater, R.layout.layout_suit_product_sub_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSuitProductSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSuitProductSubItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout_width and layout_height of the row's root in the XML are dropped.
    // The container's default parameters apply when the caller adds the row.
    return ViewDataBinding.<LayoutSuitProductSubItemBinding>inflateInternal(inflater, R.layout.layout_suit_product_sub_item, null, false, component);
  }

  public static LayoutSuitProductSubItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSuitProductSubItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_suit_product_sub_item, because the cast
    // expects the binding found for it to be of this type.
    return (LayoutSuitProductSubItemBinding)bind(component, view, R.layout.layout_suit_product_sub_item);
  }
}
