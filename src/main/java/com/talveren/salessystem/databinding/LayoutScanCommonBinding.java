/*
 * Declares the binding for the common scan layout and holds typed references to its twenty views.
 * These include a CameraX PreviewView, a viewfinder overlay, a RecyclerView for codes, a title
 * bar, light-related views and several labels and action texts. The constructor only stores the
 * views that a subclass supplies after mapping the inflated tree. Static inflate and bind methods
 * fill in DataBindingUtil's default component and go through the deprecated overloads to
 * inflateInternal or to ViewDataBinding.bind with the layout resource.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.CustomTextView;
import com.talveren.salessystem.weight.CustomTitleBar;
import com.evralio.library_base.widget.TextViewDrawable;
import com.maning.mlkitscanner.scan.view.EnhancedViewfinderViewReal;
import com.ruffian.library.widget.RTextView;

public abstract class LayoutScanCommonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout codeLogLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout codeLogFrame;

  @NonNull
  public final ImageView lightingImage;

  @NonNull
  public final ImageView scanGifImage;

  @NonNull
  public final LinearLayout lightLayout;

  @NonNull
  public final PreviewView scanPreview;

  @NonNull
  public final RecyclerView codeRecyclerView;

  @NonNull
  public final CustomTitleBar titleBarView;

  @NonNull
  public final TextViewDrawable centerTipsText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final CustomTextView countText;

  @NonNull
  public final RTextView deleteText;

  @NonNull
  public final TextView lightLabelText;

  @NonNull
  public final TextView managerText;

  @NonNull
  public final TextView statisticsText;

  @NonNull
  public final TextViewDrawable titleText;

  @NonNull
  public final View lightView;

  @NonNull
  public final View scanView;

  @NonNull
  public final EnhancedViewfinderViewReal viewfinder;

  /**
   * The parameters follow the layout ids in the same order as the fields they fill. A subclass
   * must pass the views in exactly this order, because several of them share a type and a swap
   * would still compile, for example the two ConstraintLayouts, the two ImageViews or the four
   * plain TextViews.
   */
  public LayoutScanCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCodeLog, ConstraintLayout clRoot, FrameLayout flCodeLog, ImageView ivLighthing,
      ImageView ivScanGif, LinearLayout llLight, PreviewView pvScan, RecyclerView rvCode,
      CustomTitleBar titleBar, TextViewDrawable tvCenterTips, TextView tvConfirm,
      CustomTextView tvCount, RTextView tvDel, TextView tvLabelLight, TextView tvManager,
      TextView tvStatistics, TextViewDrawable tvTitle, View vLight, View vScan,
      EnhancedViewfinderViewReal viewfinderView) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.codeLogLayout = clCodeLog;
    this.rootLayout = clRoot;
    this.codeLogFrame = flCodeLog;
    this.lightingImage = ivLighthing;
    this.scanGifImage = ivScanGif;
    this.lightLayout = llLight;
    this.scanPreview = pvScan;
    this.codeRecyclerView = rvCode;
    this.titleBarView = titleBar;
    this.centerTipsText = tvCenterTips;
    this.confirmText = tvConfirm;
    this.countText = tvCount;
    this.deleteText = tvDel;
    this.lightLabelText = tvLabelLight;
    this.managerText = tvManager;
    this.statisticsText = tvStatistics;
    this.titleText = tvTitle;
    this.lightView = vLight;
    this.scanView = vScan;
    this.viewfinder = viewfinderView;
  }

  @NonNull
  public static LayoutScanCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set through DataBindingUtil, which is null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutScanCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached and without container layout params.
    return ViewDataBinding.<LayoutScanCommonBinding>inflateInternal(inflater, R.layout.layout_scan_common, null, false, component);
  }

  @NonNull
  public static LayoutScanCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutScanCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no effect and the view comes back unattached; otherwise
    // root supplies its layout params.
    return ViewDataBinding.<LayoutScanCommonBinding>inflateInternal(inflater, R.layout.layout_scan_common, root, attachToRoot, component);
  }

  public static LayoutScanCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutScanCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding that belongs to
    // layout_scan_common.
    return (LayoutScanCommonBinding)bind(component, view, R.layout.layout_scan_common);
  }
}
