/*
 * Data-binding class for the dialog_pan_stock layout that exposes its view_order_pan linear
 * layout. It is abstract, so no instance is built here. inflate and bind go through
 * ViewDataBinding's inflateInternal and bind with this layout's ID, and the data-binding mapper
 * constructs the matching concrete binding. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

public abstract class DialogPanStockBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout viewOrderPan;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it for the number of observable
   * fields the binding tracks.
   */
  public DialogPanStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llViewOrderPan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewOrderPan = llViewOrderPan;
  }

  @NonNull
  public static DialogPanStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPanStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPanStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPanStockBinding>inflateInternal(inflater, R.layout.dialog_pan_stock, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPanStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPanStockBinding>inflateInternal(inflater, R.layout.dialog_pan_stock, null, false, component);
  }

  public static DialogPanStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPanStockBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, hence the cast. The layout ID tells
    // the mapper which binding class to construct for the view.
    return (DialogPanStockBinding)bind(component, view, R.layout.dialog_pan_stock);
  }
}
