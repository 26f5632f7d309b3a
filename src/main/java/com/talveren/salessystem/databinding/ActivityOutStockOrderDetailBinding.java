/*
 * Declares the data-binding type for R.layout.activity_out_stock_order_detail, with three typed
 * view fields and static inflate and bind factories. Each factory without a component argument
 * fills in DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one.
 * Those overloads hand the layout id to the ViewDataBinding base, which inflates or maps the views
 * and returns an instance of a concrete subclass, cast to this type.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.salessystem.R;
import com.ruffian.library.widget.RTextView;

public abstract class ActivityOutStockOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RecyclerView detailRecycler;

  @NonNull
  public final RTextView outStockText;

  /**
   * Field names differ from parameter names: rlBottom becomes bottomLayout, rv becomes
   * detailRecycler and tvOutStock becomes outStockText. Subclasses must pass the views in this
   * order.
   */
  public ActivityOutStockOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlBottom, RecyclerView rv, RTextView tvOutStock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = rlBottom;
    this.detailRecycler = rv;
    this.outStockText = tvOutStock;
  }

  @NonNull
  public static ActivityOutStockOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOutStockOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOutStockOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument only fixes the return type; root and attachToRoot pass through
    // unchanged.
    return ViewDataBinding.<ActivityOutStockOrderDetailBinding>inflateInternal(inflater, R.layout.activity_out_stock_order_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOutStockOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOutStockOrderDetailBinding>inflateInternal(inflater, R.layout.activity_out_stock_order_detail, null, false, component);
  }

  public static ActivityOutStockOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOutStockOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base finds the binding by layout id; its result is cast to this abstract type.
    return (ActivityOutStockOrderDetailBinding)bind(component, view, R.layout.activity_out_stock_order_detail);
  }
}
