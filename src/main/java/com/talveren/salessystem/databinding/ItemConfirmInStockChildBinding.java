/*
 * Holds typed references to the four views of the item_confirm_in_stock_child layout and declares
 * no bindable variables, so callers set the count, title and divider through the fields. The
 * inflate overloads without a component pass the default component on, and every inflate path ends
 * in ViewDataBinding.inflateInternal with that layout id. bind casts the base result for a view
 * that already exists.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.MediumTextView;

public abstract class ItemConfirmInStockChildBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MediumTextView countView;

  @NonNull
  public final TextView titleView;

  /**
   * Typed only as View, so anything beyond general View operations such as visibility needs a
   * cast.
   */
  @NonNull
  public final View dividerView;

  /**
   * The caller passes views already located in the layout; because the fields are final, a binding
   * stays tied to these views.
   */
  public ItemConfirmInStockChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContent, MediumTextView tvCount, TextView tvTitle,
      View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = llContent;
    this.countView = tvCount;
    this.titleView = tvTitle;
    this.dividerView = vLine;
  }

  @NonNull
  public static ItemConfirmInStockChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemConfirmInStockChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemConfirmInStockChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConfirmInStockChildBinding>inflateInternal(inflater, R.layout.item_confirm_in_stock_child, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemConfirmInStockChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root to its container.
    return ViewDataBinding.<ItemConfirmInStockChildBinding>inflateInternal(inflater, R.layout.item_confirm_in_stock_child, null, false, component);
  }

  public static ItemConfirmInStockChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConfirmInStockChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemConfirmInStockChildBinding)bind(component, view, R.layout.item_confirm_in_stock_child);
  }
}
