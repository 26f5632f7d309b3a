/*
 * The binding type for the warning toast, whose message TextView is the one view kept for callers
 * to set text on. The overloads without a component use DataBindingUtil's default component. The
 * overloads that take a component call ViewDataBinding's inflateInternal or bind with toast_warm's
 * layout id and return the result as this type.
 */
package com.evralio.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evralio.library_base.R;

/**
 * Data binding for the warning toast (toast_warm); the concrete class comes from inflateInternal or bind.
 */
public abstract class ToastWarmBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  /**
   * Passes the component, root and field count up to ViewDataBinding, then keeps the message view
   * it received.
   */
  public ToastWarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
  }

  @NonNull
  public static ToastWarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToastWarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToastWarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A given root with attachToRoot false only lends layout params; with attachToRoot true the
    // view is added to it.
    return ViewDataBinding.<ToastWarmBinding>inflateInternal(inflater, R.layout.toast_warm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ToastWarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root comes back detached.
    return ViewDataBinding.<ToastWarmBinding>inflateInternal(inflater, R.layout.toast_warm, null, false, component);
  }

  public static ToastWarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToastWarmBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by toast_warm's layout id; the cast expects a view inflated from that
    // layout.
    return (ToastWarmBinding)bind(component, view, R.layout.toast_warm);
  }
}
