/*
 * Abstract data binding for item_stock_init_store_new that holds a TextViewDrawable and a bindable
 * String named data. setData is left to a subclass, which stores the value and schedules a rebind
 * that pushes it into tvItemValue. getData returns the stored field. The static inflate and bind
 * overloads build the binding from this layout's resource id, and those without a component use
 * DataBindingUtil's default.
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
import com.evralio.library_base.widget.TextViewDrawable;

public abstract class ItemStockInitStoreNewBinding extends ViewDataBinding {
  @NonNull
  public final TextViewDrawable tvItemValue;

  @Bindable
  public String mData;

  public ItemStockInitStoreNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewDrawable tvItemValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemValue = tvItemValue;
  }

  /**
   * The text view is updated on the next binding pass, not inside this call.
   */
  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  @NonNull
  public static ItemStockInitStoreNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStockInitStoreNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false means root only contributes layout params and the view is not added to
    // it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_stock_init_store_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStockInitStoreNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStockInitStoreNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the view is returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_stock_init_store_new, null, false, component);
  }

  public static ItemStockInitStoreNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStockInitStoreNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the binding is resolved from this layout's resource id.
    return (ItemStockInitStoreNewBinding)bind(component, view, R.layout.item_stock_init_store_new);
  }
}
