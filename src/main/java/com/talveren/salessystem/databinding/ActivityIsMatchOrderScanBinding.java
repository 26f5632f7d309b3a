/*
 * Typed access to the activity_is_match_order_scan layout, exposing one view as containerFrame.
 * Inflate methods create the layout and bind methods wrap an inflated one, each passing the
 * library's default component when none is given.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

public abstract class ActivityIsMatchOrderScanBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerFrame;

  /**
   * The subclass passes the view from slot 1 of its mapped array as flContainer.
   */
  public ActivityIsMatchOrderScanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFrame = flContainer;
  }

  @NonNull
  public static ActivityIsMatchOrderScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIsMatchOrderScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the root's XML layout parameters wait until the caller attaches the
    // view.
    return ViewDataBinding.<ActivityIsMatchOrderScanBinding>inflateInternal(inflater, R.layout.activity_is_match_order_scan, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityIsMatchOrderScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are handed unchanged to the inflater through the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIsMatchOrderScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityIsMatchOrderScanBinding>inflateInternal(inflater, R.layout.activity_is_match_order_scan, root, attachToRoot, bindingComponent);
  }

  /**
   * Expects the root of an inflated activity_is_match_order_scan tree and casts the library's
   * result to this type.
   */
  public static ActivityIsMatchOrderScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIsMatchOrderScanBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityIsMatchOrderScanBinding)bind(bindingComponent, view, R.layout.activity_is_match_order_scan);
  }
}
