/*
 * Declares typed references for the barcode manager data-bound layout, along with static entry
 * points to inflate or bind it. The references are a FrameLayout, a RecyclerView, a
 * CustomTitleBar, an RTextView and three TextViews. ActivityBarcodeManagerBindingImpl subclasses
 * it and supplies those views from its slot array. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call
 * ViewDataBinding with R.layout.activity_barcode_manager.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.CustomTitleBar;
import com.ruffian.library.widget.RTextView;

public abstract class ActivityBarcodeManagerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flDel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvCodeMsg;

  @NonNull
  public final RTextView tvDel;

  @NonNull
  public final TextView tvErrorLog;

  @NonNull
  public final TextView tvQuitManager;

  /**
   * Views must arrive in this parameter order. The Impl passes slots 6, 5, 1, 2, 7, 3, 4 to match
   * it.
   */
  public ActivityBarcodeManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flDel, RecyclerView rv, CustomTitleBar titleBar, TextView tvCodeMsg,
      RTextView tvDel, TextView tvErrorLog, TextView tvQuitManager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDel = flDel;
    // The field is named recyclerView but the parameter is rv. The Impl fills it from slot 5,
    // which is registered for R.id.rv.
    this.recyclerView = rv;
    this.titleBar = titleBar;
    this.tvCodeMsg = tvCodeMsg;
    this.tvDel = tvDel;
    this.tvErrorLog = tvErrorLog;
    this.tvQuitManager = tvQuitManager;
  }

  @NonNull
  public static ActivityBarcodeManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBarcodeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot set to true adds the view to root, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBarcodeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding cast to this type. component may be null.
    return ViewDataBinding.<ActivityBarcodeManagerBinding>inflateInternal(inflater, R.layout.activity_barcode_manager, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBarcodeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBarcodeManagerBinding>inflateInternal(inflater, R.layout.activity_barcode_manager, null, false, component);
  }

  public static ActivityBarcodeManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBarcodeManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an inflated view by layout id and casts it to this type.
    return (ActivityBarcodeManagerBinding)bind(component, view, R.layout.activity_barcode_manager);
  }
}
