/*
 * Exposes the booking popup's tab strip, close text and view pager container through final fields
 * set once in the constructor. All inflate and bind overloads reach ViewDataBinding with the
 * popup_layout_booking layout id, either inflating a fresh tree or binding a view already inflated
 * from it. The three fields have different types, and the concrete subclass in this package fills
 * them after locating the views in the tree.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.veltezo.datewidget.booking.widget.NoScrollViewPager;

public abstract class PopupLayoutBookingBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabMenu;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final NoScrollViewPager vpContainer;

  /**
   * Parameters follow field order: tab strip, close text, pager.
   */
  public PopupLayoutBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabMenu, TextView tvClose, NoScrollViewPager vpContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabMenu = tabMenu;
    this.tvClose = tvClose;
    this.vpContainer = vpContainer;
  }

  @NonNull
  public static PopupLayoutBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component with no parent, giving a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupLayoutBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must attach the returned root, since no parent was given.
    return ViewDataBinding.<PopupLayoutBookingBinding>inflateInternal(inflater, com.veltezo.datewidget.booking.R.layout.popup_layout_booking, null, false, component);
  }

  @NonNull
  public static PopupLayoutBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component variant with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupLayoutBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupLayoutBookingBinding>inflateInternal(inflater, com.veltezo.datewidget.booking.R.layout.popup_layout_booking, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated popup_layout_booking tree.
   */
  public static PopupLayoutBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupLayoutBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding class for this layout.
    return (PopupLayoutBookingBinding)bind(component, view, com.veltezo.datewidget.booking.R.layout.popup_layout_booking);
  }
}
