/*
 * Declares the binding type for the item_match_order_un_match_product_code layout, holding one
 * bindable product-code string that a subclass pushes into views through setProductCode. Every
 * static inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and the
 * overloads without a component pass DataBindingUtil's default component. bind attaches to a view
 * that was already inflated from the same layout. getProductCode only returns the stored value;
 * writing it and refreshing the views is left to the abstract setter.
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

public abstract class ItemMatchOrderUnMatchProductCodeBinding extends ViewDataBinding {
  @Bindable
  public String mProductCode;

  public ItemMatchOrderUnMatchProductCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value and schedule a rebind; null is accepted and ends up as the
   * displayed text.
   */
  public abstract void setProductCode(@Nullable String productCode);

  @Nullable
  public String getProductCode() {
    return mProductCode;
  }

  @NonNull
  public static ItemMatchOrderUnMatchProductCodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With only an inflater, the view is inflated with no parent and is not attached, so the
    // caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMatchOrderUnMatchProductCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemMatchOrderUnMatchProductCodeBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_match_order_un_match_product_code, null, false, component);
  }

  @NonNull
  public static ItemMatchOrderUnMatchProductCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMatchOrderUnMatchProductCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemMatchOrderUnMatchProductCodeBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_match_order_un_match_product_code, root, attachToRoot, component);
  }

  /**
   * The view must have been inflated from item_match_order_un_match_product_code, because the cast
   * assumes the lookup returns this binding type.
   */
  public static ItemMatchOrderUnMatchProductCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMatchOrderUnMatchProductCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMatchOrderUnMatchProductCodeBinding)bind(component, view, R.layout.item_match_order_un_match_product_code);
  }
}
