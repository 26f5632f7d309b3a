/*
 * Gives typed access to the views of the dialog_common2 layout under a LinearLayout root. These
 * are a title frame with an image and a text, a content text, cancel and confirm texts, and two
 * views typed as plain View. inflate builds the tree and passes it to bind, which resolves eight
 * child ids in turn and throws a NullPointerException naming the first absent one. Every field is
 * final and set once in the constructor, so the references stay fixed for the life of the binding.
 */
package com.evralio.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evralio.library_base.R;

public final class DialogCommon2Binding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Plain View, so any view class carrying this id satisfies the binding.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  /**
   * A plain TextView here, while the dialog_common binding types tv_title as TextViewDrawable.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  public DialogCommon2Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTitle,
      @NonNull ImageView ivTitle, @NonNull View line1, @NonNull TextView tvCancle,
      @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.ivTitle = ivTitle;
    this.line1 = line1;
    this.tvCancle = tvCancle;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommon2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommon2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; attachToParent alone decides whether the root is added to
    // parent.
    View root = inflater.inflate(R.layout.dialog_common2, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommon2Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out leaves id naming the first view
    // not found.
    missingId: {
      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.line1;
      // Typed as View, so for this id only its presence is checked, not its class.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // A view with this id that is not a TextView throws ClassCastException here instead of being
      // reported as missing.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast runs only after all eight lookups succeed, and it throws ClassCastException
      // if the root is not a LinearLayout.
      return new DialogCommon2Binding((LinearLayout) rootView, flTitle, ivTitle, line1, tvCancle,
          tvConfirm, tvContent, tvTitle, vLine);
    }
    // For example, if only v_line is absent, the seven earlier lookups pass and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
