/*
 * Abstract data-binding class for the scan-count layout. It exposes the matched group with its
 * count text and the unmatched group with its count text. The inflate overloads without a
 * component fill in DataBindingUtil's default component and forward to overloads that call
 * inflateInternal with R.layout.layout_fra_common_scan_confirm_scan_count. bind follows the same
 * pattern for a view that is already inflated. A concrete subclass passes the four views up
 * through the constructor.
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

public abstract class LayoutFraCommonScanConfirmScanCountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMatchGroup;

  @NonNull
  public final LinearLayout llUnMatch;

  @NonNull
  public final TextViewDrawable tvMatchCount;

  @NonNull
  public final TextViewDrawable tvUnMatchCount;

  /**
   * Arguments arrive in the order match group, unmatch group, match count, unmatch count. The
   * subclass reads them from array slots 1, 3, 2 and 4, so the two orders differ and must be kept
   * paired.
   */
  public LayoutFraCommonScanConfirmScanCountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llMatchGroup, LinearLayout llUnMatch,
      TextViewDrawable tvMatchCount, TextViewDrawable tvUnMatchCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMatchGroup = llMatchGroup;
    this.llUnMatch = llUnMatch;
    this.tvMatchCount = tvMatchCount;
    this.tvUnMatchCount = tvUnMatchCount;
  }

  @NonNull
  public static LayoutFraCommonScanConfirmScanCountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFraCommonScanConfirmScanCountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFraCommonScanConfirmScanCountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The root and attachToRoot flags go straight to the inflater, so attaching happens there
    // rather than in this class.
    return ViewDataBinding.<LayoutFraCommonScanConfirmScanCountBinding>inflateInternal(inflater, R.layout.layout_fra_common_scan_confirm_scan_count, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutFraCommonScanConfirmScanCountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always passes a null parent and false, so the view comes back unattached.
    return ViewDataBinding.<LayoutFraCommonScanConfirmScanCountBinding>inflateInternal(inflater, R.layout.layout_fra_common_scan_confirm_scan_count, null, false, component);
  }

  public static LayoutFraCommonScanConfirmScanCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFraCommonScanConfirmScanCountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must be the root of this layout.
    return (LayoutFraCommonScanConfirmScanCountBinding)ViewDataBinding.bind(component, view, R.layout.layout_fra_common_scan_confirm_scan_count);
  }
}
