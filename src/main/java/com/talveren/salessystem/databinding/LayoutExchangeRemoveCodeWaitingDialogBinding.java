/*
 * Gives typed access to the waiting-dialog layout, whose only exposed child is the loading image.
 * Every static entry point ends in a data-binding helper given
 * R.layout.layout_exchange_remove_code_waiting_dialog. The inflate overloads without a component
 * fill in DataBindingUtil's default component and delegate to the overloads that take one. bind
 * does the same for a view that is already inflated. A concrete subclass supplies the bound views
 * through the constructor.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

public abstract class LayoutExchangeRemoveCodeWaitingDialogBinding extends ViewDataBinding {
  /**
   * Loading image from the layout; it is passed in once through the constructor and never
   * reassigned.
   */
  @NonNull
  public final ImageView ivLoading;

  public LayoutExchangeRemoveCodeWaitingDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoading = ivLoading;
  }

  @NonNull
  public static LayoutExchangeRemoveCodeWaitingDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Goes through the component overload below, which always passes a null root and false, so the
    // returned view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutExchangeRemoveCodeWaitingDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutExchangeRemoveCodeWaitingDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passing root together with attachToRoot lets the inflater attach the new view to root itself
    // when asked.
    return ViewDataBinding.<LayoutExchangeRemoveCodeWaitingDialogBinding>inflateInternal(inflater, R.layout.layout_exchange_remove_code_waiting_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutExchangeRemoveCodeWaitingDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutExchangeRemoveCodeWaitingDialogBinding>inflateInternal(inflater, R.layout.layout_exchange_remove_code_waiting_dialog, null, false, component);
  }

  public static LayoutExchangeRemoveCodeWaitingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExchangeRemoveCodeWaitingDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The helper's result is cast to this type, so the view must be the root of this same layout.
    return (LayoutExchangeRemoveCodeWaitingDialogBinding)ViewDataBinding.bind(component, view, R.layout.layout_exchange_remove_code_waiting_dialog);
  }
}
