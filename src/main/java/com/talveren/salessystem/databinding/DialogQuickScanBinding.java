/*
 * Declares the abstract data-binding type for the dialog_quick_scan layout, with three
 * LinearLayout fields. Every inflate and bind overload ends in a ViewDataBinding helper keyed on
 * R.layout.dialog_quick_scan. That helper returns whatever subclass the data binding library maps
 * to the layout. The overloads without a component argument pass DataBindingUtil's default
 * component.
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

public abstract class DialogQuickScanBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout inStoreLayout;

  @NonNull
  public final LinearLayout outStoreLayout;

  @NonNull
  public final LinearLayout panStoreLayout;

  /**
   * Public so a subclass can pass the binding component, root view and local field count to
   * ViewDataBinding, along with the three views.
   */
  public DialogQuickScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llInStore, LinearLayout llOutStore, LinearLayout llPanStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inStoreLayout = llInStore;
    this.outStoreLayout = llOutStore;
    this.panStoreLayout = llPanStore;
  }

  @NonNull
  public static DialogQuickScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument component overload, so there is no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogQuickScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuickScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent goes straight to the library, so no manual addView is done here.
    return ViewDataBinding.<DialogQuickScanBinding>inflateInternal(inflater, R.layout.dialog_quick_scan, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static DialogQuickScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToParent false.
    return ViewDataBinding.<DialogQuickScanBinding>inflateInternal(inflater, R.layout.dialog_quick_scan, null, false, component);
  }

  public static DialogQuickScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQuickScanBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is declared to return ViewDataBinding, so the result is cast to this
    // type.
    return (DialogQuickScanBinding)bind(component, view, R.layout.dialog_quick_scan);
  }
}
