/*
 * Exposes the three views of the order-choose layout, a start-time text, an end-time text and a
 * confirm button, through final fields filled once at construction. Every inflate and bind
 * overload funnels into ViewDataBinding with the fragment_order_choose layout id; the variants
 * differ only in the parent passed, whether the view is attached to it, and which binding
 * component is used. The concrete subclass in this package locates the views and supplies them.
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
import com.evralio.library_base.widget.GreeButton;

public abstract class FragmentOrderChooseBinding extends ViewDataBinding {
  @NonNull
  public final GreeButton confirmButton;

  @NonNull
  public final BaseCustomTextView endTime;

  @NonNull
  public final BaseCustomTextView startTime;

  /**
   * Parameter order is confirmButton, endTime, startTime; the two time fields share a type, so a
   * subclass that swaps them still compiles but shows each time in the other's view.
   */
  public FragmentOrderChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GreeButton confirmButton, BaseCustomTextView endTime, BaseCustomTextView startTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.endTime = endTime;
    this.startTime = startTime;
  }

  @NonNull
  public static FragmentOrderChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to DataBindingUtil's default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root the inflated view has no parent layout params; the caller attaches it.
    return ViewDataBinding.<FragmentOrderChooseBinding>inflateInternal(inflater, com.veltezo.datewidget.booking.R.layout.fragment_order_choose, null, false, component);
  }

  @NonNull
  public static FragmentOrderChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the component variant below, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderChooseBinding>inflateInternal(inflater, com.veltezo.datewidget.booking.R.layout.fragment_order_choose, root, attachToRoot, component);
  }

  /**
   * Expects the root view of an already inflated fragment_order_choose tree.
   */
  public static FragmentOrderChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding class tied to this layout id.
    return (FragmentOrderChooseBinding)bind(component, view, com.veltezo.datewidget.booking.R.layout.fragment_order_choose);
  }
}
