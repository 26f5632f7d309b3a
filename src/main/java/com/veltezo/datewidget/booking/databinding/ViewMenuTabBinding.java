/*
 * Holds typed references to the menu tab layout's indicator view and title text, and gives static
 * ways to inflate R.layout.view_menu_tab or bind an existing view of it. The overloads without a
 * component pass DataBindingUtil's default component. The concrete subclass fills the two fields
 * through the constructor.
 */
package com.veltezo.datewidget.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltezo.datewidget.booking.R;

public abstract class ViewMenuTabBinding extends ViewDataBinding {
  @NonNull
  public final View indicatorView;

  @NonNull
  public final TextView titleView;

  /**
   * The indicator is typed as a plain View, so only View methods are reachable through it; both
   * references are final once set here.
   */
  public ViewMenuTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View indicatorView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorView = indicatorView;
    this.titleView = titleView;
  }

  /**
   * Returns a root that is not attached to any parent.
   */
  @NonNull
  public static ViewMenuTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMenuTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMenuTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMenuTabBinding>inflateInternal(inflater, R.layout.view_menu_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewMenuTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMenuTabBinding>inflateInternal(inflater, R.layout.view_menu_tab, null, false, component);
  }

  public static ViewMenuTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of the base bind is cast to this type, so the view must have been inflated from
   * view_menu_tab.
   */
  @Deprecated
  public static ViewMenuTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMenuTabBinding)bind(component, view, R.layout.view_menu_tab);
  }
}
