/*
 * Binding for the voucher scan screen, whose only referenced content is the included
 * layout_scan_voucher layout. It exposes that layout as a nested binding rather than a plain view.
 * Static factories either inflate R.layout.fragment_voucher_sacn or wrap an existing view, and
 * ViewDataBinding picks the concrete class.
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

public abstract class FragmentVoucherSacnBinding extends ViewDataBinding {
  /**
   * This is a child binding, not a view; the scan layout's own views are reached through its
   * fields.
   */
  @NonNull
  public final LayoutScanVoucherBinding layoutScanVoucher;

  public FragmentVoucherSacnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutScanVoucherBinding layoutScanVoucher) {
    // The concrete subclass passes 1 here, because it observes the included binding as local field
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutScanVoucher = layoutScanVoucher;
  }

  @NonNull
  public static FragmentVoucherSacnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoucherSacnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, using the given component.
    return ViewDataBinding.<FragmentVoucherSacnBinding>inflateInternal(inflater, R.layout.fragment_voucher_sacn, null, false, component);
  }

  @NonNull
  public static FragmentVoucherSacnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoucherSacnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentVoucherSacnBinding>inflateInternal(inflater, R.layout.fragment_voucher_sacn, root, attachToRoot, component);
  }

  public static FragmentVoucherSacnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVoucherSacnBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_voucher_sacn for this cast to match what the library
    // returns.
    return (FragmentVoucherSacnBinding)bind(component, view, R.layout.fragment_voucher_sacn);
  }
}
