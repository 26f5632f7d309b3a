/*
 * Binding for activity_store_auth_fill_in_info that exposes four of its views as fields and
 * provides inflate and bind factories keyed to that layout. Overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with the layout resource id. The concrete subclass
 * supplies the located views through the constructor.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityStoreAuthFillInInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Stores each view as given; _localFieldCount is passed on to the base class to size its change
   * tracking.
   */
  public ActivityStoreAuthFillInInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent, TextView tvConfirm, TextView tvReset, TextView tvStoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
    this.tvStoreName = tvStoreName;
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static ActivityStoreAuthFillInInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoreAuthFillInInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return (ActivityStoreAuthFillInInfoBinding) ViewDataBinding.inflateInternal(inflater, com.talveren.salessystem.R.layout.activity_store_auth_fill_in_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreAuthFillInInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoreAuthFillInInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityStoreAuthFillInInfoBinding) ViewDataBinding.inflateInternal(inflater, com.talveren.salessystem.R.layout.activity_store_auth_fill_in_info, null, false, component);
  }

  public static ActivityStoreAuthFillInInfoBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreAuthFillInInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_store_auth_fill_in_info for the returned
    // binding to match the cast.
    return (ActivityStoreAuthFillInInfoBinding)bind(component, view, com.talveren.salessystem.R.layout.activity_store_auth_fill_in_info);
  }
}
