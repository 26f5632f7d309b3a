/*
 * Abstract data binding for item_stock_init_store that holds a MediumTextView and a bindable
 * String named data. A subclass's setData stores the value and schedules a rebind that writes it
 * into tvItemValue, and getData returns the stored field. Static inflate and bind overloads build
 * the binding from the layout resource. The overloads without a component use DataBindingUtil's
 * default component.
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
import com.talveren.salessystem.weight.MediumTextView;

public abstract class ItemStockInitStoreBinding extends ViewDataBinding {
  @NonNull
  public final MediumTextView tvItemValue;

  @Bindable
  public String mData;

  public ItemStockInitStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MediumTextView tvItemValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemValue = tvItemValue;
  }

  /**
   * Implementations store the value and request a rebind, so the text view changes only when
   * bindings run, not during this call.
   */
  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  @NonNull
  public static ItemStockInitStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStockInitStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the view stays unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_stock_init_store, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStockInitStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStockInitStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_stock_init_store, null, false, component);
  }

  public static ItemStockInitStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStockInitStoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid because the concrete binding is chosen by this layout's resource id.
    return (ItemStockInitStoreBinding)bind(component, view, R.layout.item_stock_init_store);
  }
}
