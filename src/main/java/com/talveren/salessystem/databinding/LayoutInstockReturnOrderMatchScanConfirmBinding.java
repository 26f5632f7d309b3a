/*
 * Holds typed references to the eight identified views of the return-order match scan confirm
 * layout, and provides inflate and bind factories for
 * R.layout.layout_instock_return_order_match_scan_confirm. Overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent() and forward to the fuller overload. The layout
 * also includes a shared scan-count layout, but this class has no field for it; only the concrete
 * subclass holds that nested binding.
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
import com.talveren.salessystem.weight.CustomTitleBar;
import com.evralio.library_base.widget.TextViewDrawable;

/**
 * All fields are final and set once, so an instance stays tied to the tree it was built from.
 */
public abstract class LayoutInstockReturnOrderMatchScanConfirmBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFuncBottom;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextViewDrawable tvConfirm;

  @NonNull
  public final TextViewDrawable tvContinue;

  @NonNull
  public final TextViewDrawable tvReturnCustomer;

  @NonNull
  public final TextViewDrawable tvSelectStoreName;

  @NonNull
  public final TextViewDrawable tvSelectStoreTitle;

  /**
   * Views arrive by position from the subclass, so this parameter order must match its argument
   * list exactly.
   */
  public LayoutInstockReturnOrderMatchScanConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llFuncBottom, LinearLayout llName,
      CustomTitleBar titleBar, TextViewDrawable tvConfirm, TextViewDrawable tvContinue,
      TextViewDrawable tvReturnCustomer, TextViewDrawable tvSelectStoreName,
      TextViewDrawable tvSelectStoreTitle) {
    // The subclass passes 0 as the local field count, so the base class tracks no observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.llFuncBottom = llFuncBottom;
    this.llName = llName;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvContinue = tvContinue;
    this.tvReturnCustomer = tvReturnCustomer;
    this.tvSelectStoreName = tvSelectStoreName;
    this.tvSelectStoreTitle = tvSelectStoreTitle;
  }

  /**
   * Produces a root with no parent and no attachment.
   */
  @NonNull
  public static LayoutInstockReturnOrderMatchScanConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInstockReturnOrderMatchScanConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the root gets no layout params from a container.
    return ViewDataBinding.<LayoutInstockReturnOrderMatchScanConfirmBinding>inflateInternal(inflater, R.layout.layout_instock_return_order_match_scan_confirm, null, false, component);
  }

  /**
   * A non-null root supplies layout params, and attachToRoot decides whether the inflated tree is
   * also added to root.
   */
  @NonNull
  public static LayoutInstockReturnOrderMatchScanConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInstockReturnOrderMatchScanConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutInstockReturnOrderMatchScanConfirmBinding>inflateInternal(inflater, R.layout.layout_instock_return_order_match_scan_confirm, root, attachToRoot, component);
  }

  /**
   * Binds to a view that has already been inflated instead of creating a new tree.
   */
  public static LayoutInstockReturnOrderMatchScanConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInstockReturnOrderMatchScanConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (LayoutInstockReturnOrderMatchScanConfirmBinding)bind(component, view, R.layout.layout_instock_return_order_match_scan_confirm);
  }
}
