/*
 * Holds a final reference to each id-tagged view of layout_scan_voucher. The constructor sets
 * these references once, and static factories either inflate the layout or attach to a view that
 * is already inflated. The overloads without a component fall through to deprecated overloads that
 * pass DataBindingUtil's default component. Those overloads hand the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the library then builds the
 * concrete subclass that fills the fields. Callers should therefore go through these factories
 * rather than the constructor.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutScanVoucherBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCodeLog;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    public final android.widget.FrameLayout flCodeLog;
    @NonNull
    public final android.widget.ImageView ivLighthing;
    /**
     * ivManual is mapped from iv_manual. LayoutScanCommonBindingImpl maps no such id, so this view
     * exists only in the voucher variant of the scan screen.
     */
    @NonNull
    public final android.widget.ImageView ivManual;
    @NonNull
    public final android.widget.ImageView ivScanGif;
    @NonNull
    public final android.widget.LinearLayout llLight;
    /**
     * The CameraX PreviewView that shows the camera feed under the viewfinder overlay.
     */
    @NonNull
    public final androidx.camera.view.PreviewView pvScan;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCode;
    @NonNull
    public final com.talveren.salessystem.weight.CustomTitleBar titleBar;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final com.talveren.salessystem.weight.CustomTextView tvCount;
    @NonNull
    public final com.ruffian.library.widget.RTextView tvDel;
    @NonNull
    public final android.widget.TextView tvLabelLight;
    @NonNull
    public final com.evralio.library_base.widget.TextViewDrawable tvTitle;
    @NonNull
    public final android.view.View vLight;
    @NonNull
    public final android.view.View vScan;
    /**
     * The viewfinder overlay from the ML Kit scanner library, drawn over pvScan.
     */
    @NonNull
    public final com.maning.mlkitscanner.scan.view.EnhancedViewfinderViewReal viewfinderView;

  /**
   * Each argument is stored exactly as passed. Nullness therefore depends on the caller's casts,
   * and LayoutScanVoucherBindingImpl passes these views in this order from its bindings array.
   */
  public LayoutScanVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.constraintlayout.widget.ConstraintLayout clCodeLog
    , androidx.constraintlayout.widget.ConstraintLayout clRoot
    , android.widget.FrameLayout flCodeLog
    , android.widget.ImageView ivLighthing
    , android.widget.ImageView ivManual
    , android.widget.ImageView ivScanGif
    , android.widget.LinearLayout llLight
    , androidx.camera.view.PreviewView pvScan
    , androidx.recyclerview.widget.RecyclerView rvCode
    , com.talveren.salessystem.weight.CustomTitleBar titleBar
    , android.widget.TextView tvConfirm
    , com.talveren.salessystem.weight.CustomTextView tvCount
    , com.ruffian.library.widget.RTextView tvDel
    , android.widget.TextView tvLabelLight
    , com.evralio.library_base.widget.TextViewDrawable tvTitle
    , android.view.View vLight
    , android.view.View vScan
    , com.maning.mlkitscanner.scan.view.EnhancedViewfinderViewReal viewfinderView
  ) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track. The subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCodeLog = clCodeLog;
    this.clRoot = clRoot;
    this.flCodeLog = flCodeLog;
    this.ivLighthing = ivLighthing;
    this.ivManual = ivManual;
    this.ivScanGif = ivScanGif;
    this.llLight = llLight;
    this.pvScan = pvScan;
    this.rvCode = rvCode;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
    this.tvDel = tvDel;
    this.tvLabelLight = tvLabelLight;
    this.tvTitle = tvTitle;
    this.vLight = vLight;
    this.vScan = vScan;
    this.viewfinderView = viewfinderView;
  }

  @NonNull
  public static LayoutScanVoucherBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
      // Uses DataBindingUtil's default component, so callers need no component of their own.
      return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LayoutScanVoucherBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and which binding class to
    // return. That is why the result can be returned as this type.
    return ViewDataBinding.<LayoutScanVoucherBinding>inflateInternal(inflater, com.talveren.salessystem.R.layout.layout_scan_voucher, root, attachToRoot, component);
  }
  @NonNull
  public static LayoutScanVoucherBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflates without a parent: the next overload passes a null root and false, so the view comes
    // back detached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LayoutScanVoucherBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutScanVoucherBinding>inflateInternal(inflater, com.talveren.salessystem.R.layout.layout_scan_voucher, null, false, component);
  }
  public static LayoutScanVoucherBinding bind(@NonNull android.view.View view) {
      // Attaches to a view that is already inflated instead of inflating a new one.
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static LayoutScanVoucherBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // The cast relies on the layout id, which selects this binding class for the view.
    return (LayoutScanVoucherBinding)bind(component, view, com.talveren.salessystem.R.layout.layout_scan_voucher);
  }
}
