/*
 * Defines final, non-null view fields for the activity_fast_in_stock_scanning layout and the
 * static factories that return its binding. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. Those
 * overloads call inflateInternal, or the library's bind for an existing view, with
 * R.layout.activity_fast_in_stock_scanning. The subclass constructor supplies each view once, so
 * callers read the same instances for the life of the binding.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.maning.mlkitscanner.scan.view.EnhancedViewfinderViewReal;

public abstract class ActivityFastInStockScanningBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLighting;

  @NonNull
  public final LinearLayout llLight;

  @NonNull
  public final PreviewView pvScan;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvErrMessage;

  @NonNull
  public final TextView tvHeadCode;

  @NonNull
  public final TextView tvLabelLight;

  @NonNull
  public final View vLight;

  @NonNull
  public final View vScan;

  @NonNull
  public final EnhancedViewfinderViewReal viewfinderView;

  /**
   * Passes the local field count to ViewDataBinding and keeps each view as given; the ivLighthing
   * parameter fills ivLighting.
   */
  public ActivityFastInStockScanningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLighthing, LinearLayout llLight, PreviewView pvScan,
      TextView tvConfirm, TextView tvErrMessage, TextView tvHeadCode, TextView tvLabelLight,
      View vLight, View vScan, EnhancedViewfinderViewReal viewfinderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLighting = ivLighthing;
    this.llLight = llLight;
    this.pvScan = pvScan;
    this.tvConfirm = tvConfirm;
    this.tvErrMessage = tvErrMessage;
    this.tvHeadCode = tvHeadCode;
    this.tvLabelLight = tvLabelLight;
    this.vLight = vLight;
    this.vScan = vScan;
    this.viewfinderView = viewfinderView;
  }

  @NonNull
  public static ActivityFastInStockScanningBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and does not attach.
    return ActivityFastInStockScanningBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFastInStockScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the parent and attach choice and adds only the default component.
    return ActivityFastInStockScanningBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFastInStockScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id determines what is inflated, and the result is returned as this
    // binding type.
    return ViewDataBinding.<ActivityFastInStockScanningBinding>inflateInternal(inflater, R.layout.activity_fast_in_stock_scanning, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFastInStockScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root to a view
    // tree.
    return ViewDataBinding.<ActivityFastInStockScanningBinding>inflateInternal(inflater, R.layout.activity_fast_in_stock_scanning, null, false, component);
  }

  public static ActivityFastInStockScanningBinding bind(@NonNull View view) {
    return ActivityFastInStockScanningBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFastInStockScanningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create for a view that is already inflated,
    // and the result is cast to this class.
    return (ActivityFastInStockScanningBinding)bind(component, view, R.layout.activity_fast_in_stock_scanning);
  }
}
