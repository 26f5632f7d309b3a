/*
 * Binds the dialog_time_picker_my layout: a FrameLayout root with three NumberPicker children for
 * day, month and year. It uses the NumberPicker class from the date_time_picker library rather
 * than the platform one. inflate hands the root to bind. bind finds the pickers in day, month,
 * year order and returns a binding only when all three exist.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;
import com.loper7.date_time_picker.number_picker.NumberPicker;

public final class DialogTimePickerMyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NumberPicker dayPicker;

  @NonNull
  public final NumberPicker monthPicker;

  @NonNull
  public final NumberPicker yearPicker;

  /**
   * bind passes the pickers in day, month, year order, matching these parameters.
   */
  private DialogTimePickerMyBinding(@NonNull FrameLayout rootView,
      @NonNull NumberPicker npDatetimeDay, @NonNull NumberPicker npDatetimeMonth,
      @NonNull NumberPicker npDatetimeYear) {
    this.rootView = rootView;
    this.dayPicker = npDatetimeDay;
    this.monthPicker = npDatetimeMonth;
    this.yearPicker = npDatetimeYear;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimePickerMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimePickerMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so a non-null parent only lends layout params.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_time_picker_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimePickerMyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.np_datetime_day;
      // Because findChildViewById is generic, a view under this id that is not this library's
      // NumberPicker fails the assignment with ClassCastException.
      NumberPicker npDatetimeDay = ViewBindings.findChildViewById(rootView, id);
      if (npDatetimeDay == null) {
        break missingId;
      }

      id = R.id.np_datetime_month;
      NumberPicker npDatetimeMonth = ViewBindings.findChildViewById(rootView, id);
      if (npDatetimeMonth == null) {
        break missingId;
      }

      // Year is checked last, so if day and year are both missing the message names
      // np_datetime_day.
      id = R.id.np_datetime_year;
      NumberPicker npDatetimeYear = ViewBindings.findChildViewById(rootView, id);
      if (npDatetimeYear == null) {
        break missingId;
      }

      // The root must be a FrameLayout, matching getRoot. Any other root type throws
      // ClassCastException.
      return new DialogTimePickerMyBinding((FrameLayout) rootView, npDatetimeDay, npDatetimeMonth,
          npDatetimeYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
