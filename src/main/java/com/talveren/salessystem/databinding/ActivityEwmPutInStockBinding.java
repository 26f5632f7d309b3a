/*
 * Declares one final, non-null field for each view of the activity_ewm_put_in_stock layout,
 * together with the static entry points that produce a binding for it. The inflate overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and forward to the overloads
 * that take one, which call inflateInternal with this layout's resource id. bind does the same
 * through the library's bind for a view that has already been inflated. A subclass supplies the
 * view instances through the constructor, so the fields stay fixed for the life of the binding.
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

public abstract class ActivityEwmPutInStockBinding extends ViewDataBinding {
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
   * _localFieldCount is how many observable fields the subclass watches. Each view argument is
   * stored unchanged, and the ivLighthing parameter fills the ivLighting field.
   */
  public ActivityEwmPutInStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLighthing, LinearLayout llLight, PreviewView pvScan, TextView tvConfirm,
      TextView tvErrMessage, TextView tvHeadCode, TextView tvLabelLight, View vLight, View vScan,
      EnhancedViewfinderViewReal viewfinderView) {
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
  public static ActivityEwmPutInStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload below, which inflates with no parent and without
    // attaching.
    return ActivityEwmPutInStockBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEwmPutInStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only supplies the default component.
    return ActivityEwmPutInStockBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEwmPutInStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id decides which binding is built, and the generic parameter types the
    // result as this class.
    return ViewDataBinding.<ActivityEwmPutInStockBinding>inflateInternal(inflater, R.layout.activity_ewm_put_in_stock, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEwmPutInStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<ActivityEwmPutInStockBinding>inflateInternal(inflater, R.layout.activity_ewm_put_in_stock, null, false, component);
  }

  public static ActivityEwmPutInStockBinding bind(@NonNull View view) {
    return ActivityEwmPutInStockBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEwmPutInStockBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for view, and the result is cast to
    // this type.
    return (ActivityEwmPutInStockBinding)bind(component, view, R.layout.activity_ewm_put_in_stock);
  }
}
