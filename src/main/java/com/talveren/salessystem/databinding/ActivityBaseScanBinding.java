/*
 * Wraps the activity_base_scan layout in a typed binding that exposes one member, scanCommon, the
 * binding of the layout_scan_common layout included there. bind attaches to an existing view tree
 * and inflate builds one from the resource. Overloads lacking a component use DataBindingUtil's
 * default and forward to the variant that takes one, which casts the result to this abstract type.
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

public abstract class ActivityBaseScanBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a view; the included layout's views are reached through its own
   * fields.
   */
  @NonNull
  public final LayoutScanCommonBinding scanCommon;

  public ActivityBaseScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutScanCommonBinding scanCommon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scanCommon = scanCommon;
  }

  public static ActivityBaseScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by the layout id, so view must be the root of activity_base_scan
    // for the cast to hold.
    return (ActivityBaseScanBinding)bind(component, view, R.layout.activity_base_scan);
  }

  @NonNull
  public static ActivityBaseScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid because inflateInternal is given activity_base_scan; root may be null, and
    // attachToRoot decides whether the new tree is added to it.
    return (ActivityBaseScanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_base_scan, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBaseScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityBaseScanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_base_scan, (ViewGroup)null, false, component);
  }
}
