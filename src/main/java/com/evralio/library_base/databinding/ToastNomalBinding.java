/*
 * The binding type for a toast layout with no id'd child views, so callers reach only the root
 * through getRoot. The inflate and bind overloads without a component fill in DataBindingUtil's
 * default component. The overloads that take a component pass toast_nomal's layout id to
 * ViewDataBinding's inflateInternal or bind and return the result as this type.
 */
package com.evralio.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evralio.library_base.R;

/**
 * Data binding for the plain toast (toast_nomal); the concrete class comes from inflateInternal or bind.
 */
public abstract class ToastNomalBinding extends ViewDataBinding {
  /**
   * No views are stored here, only the component, root and local field count passed up.
   */
  public ToastNomalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ToastNomalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToastNomalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToastNomalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a root and attachToRoot false, the root view only borrows the parent's layout params.
    return ViewDataBinding.<ToastNomalBinding>inflateInternal(inflater, R.layout.toast_nomal, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ToastNomalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent view, so the returned root is not attached anywhere.
    return ViewDataBinding.<ToastNomalBinding>inflateInternal(inflater, R.layout.toast_nomal, null, false, component);
  }

  public static ToastNomalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToastNomalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view whose layout is toast_nomal; the lookup goes by that id.
    return (ToastNomalBinding)bind(component, view, R.layout.toast_nomal);
  }
}
