/*
 * Binding for the activity_stock_confirm_init layout that exposes its views as public final fields
 * and offers static inflate and bind factories. Each factory either inflates the layout through
 * ViewDataBinding.inflateInternal or attaches to a view already inflated from it, keyed in both
 * cases by the layout resource id. The concrete subclass then hands the located views to the
 * constructor, which only stores them. Overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated overloads, so every path ends
 * in the same two library calls.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.weight.CustomTitleBar;
import com.talveren.salessystem.weight.EditScrollText;
import com.evralio.library_base.widget.TextViewDrawable;

public abstract class ActivityStockConfirmInitBinding extends ViewDataBinding {
  @NonNull
  public final EditScrollText etRemark;

  @NonNull
  public final FrameLayout flRemark;

  /**
   * Holds the binding of an included layout rather than a View, so the included layout's own views
   * are reached through this object; the constructor receives it as layoutScanCount.
   */
  @NonNull
  public final LayoutCommonScanConfirmScanCountBinding llScanCount;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llCreator;

  @NonNull
  public final LinearLayout llFuncBottom;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llRemarkSwitcher;

  @NonNull
  public final Switch swRemark;

  @NonNull
  public final CustomTitleBar titlebarConfirminit;

  @NonNull
  public final TextViewDrawable tvConfirm;

  @NonNull
  public final TextViewDrawable tvContinue;

  @NonNull
  public final TextViewDrawable tvCount;

  @NonNull
  public final TextViewDrawable tvCreator;

  @NonNull
  public final TextViewDrawable tvName;

  @NonNull
  public final TextViewDrawable tvRemarkCount;

  /**
   * Every view argument is stored as given; _localFieldCount goes to the base class, which sizes
   * its change tracking by it.
   */
  public ActivityStockConfirmInitBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            EditScrollText etRemark, FrameLayout flRemark,
                                            LayoutCommonScanConfirmScanCountBinding layoutScanCount, LinearLayout llCount,
                                            LinearLayout llCreator, LinearLayout llFuncBottom, LinearLayout llName,
                                            LinearLayout llRemarkSwitcher, Switch swRemark,
                                            CustomTitleBar titlebarConfirminit, TextViewDrawable tvConfirm,
                                            TextViewDrawable tvContinue, TextViewDrawable tvCount,
                                            TextViewDrawable tvCreator, TextViewDrawable tvName,
                                            TextViewDrawable tvRemarkCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemark = etRemark;
    this.flRemark = flRemark;
    this.llScanCount = layoutScanCount;
    this.llCount = llCount;
    this.llCreator = llCreator;
    this.llFuncBottom = llFuncBottom;
    this.llName = llName;
    this.llRemarkSwitcher = llRemarkSwitcher;
    this.swRemark = swRemark;
    this.titlebarConfirminit = titlebarConfirminit;
    this.tvConfirm = tvConfirm;
    this.tvContinue = tvContinue;
    this.tvCount = tvCount;
    this.tvCreator = tvCreator;
    this.tvName = tvName;
    this.tvRemarkCount = tvRemarkCount;
  }

  /**
   * Inflates with no parent and no attachment, so no parent layout parameters apply; uses the
   * default component.
   */
  @NonNull
  public static ActivityStockConfirmInitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStockConfirmInitBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable Object component) {
    // The cast holds because inflateInternal picks the binding class from the layout id. With
    // attachToRoot true the inflated view is added to root; with false, root only supplies layout
    // parameters.
    return (ActivityStockConfirmInitBinding) ViewDataBinding.inflateInternal(inflater, com.talveren.salessystem.R.layout.activity_stock_confirm_init, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStockConfirmInitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStockConfirmInitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityStockConfirmInitBinding) ViewDataBinding.inflateInternal(inflater, com.talveren.salessystem.R.layout.activity_stock_confirm_init, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, for example one set through setContentView,
   * using the default component.
   */
  public static ActivityStockConfirmInitBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStockConfirmInitBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's static bind with this layout id; the view must come from
    // activity_stock_confirm_init for the result to match the cast.
    return (ActivityStockConfirmInitBinding)bind(component, view, com.talveren.salessystem.R.layout.activity_stock_confirm_init);
  }
}
