/*
 * Abstract data binding for the item_stock_detail_code layout that exposes its one TextView and
 * offers static ways to inflate the layout or wrap an already inflated view. Each inflate or bind
 * path ends in a ViewDataBinding helper that chooses the concrete binding by layout resource id.
 * The overloads without a component pass DataBindingUtil's default component.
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

public abstract class ItemStockDetailCodeBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the mapped views and then read directly by callers.
   */
  @NonNull
  public final TextView tvCode;

  public ItemStockDetailCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCode = tvCode;
  }

  @NonNull
  public static ItemStockDetailCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStockDetailCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_stock_detail_code, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStockDetailCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStockDetailCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the returned root view is detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_stock_detail_code, null, false, component);
  }

  public static ItemStockDetailCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStockDetailCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the binding is looked up by this layout's resource id.
    return (ItemStockDetailCodeBinding)bind(component, view, R.layout.item_stock_detail_code);
  }
}
