/*
 * Typed holder for the fragment_is_match_order_sacn layout. It exposes the included scan section
 * as the layoutScanCommon binding and offers static bind and inflate entry points. Each overload
 * without a component fetches DataBindingUtil.getDefaultComponent() and delegates to the
 * deprecated overload that takes one. That overload calls the base class's bind or inflateInternal
 * with this layout's id and casts the result to this type.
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

public abstract class FragmentIsMatchOrderSacnBinding extends ViewDataBinding {
  @NonNull
  public final LayoutScanCommonBinding layoutScanCommon;

  /**
   * The concrete subclass resolves the included binding from the inflated views and passes it in
   * here, and _localFieldCount goes to ViewDataBinding unchanged.
   */
  public FragmentIsMatchOrderSacnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutScanCommonBinding layoutScanCommon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutScanCommon = layoutScanCommon;
  }

  public static FragmentIsMatchOrderSacnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIsMatchOrderSacnBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding the base class returns for this layout id
    // is of another type.
    return (FragmentIsMatchOrderSacnBinding)bind(component, view, R.layout.fragment_is_match_order_sacn);
  }

  @NonNull
  public static FragmentIsMatchOrderSacnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIsMatchOrderSacnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIsMatchOrderSacnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentIsMatchOrderSacnBinding)inflateInternal(inflater, R.layout.fragment_is_match_order_sacn, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentIsMatchOrderSacnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the four-argument inflate with no parent and attachToRoot false, so the returned
    // root view is not attached to any ViewGroup.
    return (FragmentIsMatchOrderSacnBinding)inflateInternal(inflater, R.layout.fragment_is_match_order_sacn, null, false, component);
  }
}
