/*
 * Abstract binding for the edit-stock-success layout. It holds the confirm control, the custom
 * title bar and a tip text view as non-null final fields. The static inflate overloads without a
 * component add DataBindingUtil's default component and forward to the ones that call
 * inflateInternal with R.layout.activity_edit_stock_success. bind wraps an already inflated view
 * through the same layout id.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.CustomTitleBar;
import com.evralio.library_base.widget.TextViewDrawable;

public abstract class ActivityEditStockSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextViewDrawable btnConfirm;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvTip;

  public ActivityEditStockSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewDrawable btnConfirm, CustomTitleBar titleBar, TextView tvTip) {
    // The base class records the local field count. The three views are then kept exactly as the
    // subclass passes them in.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.titleBar = titleBar;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityEditStockSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditStockSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached root that the caller must place.
    return ViewDataBinding.<ActivityEditStockSuccessBinding>inflateInternal(inflater, R.layout.activity_edit_stock_success, null, false, component);
  }

  @NonNull
  public static ActivityEditStockSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and the attach flag through, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditStockSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityEditStockSuccessBinding>inflateInternal(inflater, R.layout.activity_edit_stock_success, root, attachToRoot, component);
  }

  public static ActivityEditStockSuccessBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditStockSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from activity_edit_stock_success.
    return (ActivityEditStockSuccessBinding)bind(component, view, R.layout.activity_edit_stock_success);
  }
}
