/*
 * Binds the bottom in-stock dialog: a LinearLayout root with a delete container and cancel,
 * confirm-in-stock, delete and edit text views. The inflate methods inflate the layout, attach it
 * if asked, and pass it to bind. bind looks up the five children in order and builds the binding
 * only when all are present. Otherwise it throws for the first missing id.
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

public final class DialogBottomInstockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by its own id below the root, so it is a separate view from rootView even though both
   * are LinearLayouts.
   */
  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmInstockButton;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView editButton;

  /**
   * Reached only through bind, so every parameter is a view that bind has already checked for
   * null.
   */
  private DialogBottomInstockBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDelete, @NonNull TextView tvCancle,
      @NonNull TextView tvConfirmInstock, @NonNull TextView tvDelete, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.deleteLayout = llDelete;
    this.cancelButton = tvCancle;
    this.confirmInstockButton = tvConfirmInstock;
    this.deleteButton = tvDelete;
    this.editButton = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomInstockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomInstockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView means parent must not be null
    // when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.dialog_bottom_instock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomInstockBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // A view in the layout that carries this id but is not a LinearLayout makes this assignment
      // throw ClassCastException instead of the missing-view exception.
      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_confirm_instock;
      TextView tvConfirmInstock = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmInstock == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout or this cast throws ClassCastException.
      return new DialogBottomInstockBinding((LinearLayout) rootView, llDelete, tvCancle,
          tvConfirmInstock, tvDelete, tvEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
