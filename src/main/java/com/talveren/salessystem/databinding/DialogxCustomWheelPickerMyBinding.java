/*
 * Binds the dialogx_custom_wheel_picker_my layout to typed fields: a LinearLayout that holds the
 * wheels, plus cancel and confirm texts. inflate creates the view tree, attaches it only on
 * request, and passes the root to bind. bind checks each id in turn and throws on the first one
 * missing, so a returned binding always has all three views.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;

public final class DialogxCustomWheelPickerMyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout boxWheel;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvConfirm;

  public DialogxCustomWheelPickerMyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout boxWheel, @NonNull TextView tvCancle, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.boxWheel = boxWheel;
    this.tvCancle = tvCancle;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogxCustomWheelPickerMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogxCustomWheelPickerMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root itself. Attaching to parent happens separately
    // just below.
    View root = inflater.inflate(R.layout.dialogx_custom_wheel_picker_my, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogxCustomWheelPickerMyBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id holding the missing id and breaks out. The lines after the block
    // resolve its name for the exception.
    missingId: {
      id = R.id.box_wheel;
      // box_wheel is looked up as a LinearLayout, so the view with this id must be a LinearLayout
      // or a subclass of it.
      LinearLayout boxWheel = ViewBindings.findChildViewById(rootView, id);
      if (boxWheel == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. A different root type throws ClassCastException.
      return new DialogxCustomWheelPickerMyBinding((LinearLayout) rootView, boxWheel, tvCancle,
          tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
