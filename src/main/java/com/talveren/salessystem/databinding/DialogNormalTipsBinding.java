/*
 * Holds typed references to six children of the dialog_normal_tips layout. These are a container,
 * confirm and title custom text views, a message text view, and two plain views with divider and
 * top-margin IDs. inflate builds the view tree and delegates to bind. bind resolves each child by
 * ID under the root in declaration order and returns a binding only if all six are found. Callers
 * then reach the views through the final fields and the root through getRoot.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.CustomTextView;

public final class DialogNormalTipsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final CustomTextView tvConfirm;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewTopMargin;

  public DialogNormalTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull CustomTextView tvConfirm, @NonNull TextView tvMsg,
      @NonNull CustomTextView tvTitle, @NonNull View viewDivider, @NonNull View viewTopMargin) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvConfirm = tvConfirm;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
    this.viewTopMargin = viewTopMargin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNormalTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNormalTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the XML layout params resolve, but attaches separately. With
    // attachToParent true and parent null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_normal_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNormalTipsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and stop at the first absent child. A layout missing both tv_msg
    // and view_divider therefore reports only tv_msg.
    missingId: {
      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      CustomTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_top_margin;
      View viewTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewTopMargin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when every
      // child was found.
      return new DialogNormalTipsBinding((RelativeLayout) rootView, llContainer, tvConfirm, tvMsg,
          tvTitle, viewDivider, viewTopMargin);
    }
    // A missing child is reported as a NullPointerException carrying the resource name, never as a
    // null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
