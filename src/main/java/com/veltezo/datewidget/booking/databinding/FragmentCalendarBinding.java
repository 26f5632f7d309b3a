/*
 * Holds typed references to the seven views of the calendar fragment layout and produces them
 * either by inflating that layout or by attaching to a view already inflated from it. Every static
 * factory ends in one of two ViewDataBinding entry points, inflateInternal or bind, always with
 * the same layout resource, so callers never look up views by id. The abstract class only stores
 * the views; the concrete subclass in this package finds them in the inflated tree, passes them to
 * the constructor and implements the rebinding hooks.
 */
package com.veltezo.datewidget.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;
import com.evralio.library_base.widget.BaseCustomTextView;

public abstract class FragmentCalendarBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView cvCalendar;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final BaseCustomTextView tvNextStep;

  @NonNull
  public final BaseCustomTextView tvYearMonth;

  @NonNull
  public final View viewNext;

  @NonNull
  public final View viewPrevious;

  /**
   * Views arrive in field declaration order; a subclass must keep that order, because two
   * ImageViews, two text views and two plain Views share types, so a swap would still compile and
   * silently bind the wrong widget.
   */
  public FragmentCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView cvCalendar, ImageView ivNext, ImageView ivPrevious,
      BaseCustomTextView tvNextStep, BaseCustomTextView tvYearMonth, View viewNext,
      View viewPrevious) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCalendar = cvCalendar;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.tvNextStep = tvNextStep;
    this.tvYearMonth = tvYearMonth;
    this.viewNext = viewNext;
    this.viewPrevious = viewPrevious;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's process-wide default component, so the result is the same as the
    // two-argument form below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached tree with no layout params from a
    // parent; the caller must add it to a container itself.
    return ViewDataBinding.<FragmentCalendarBinding>inflateInternal(inflater, com.veltezo.datewidget.booking.R.layout.fragment_calendar, null, false, component);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false still lets the parent supply layout params without
    // adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCalendarBinding>inflateInternal(inflater, com.veltezo.datewidget.booking.R.layout.fragment_calendar, root, attachToRoot, component);
  }

  /**
   * The view must be the root of a fragment_calendar tree; the downcast below relies on that
   * layout id.
   */
  public static FragmentCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCalendarBinding)bind(component, view, com.veltezo.datewidget.booking.R.layout.fragment_calendar);
  }
}
