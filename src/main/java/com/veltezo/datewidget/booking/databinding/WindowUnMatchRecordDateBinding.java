/*
 * Holds typed references to the ten widgets of the record-date window: a calendar view with
 * previous and next icons and views, a title, a year-month text, a close icon and two buttons.
 * Static methods inflate R.layout.window_un_match_record_date or bind an existing view of it.
 * Overloads without a component use DataBindingUtil's default one, and all of them end in
 * ViewDataBinding.inflateInternal or bind with this layout id. The concrete subclass finds the
 * widgets and passes them to the constructor in its fixed parameter order.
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
import com.evralio.library_base.widget.GreeButton;
import com.evralio.library_base.widget.TextViewDrawable;
import com.veltezo.datewidget.booking.R;

public abstract class WindowUnMatchRecordDateBinding extends ViewDataBinding {
  @NonNull
  public final GreeButton confirmButton;

  @NonNull
  public final GreeButton viewAllButton;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final ImageView previousIcon;

  @NonNull
  public final TextViewDrawable titleText;

  @NonNull
  public final TextViewDrawable yearMonthText;

  @NonNull
  public final View nextView;

  @NonNull
  public final View previousView;

  /**
   * Parameter order matters because the subclass passes widgets by position; swapping two
   * parameters of the same type, such as confirmButton and viewAllButton, would still compile but
   * bind the wrong buttons.
   */
  public WindowUnMatchRecordDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GreeButton confirmButton, GreeButton viewAllButton,
      CalendarView calendarView, ImageView closeIcon, ImageView nextIcon, ImageView previousIcon,
      TextViewDrawable titleText, TextViewDrawable yearMonthText, View nextView, View previousView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.viewAllButton = viewAllButton;
    this.calendarView = calendarView;
    this.closeIcon = closeIcon;
    this.nextIcon = nextIcon;
    this.previousIcon = previousIcon;
    this.titleText = titleText;
    this.yearMonthText = yearMonthText;
    this.nextView = nextView;
    this.previousView = previousView;
  }

  /**
   * Inflates with no parent and the default component, so the returned root is not attached
   * anywhere.
   */
  @NonNull
  public static WindowUnMatchRecordDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WindowUnMatchRecordDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot true, the layout is added to that parent; with false,
   * the root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static WindowUnMatchRecordDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WindowUnMatchRecordDateBinding>inflateInternal(inflater, R.layout.window_un_match_record_date, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WindowUnMatchRecordDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WindowUnMatchRecordDateBinding>inflateInternal(inflater, R.layout.window_un_match_record_date, null, false, component);
  }

  public static WindowUnMatchRecordDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of the base bind is cast to this type, so the view must come from
   * window_un_match_record_date.
   */
  @Deprecated
  public static WindowUnMatchRecordDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (WindowUnMatchRecordDateBinding)bind(component, view, R.layout.window_un_match_record_date);
  }
}
