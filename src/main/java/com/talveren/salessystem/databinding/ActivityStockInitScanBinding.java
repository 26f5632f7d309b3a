/*
 * Declares the typed view fields for the stock-init scan layout on top of the data-binding base
 * class. The public inflate and bind methods all route through ViewDataBinding with the default
 * binding component, and the framework returns a concrete subclass built for this layout. The
 * constructor receives views that have already been found, in a fixed parameter order, and stores
 * them under different names, for example ivLighthing becomes lightIcon and viewfinderView becomes
 * viewfinder.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.evralio.library_base.widget.TitleBar;
import com.maning.mlkitscanner.scan.view.EnhancedViewfinderViewReal;

public abstract class ActivityStockInitScanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView lightIcon;

  @NonNull
  public final PreviewView scanPreview;

  @NonNull
  public final RelativeLayout scanLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView errorMessageText;

  @NonNull
  public final TextView headCodeText;

  @NonNull
  public final TextView lightLabelText;

  @NonNull
  public final View scanView;

  @NonNull
  public final EnhancedViewfinderViewReal viewfinder;

  /**
   * The parameter order must match the order of the casts in the subclass constructor;
   * _localFieldCount is passed through to the base as the number of observable fields the subclass
   * tracks.
   */
  public ActivityStockInitScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLighthing, PreviewView pvScan, RelativeLayout rlScan, TitleBar titleInit,
      TextView tvConfirm, TextView tvErrMessage, TextView tvHeadCode, TextView tvLabelLight,
      View vScan, EnhancedViewfinderViewReal viewfinderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lightIcon = ivLighthing;
    this.scanPreview = pvScan;
    this.scanLayout = rlScan;
    this.titleBar = titleInit;
    this.confirmText = tvConfirm;
    this.errorMessageText = tvErrMessage;
    this.headCodeText = tvHeadCode;
    this.lightLabelText = tvLabelLight;
    this.scanView = vScan;
    this.viewfinder = viewfinderView;
  }

  @NonNull
  public static ActivityStockInitScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that uses the default component, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStockInitScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStockInitScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_stock_init_scan into root, attaching only if attachToRoot
    // is true, and returns the binding built for that layout.
    return ViewDataBinding.<ActivityStockInitScanBinding>inflateInternal(inflater, R.layout.activity_stock_init_scan, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityStockInitScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and no attaching, so the result matches the single-argument inflate apart
    // from the component.
    return ViewDataBinding.<ActivityStockInitScanBinding>inflateInternal(inflater, R.layout.activity_stock_init_scan, null, false, component);
  }

  public static ActivityStockInitScanBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStockInitScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding for this layout id; the cast relies on the view having come
    // from activity_stock_init_scan.
    return (ActivityStockInitScanBinding)bind(component, view, R.layout.activity_stock_init_scan);
  }
}
