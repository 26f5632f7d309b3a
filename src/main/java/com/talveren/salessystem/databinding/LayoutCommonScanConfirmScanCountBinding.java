/*
 * Holds typed references to six views of the layout_common_scan_confirm_scan_count layout: three
 * TextViewDrawable, two LinearLayout and one plain View. The static inflate and bind overloads
 * reach ViewDataBinding.inflateInternal or ViewDataBinding.bind for that one layout. Where the
 * caller gives no component, DataBindingUtil.getDefaultComponent() is filled in.
 * LayoutCommonScanConfirmScanCountBindingImpl passes the views found in the inflated tree to the
 * constructor. The root LinearLayout is not one of these fields.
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
import com.evralio.library_base.widget.TextViewDrawable;

public abstract class LayoutCommonScanConfirmScanCountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMatchGroup;

  @NonNull
  public final LinearLayout llUnMatch;

  @NonNull
  public final TextViewDrawable tvMatchCount;

  @NonNull
  public final TextViewDrawable tvReScanTop;

  @NonNull
  public final TextViewDrawable tvUnMatchCount;

  @NonNull
  public final View vScanCountDivider;

  /**
   * The fields are assigned in parameter order. The three TextViewDrawable parameters share one
   * type, so the caller's order alone decides which view is tvMatchCount, tvReScanTop or
   * tvUnMatchCount.
   */
  public LayoutCommonScanConfirmScanCountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llMatchGroup, LinearLayout llUnMatch,
      TextViewDrawable tvMatchCount, TextViewDrawable tvReScanTop, TextViewDrawable tvUnMatchCount,
      View vScanCountDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMatchGroup = llMatchGroup;
    this.llUnMatch = llUnMatch;
    this.tvMatchCount = tvMatchCount;
    this.tvReScanTop = tvReScanTop;
    this.tvUnMatchCount = tvUnMatchCount;
    this.vScanCountDivider = vScanCountDivider;
  }

  @NonNull
  public static LayoutCommonScanConfirmScanCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, so the result is inflated without a parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCommonScanConfirmScanCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommonScanConfirmScanCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view joins root only when attachToRoot is true, and root may be null only if
    // attachToRoot is false.
    return ViewDataBinding.<LayoutCommonScanConfirmScanCountBinding>inflateInternal(inflater, R.layout.layout_common_scan_confirm_scan_count, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutCommonScanConfirmScanCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes the parent to null and attach to false, so the caller has to place the view itself.
    return ViewDataBinding.<LayoutCommonScanConfirmScanCountBinding>inflateInternal(inflater, R.layout.layout_common_scan_confirm_scan_count, null, false, component);
  }

  public static LayoutCommonScanConfirmScanCountBinding bind(@NonNull View view) {
    // The view passed in must come from layout_common_scan_confirm_scan_count.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonScanConfirmScanCountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the general type, and the cast narrows it to this class.
    return (LayoutCommonScanConfirmScanCountBinding)bind(component, view, R.layout.layout_common_scan_confirm_scan_count);
  }
}
