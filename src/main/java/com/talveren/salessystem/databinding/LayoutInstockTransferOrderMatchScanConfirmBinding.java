/*
 * Holds typed references to the eight identified views of the transfer-order match scan confirm
 * layout, and provides inflate and bind factories for
 * R.layout.layout_instock_transfer_order_match_scan_confirm. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and delegate to the fuller overload. The
 * list view appears in the layout under the id rv but is exposed here as the recyclerView field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.CustomTitleBar;
import com.evralio.library_base.widget.TextViewDrawable;

/**
 * Fields are final and set once in the constructor, so one instance serves one inflated tree.
 */
public abstract class LayoutInstockTransferOrderMatchScanConfirmBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFuncBottom;

  @NonNull
  public final LinearLayout llTopStore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextViewDrawable tvConfirm;

  @NonNull
  public final TextViewDrawable tvContinue;

  @NonNull
  public final TextViewDrawable tvTopStore;

  @NonNull
  public final TextViewDrawable tvTopStoreTitle;

  /**
   * The third view parameter is named rv but is stored in recyclerView; callers pass views by
   * position, so only the order matters.
   */
  public LayoutInstockTransferOrderMatchScanConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llFuncBottom, LinearLayout llTopStore,
      RecyclerView rv, CustomTitleBar titleBar, TextViewDrawable tvConfirm,
      TextViewDrawable tvContinue, TextViewDrawable tvTopStore,
      TextViewDrawable tvTopStoreTitle) {
    // The subclass passes 0 as the local field count, so no observed fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.llFuncBottom = llFuncBottom;
    this.llTopStore = llTopStore;
    this.recyclerView = rv;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvContinue = tvContinue;
    this.tvTopStore = tvTopStore;
    this.tvTopStoreTitle = tvTopStoreTitle;
  }

  /**
   * Returns a detached root with no layout params from a parent.
   */
  @NonNull
  public static LayoutInstockTransferOrderMatchScanConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInstockTransferOrderMatchScanConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false is the detached case used by the single-argument
    // overload.
    return ViewDataBinding.<LayoutInstockTransferOrderMatchScanConfirmBinding>inflateInternal(inflater, R.layout.layout_instock_transfer_order_match_scan_confirm, null, false, component);
  }

  /**
   * A non-null root supplies layout params, and attachToRoot decides whether the tree is also
   * added to it.
   */
  @NonNull
  public static LayoutInstockTransferOrderMatchScanConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInstockTransferOrderMatchScanConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutInstockTransferOrderMatchScanConfirmBinding>inflateInternal(inflater, R.layout.layout_instock_transfer_order_match_scan_confirm, root, attachToRoot, component);
  }

  /**
   * Attaches to an existing view tree instead of inflating a new one.
   */
  public static LayoutInstockTransferOrderMatchScanConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInstockTransferOrderMatchScanConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (LayoutInstockTransferOrderMatchScanConfirmBinding)bind(component, view, R.layout.layout_instock_transfer_order_match_scan_confirm);
  }
}
