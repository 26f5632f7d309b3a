/*
 * Declares the typed binding for the order-match scan detail row, holding the bound
 * OrderMatchProductCount and offering static inflate and bind factories. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_is_order_match_scan_detail. The subclass registered for that layout implements
 * setProductCount and the text updates.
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
import com.talveren.salessystem.bean.ordermatch.OrderMatchProductCount;

public abstract class ItemIsOrderMatchScanDetailBinding extends ViewDataBinding {
  /**
   * Read back by getProductCount; subclasses assign it in setProductCount before scheduling a
   * rebind, so it is null until a row is bound.
   */
  @Bindable
  public OrderMatchProductCount mProductCount;

  public ItemIsOrderMatchScanDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; views change on the next
   * executeBindings pass, not inside this call.
   */
  public abstract void setProductCount(@Nullable OrderMatchProductCount productCount);

  @Nullable
  public OrderMatchProductCount getProductCount() {
    return mProductCount;
  }

  @NonNull
  public static ItemIsOrderMatchScanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and, through the two-argument overload below, a null parent with
    // attachToRoot false, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIsOrderMatchScanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIsOrderMatchScanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lets the inflated view take layout params from that parent even when
    // attachToRoot is false.
    return ViewDataBinding.<ItemIsOrderMatchScanDetailBinding>inflateInternal(inflater, R.layout.item_is_order_match_scan_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemIsOrderMatchScanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIsOrderMatchScanDetailBinding>inflateInternal(inflater, R.layout.item_is_order_match_scan_detail, null, false, component);
  }

  public static ItemIsOrderMatchScanDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIsOrderMatchScanDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library lookup result for this layout id, so the view must have been inflated from
    // item_is_order_match_scan_detail.
    return (ItemIsOrderMatchScanDetailBinding)bind(component, view, R.layout.item_is_order_match_scan_detail);
  }
}
