/*
 * Exposes the views of the activity_log layout as public final fields (here a single Button) and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * Each non-deprecated factory adds DataBindingUtil's default component and forwards to a
 * deprecated overload. That overload calls ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_log and casts the returned binding to this type.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

public abstract class ActivityLogBinding extends ViewDataBinding {

  @NonNull
  public final Button btnShareLog;

  /**
   * The subclass passes views it has already picked out of the inflated tree; _localFieldCount
   * goes to ViewDataBinding as the number of observable fields this binding tracks.
   */
  public ActivityLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnShareLog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShareLog = btnShareLog;
  }

  @NonNull
  public static ActivityLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that takes no layout params
    // from any parent.
    return (ActivityLogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_log, null, false,
        component);
  }

  @NonNull
  public static ActivityLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_log, root, attachToRoot,
        component);
  }

  @Deprecated
  public static ActivityLogBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from activity_log instead of inflating a new tree.
    return (ActivityLogBinding) ViewDataBinding.bind(component, view, R.layout.activity_log);
  }

  public static ActivityLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
