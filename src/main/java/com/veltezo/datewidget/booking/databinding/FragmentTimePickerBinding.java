/*
 * Holds the two views of the time-picker layout, a wheel picker and a next-step text, and provides
 * the static entry points that create or attach the binding. Every inflate and bind overload ends
 * in ViewDataBinding with the fragment_time_picker layout id; the overloads differ only in the
 * parent, whether to attach to it, and which binding component is used. The concrete subclass in
 * this package finds the views and passes them to the constructor.
 */
package com.veltezo.datewidget.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evralio.library_base.widget.BaseCustomTextView;
import com.veltezo.datewidget.booking.widget.MyOptionWheelLayout;

public abstract class FragmentTimePickerBinding extends ViewDataBinding {
  @NonNull
  public final BaseCustomTextView tvNextStep;

  @NonNull
  public final MyOptionWheelLayout wheelLayout;

  /**
   * The two views differ in type, so a subclass that passes them in the wrong order fails at its
   * casts instead of binding the wrong widget.
   */
  public FragmentTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseCustomTextView tvNextStep, MyOptionWheelLayout wheelLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNextStep = tvNextStep;
    this.wheelLayout = wheelLayout;
  }

  @NonNull
  public static FragmentTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component, which leads to a detached inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false leave the caller to add the tree to a container.
    return ViewDataBinding.<FragmentTimePickerBinding>inflateInternal(inflater, com.veltezo.datewidget.booking.R.layout.fragment_time_picker, null, false, component);
  }

  @NonNull
  public static FragmentTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes layout params from the parent when one is given, attaching only when asked.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTimePickerBinding>inflateInternal(inflater, com.veltezo.datewidget.booking.R.layout.fragment_time_picker, root, attachToRoot, component);
  }

  /**
   * Expects the root of an already inflated fragment_time_picker tree.
   */
  public static FragmentTimePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding class tied to this layout id.
    return (FragmentTimePickerBinding)bind(component, view, com.veltezo.datewidget.booking.R.layout.fragment_time_picker);
  }
}
