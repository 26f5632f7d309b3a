/*
 * Abstract data binding for the ui_layout resource, which holds no child views beyond its root.
 * Every static factory ends in one of two library calls. The inflate overloads go to
 * ViewDataBinding.inflateInternal with R.layout.ui_layout, and the bind overloads go to
 * ViewDataBinding.bind with the same id. When no component is given, DataBindingUtil's default
 * component is filled in, and the object the library builds is cast to this type.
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
 * Data binding for ui_layout (ui_layout); the concrete class comes from inflateInternal or bind.
 */
public abstract class UiLayoutBinding extends ViewDataBinding {
  /**
   * Passes the component, root and local field count straight to ViewDataBinding;
   * UiLayoutBindingImpl passes zero because it observes nothing.
   */
  public UiLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static UiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiLayoutBinding>inflateInternal(inflater, R.layout.ui_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated unattached, the same as calling the four-argument
    // overload with null and false.
    return ViewDataBinding.<UiLayoutBinding>inflateInternal(inflater, R.layout.ui_layout, null, false, component);
  }

  public static UiLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library builds the binding registered for R.layout.ui_layout; a
    // view from another layout is not valid input.
    return (UiLayoutBinding)bind(component, view, R.layout.ui_layout);
  }
}
