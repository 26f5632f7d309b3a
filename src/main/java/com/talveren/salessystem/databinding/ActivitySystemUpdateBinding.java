/*
 * Holds typed references to three views of the activity_system_update layout: an ImageView, a
 * plain TextView and a CustomTextView. Static factories inflate that layout or bind to an existing
 * view of it. Overloads without a component use DataBindingUtil's default component and delegate
 * to the overloads that take one. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_system_update. ActivitySystemUpdateBindingImpl finds the views and passes them
 * to the constructor.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.CustomTextView;

public abstract class ActivitySystemUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView systemUpdateIcon;

  @NonNull
  public final TextView refreshText;

  @NonNull
  public final CustomTextView systemUpdateText;

  /**
   * Parameters are ordered iv_system_update, tv_refresh, tv_system_update. The Impl must supply
   * them in this order, which is not the order of its slot numbers.
   */
  public ActivitySystemUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSystemUpdate, TextView tvRefresh,
      CustomTextView tvSystemUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.systemUpdateIcon = ivSystemUpdate;
    this.refreshText = tvRefresh;
    this.systemUpdateText = tvSystemUpdate;
  }

  @NonNull
  public static ActivitySystemUpdateBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySystemUpdateBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemUpdateBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySystemUpdateBinding>inflateInternal(inflater, R.layout.activity_system_update, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySystemUpdateBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySystemUpdateBinding>inflateInternal(inflater, R.layout.activity_system_update, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_system_update instead of inflating a new one.
   */
  public static ActivitySystemUpdateBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemUpdateBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from this layout id.
    return (ActivitySystemUpdateBinding)bind(component, view, R.layout.activity_system_update);
  }
}
