/*
 * Binding type for the promotion scan out-stock confirm layout, with no direct view fields or
 * variables. Its static factories inflate activity_fra_promotion_scan_out_stock_confirm or wrap an
 * existing view of it, and return the concrete subclass. DataBindingUtil's default component is
 * used when none is given.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

public abstract class ActivityFraPromotionScanOutStockConfirmBinding extends ViewDataBinding {

  /**
   * Only forwards to the base class, since this type holds no view references; the subclass passes
   * 0 local fields.
   */
  public ActivityFraPromotionScanOutStockConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityFraPromotionScanOutStockConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFraPromotionScanOutStockConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFraPromotionScanOutStockConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFraPromotionScanOutStockConfirmBinding>inflateInternal(inflater, R.layout.activity_fra_promotion_scan_out_stock_confirm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFraPromotionScanOutStockConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the root is returned detached and without parent layout
    // params.
    return ViewDataBinding.<ActivityFraPromotionScanOutStockConfirmBinding>inflateInternal(inflater, R.layout.activity_fra_promotion_scan_out_stock_confirm, null, false, component);
  }

  public static ActivityFraPromotionScanOutStockConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFraPromotionScanOutStockConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from this layout, and the result is cast to this type.
    return (ActivityFraPromotionScanOutStockConfirmBinding)bind(component, view, R.layout.activity_fra_promotion_scan_out_stock_confirm);
  }
}
