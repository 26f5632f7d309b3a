/*
 * Wraps the activity_base_product_match layout in a typed binding whose only view reference is the
 * FrameLayout container. The bind overloads attach to a view tree that already exists, and the
 * inflate overloads create one from the layout resource. Overloads without a component argument
 * fetch DataBindingUtil.getDefaultComponent() and forward to the variant that takes one, which
 * casts the ViewDataBinding result to this abstract type.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

public abstract class ActivityBaseProductMatchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  public ActivityBaseProductMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    // The local field count tells ViewDataBinding how many observable fields to track;
    // ActivityBaseProductMatchBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public static ActivityBaseProductMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseProductMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by the layout id, so the cast holds only when view is the root of
    // activity_base_product_match.
    return (ActivityBaseProductMatchBinding)bind(component, view, R.layout.activity_base_product_match);
  }

  @NonNull
  public static ActivityBaseProductMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseProductMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseProductMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated tree is added to it.
    return (ActivityBaseProductMatchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_base_product_match, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBaseProductMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated tree without attaching it
    // anywhere.
    return (ActivityBaseProductMatchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_base_product_match, (ViewGroup)null, false, component);
  }
}
