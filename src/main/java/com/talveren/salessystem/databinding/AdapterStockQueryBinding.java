/*
 * Declares the typed holder for the stock query row as a ViewDataBinding, with one public field
 * per child view plus static factories. Every inflate and bind overload ends in a ViewDataBinding
 * helper called with R.layout.adapter_stock_query. The overloads without a component argument
 * supply DataBindingUtil's default component. The type is abstract, so any instance is a subclass
 * that fills these fields from the mapped views; callers depend only on the fields.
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
import com.lihang.ShadowLayout;

public abstract class AdapterStockQueryBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout content;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView occupyCount;

  @NonNull
  public final TextView stockCount;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView useCount;

  /**
   * Subclasses pass views they have already located. _localFieldCount tells the base class how
   * many observable fields to track. Views are stored by parameter position, so they must arrive
   * as content, category, name, occupyCount, stockCount, title, useCount.
   */
  public AdapterStockQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout slContent, TextView tvCategory, TextView tvName, TextView tvOccupyCount,
      TextView tvStockCount, TextView tvTitle, TextView tvUseCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = slContent;
    this.category = tvCategory;
    this.name = tvName;
    this.occupyCount = tvOccupyCount;
    this.stockCount = tvStockCount;
    this.title = tvTitle;
    this.useCount = tvUseCount;
  }

  @NonNull
  public static AdapterStockQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload with the default component. With no parent, the root
    // gets no container layout params and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterStockQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterStockQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate overload ends here or in the next method; they differ only in parent,
    // attachment and component.
    return ViewDataBinding.<AdapterStockQueryBinding>inflateInternal(inflater, R.layout.adapter_stock_query, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static AdapterStockQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<AdapterStockQueryBinding>inflateInternal(inflater, R.layout.adapter_stock_query, null, false, bindingComponent);
  }

  public static AdapterStockQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterStockQueryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is needed because the base helper returns the general ViewDataBinding type.
    return (AdapterStockQueryBinding)bind(bindingComponent, view, R.layout.adapter_stock_query);
  }
}
