/*
 * Holds typed references to the four widgets of the order-time popup layout and gives static ways
 * to get them, either by inflating R.layout.popup_layout_order_time or by binding a view already
 * inflated from it. Every overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id, and the concrete subclass fills the fields through the constructor.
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
import com.evralio.library_base.widget.BaseCustomTextView;
import com.veltezo.datewidget.booking.R;
import com.veltezo.datewidget.booking.widget.NoScrollViewPager;

public abstract class PopupLayoutOrderTimeBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView closeView;

  @NonNull
  public final BaseCustomTextView titleView;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * The fields are final, so each widget reference is fixed once the subclass passes it here;
   * _localFieldCount is the number of observable fields the binding watches.
   */
  public PopupLayoutOrderTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabLayout, TextView closeView, BaseCustomTextView titleView,
      NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.closeView = closeView;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }

  /**
   * Inflates with no parent and the default binding component, so the caller must attach the
   * returned root itself.
   */
  @NonNull
  public static PopupLayoutOrderTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupLayoutOrderTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot true, the layout is added to that parent; with false,
   * the root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static PopupLayoutOrderTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupLayoutOrderTimeBinding>inflateInternal(inflater, R.layout.popup_layout_order_time, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopupLayoutOrderTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupLayoutOrderTimeBinding>inflateInternal(inflater, R.layout.popup_layout_order_time, null, false, component);
  }

  public static PopupLayoutOrderTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of the base bind is cast to this type, so the view must have been inflated from
   * popup_layout_order_time.
   */
  @Deprecated
  public static PopupLayoutOrderTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupLayoutOrderTimeBinding)bind(component, view, R.layout.popup_layout_order_time);
  }
}
