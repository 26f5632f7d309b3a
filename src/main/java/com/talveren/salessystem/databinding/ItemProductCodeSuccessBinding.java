/*
 * Declares the binding type for the item_product_code_success layout, exposing its ImageView as
 * selectorView and one bindable StockMatchCodeSuccessItem that a subclass applies to the views.
 * The inflate overloads all reach ViewDataBinding.inflateInternal with this layout id, using
 * DataBindingUtil's default component when none is passed. bind wraps a view that was already
 * inflated from the same layout. getItem only returns the stored item, and refreshing the views is
 * left to the abstract setter.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.StockMatchCodeSuccessItem;

public abstract class ItemProductCodeSuccessBinding extends ViewDataBinding {
  /**
   * ImageView passed in by the subclass constructor; final, so it always refers to the view found
   * when the binding was created.
   */
  @NonNull
  public final ImageView selectorView;

  @Bindable
  public StockMatchCodeSuccessItem mItem;

  public ItemProductCodeSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectorView = ivSelector;
  }

  /**
   * Implementations store the item and schedule a rebind of the views that depend on it.
   */
  public abstract void setItem(@Nullable StockMatchCodeSuccessItem item);

  @Nullable
  public StockMatchCodeSuccessItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemProductCodeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductCodeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemProductCodeSuccessBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_product_code_success, null, false, component);
  }

  @NonNull
  public static ItemProductCodeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductCodeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemProductCodeSuccessBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_product_code_success, root, attachToRoot, component);
  }

  /**
   * The view must come from item_product_code_success, or the cast inside bind fails.
   */
  public static ItemProductCodeSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductCodeSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemProductCodeSuccessBinding)bind(component, view, R.layout.item_product_code_success);
  }
}
