/*
 * Holds typed references to the nineteen identified views of the purchase-order match scan confirm
 * layout, and offers static factories that either inflate that layout or attach to a tree already
 * inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.layout_instock_purchase_order_match_scan_confirm, and every bind overload ends in
 * ViewDataBinding.bind with the same id. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the fuller overload. The class is
 * abstract, and the concrete subclass in this package finds the views and passes them to the
 * constructor.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.CustomTitleBar;
import com.evralio.library_base.widget.TextViewDrawable;

/**
 * Every view field is final and set once in the constructor, so one binding stays tied to the
 * single view tree it was built for.
 */
public abstract class LayoutInstockPurchaseOrderMatchScanConfirmBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flIvScanVoucher;

  @NonNull
  public final ImageView ivReScan;

  @NonNull
  public final LinearLayout llFuncBottom;

  @NonNull
  public final LinearLayout llLocationErr;

  @NonNull
  public final LinearLayout llMatchCount;

  @NonNull
  public final LinearLayout llUnMatchCount;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextViewDrawable tvConfirm;

  /**
   * The three indicator fields are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View tvLocationErrIndicator;

  @NonNull
  public final TextViewDrawable tvLocationErrTab;

  @NonNull
  public final View tvMatchIndicator;

  @NonNull
  public final TextViewDrawable tvMatchTab;

  @NonNull
  public final TextViewDrawable tvSave;

  @NonNull
  public final TextViewDrawable tvTopStore;

  @NonNull
  public final View tvUnMatchIndicator;

  @NonNull
  public final TextViewDrawable tvUnMatchTab;

  @NonNull
  public final TextViewDrawable tvVoucherNum;

  @NonNull
  public final View vScanCountDivider;

  /**
   * Only the reference is held here; this binding sets no adapter or pages on the pager.
   */
  @NonNull
  public final ViewPager2 vpProduct;

  /**
   * The parameter order is a contract with the subclass, which passes views by position; swapping
   * two parameters of the same type, such as tvMatchTab and tvSave, would still compile but wire
   * the wrong view into each field.
   */
  public LayoutInstockPurchaseOrderMatchScanConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flIvScanVoucher, ImageView ivReScan,
      LinearLayout llFuncBottom, LinearLayout llLocationErr, LinearLayout llMatchCount,
      LinearLayout llUnMatchCount, CustomTitleBar titleBar, TextViewDrawable tvConfirm,
      View tvLocationErrIndicator, TextViewDrawable tvLocationErrTab, View tvMatchIndicator,
      TextViewDrawable tvMatchTab, TextViewDrawable tvSave, TextViewDrawable tvTopStore,
      View tvUnMatchIndicator, TextViewDrawable tvUnMatchTab, TextViewDrawable tvVoucherNum,
      View vScanCountDivider, ViewPager2 vpProduct) {
    // The local field count tells the base class how many observed fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.flIvScanVoucher = flIvScanVoucher;
    this.ivReScan = ivReScan;
    this.llFuncBottom = llFuncBottom;
    this.llLocationErr = llLocationErr;
    this.llMatchCount = llMatchCount;
    this.llUnMatchCount = llUnMatchCount;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvLocationErrIndicator = tvLocationErrIndicator;
    this.tvLocationErrTab = tvLocationErrTab;
    this.tvMatchIndicator = tvMatchIndicator;
    this.tvMatchTab = tvMatchTab;
    this.tvSave = tvSave;
    this.tvTopStore = tvTopStore;
    this.tvUnMatchIndicator = tvUnMatchIndicator;
    this.tvUnMatchTab = tvUnMatchTab;
    this.tvVoucherNum = tvVoucherNum;
    this.vScanCountDivider = vScanCountDivider;
    this.vpProduct = vpProduct;
  }

  /**
   * Inflates with no parent, so the returned root is not attached to any container and gets no
   * layout params from one.
   */
  @NonNull
  public static LayoutInstockPurchaseOrderMatchScanConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInstockPurchaseOrderMatchScanConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false gives the same detached result as the single-argument
    // overload.
    return ViewDataBinding.<LayoutInstockPurchaseOrderMatchScanConfirmBinding>inflateInternal(inflater, R.layout.layout_instock_purchase_order_match_scan_confirm, null, false, component);
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout params; with true, the
   * inflated tree is also added to root.
   */
  @NonNull
  public static LayoutInstockPurchaseOrderMatchScanConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInstockPurchaseOrderMatchScanConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutInstockPurchaseOrderMatchScanConfirmBinding>inflateInternal(inflater, R.layout.layout_instock_purchase_order_match_scan_confirm, root, attachToRoot, component);
  }

  /**
   * Works on a view that has already been inflated; the cast in the two-argument form assumes the
   * view came from this layout.
   */
  public static LayoutInstockPurchaseOrderMatchScanConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInstockPurchaseOrderMatchScanConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutInstockPurchaseOrderMatchScanConfirmBinding)bind(component, view, R.layout.layout_instock_purchase_order_match_scan_confirm);
  }
}
