/*
 * The binding type for the success toast, whose one id'd view, the message text, is kept in a
 * final field for callers to fill. The overloads without a component fill in DataBindingUtil's
 * default component. The overloads that take a component call ViewDataBinding's inflateInternal or
 * bind with toast_success's layout id and return the result as this type.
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
 * Data binding for the success toast (toast_success); the concrete class comes from inflateInternal or bind.
 */
public abstract class ToastSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  /**
   * Passes the component, root and field count up to ViewDataBinding, then keeps the message view
   * it was given.
   */
  public ToastSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
  }

  @NonNull
  public static ToastSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToastSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToastSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed on unchanged; a non-null root with attachToRoot false only
    // supplies layout params.
    return ViewDataBinding.<ToastSuccessBinding>inflateInternal(inflater, R.layout.toast_success, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ToastSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and its layout_ attributes are not
    // applied against any parent.
    return ViewDataBinding.<ToastSuccessBinding>inflateInternal(inflater, R.layout.toast_success, null, false, component);
  }

  public static ToastSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToastSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or makes the binding for a view by toast_success's layout id; the cast expects that
    // layout.
    return (ToastSuccessBinding)bind(component, view, R.layout.toast_success);
  }
}
