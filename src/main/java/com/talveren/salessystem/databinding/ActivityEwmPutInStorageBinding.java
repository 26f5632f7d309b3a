/*
 * Holds typed, non-null references to the views of the activity_ewm_put_in_storage layout and the
 * static ways to obtain a binding for it. The short inflate and bind overloads add
 * DataBindingUtil.getDefaultComponent() and delegate to the component-taking overloads. Those
 * overloads call inflateInternal or the library's bind with R.layout.activity_ewm_put_in_storage.
 * A subclass passes the views into the constructor once, and because the fields are final they
 * never change afterwards.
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

public abstract class ActivityEwmPutInStorageBinding extends ViewDataBinding {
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
   * The local field count is handed to ViewDataBinding. The views are assigned as given, with
   * ivLighthing going into ivLighting.
   */
  public ActivityEwmPutInStorageBinding(Object _bindingComponent, View _root,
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
  public static ActivityEwmPutInStorageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with a null parent and without
    // attaching.
    return ActivityEwmPutInStorageBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEwmPutInStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag through unchanged and supplies only the default
    // component.
    return ActivityEwmPutInStorageBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEwmPutInStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id selects what is inflated and bound, and the result is typed as this
    // class.
    return ViewDataBinding.<ActivityEwmPutInStorageBinding>inflateInternal(inflater, R.layout.activity_ewm_put_in_storage, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEwmPutInStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated root unattached.
    return ViewDataBinding.<ActivityEwmPutInStorageBinding>inflateInternal(inflater, R.layout.activity_ewm_put_in_storage, null, false, component);
  }

  public static ActivityEwmPutInStorageBinding bind(@NonNull View view) {
    return ActivityEwmPutInStorageBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEwmPutInStorageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout; the layout id identifies the binding to build and the
    // result is cast to this type.
    return (ActivityEwmPutInStorageBinding)bind(component, view, R.layout.activity_ewm_put_in_storage);
  }
}
