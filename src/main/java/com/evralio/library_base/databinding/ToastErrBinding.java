/*
 * Declares the data-binding holder for the error toast layout, exposing its icon ImageView and
 * message TextView, which a concrete subclass supplies. Each inflate and bind overload ends in
 * ViewDataBinding's internal inflate or bind with the toast_err layout. The default binding
 * component fills in wherever the caller gives none.
 */
package com.evralio.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evralio.library_base.R;

public abstract class ToastErrBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView messageText;

  /**
   * ivLabel and message are stored as iconView and messageText; _localFieldCount is the number of
   * observed fields, which the implementation in this package sets to 0.
   */
  public ToastErrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLabel, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = ivLabel;
    this.messageText = message;
  }

  @NonNull
  public static ToastErrBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload, so every inflation path ends in one call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToastErrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToastErrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the generic result be returned as this type without a cast.
    return ViewDataBinding.<ToastErrBinding>inflateInternal(inflater, R.layout.toast_err, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ToastErrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToastErrBinding>inflateInternal(inflater, R.layout.toast_err, null, false, component);
  }

  public static ToastErrBinding bind(@NonNull View view) {
    // Binds a view already inflated from toast_err instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToastErrBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding, so the result is cast to this type.
    return (ToastErrBinding)bind(component, view, R.layout.toast_err);
  }
}
