/*
 * Binds the dialog_message_base_big layout: a RelativeLayout root with title, message, cancel and
 * confirm texts, plus a divider view and a top-margin view. Its fields, ids, types and lookup
 * order match DialogMessageBaseBinding in this package; only the inflated layout resource differs.
 * bind resolves the six children in a fixed order and throws a NullPointerException naming the
 * first one it cannot find, so every field of a returned instance is set.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.CustomTextView;

public final class DialogMessageBaseBigBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final CustomTextView tvConfirm;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewTopMargin;

  /**
   * Stores the views as given; only the bind path guarantees they were all found under one root.
   */
  public DialogMessageBaseBigBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCancel,
      @NonNull CustomTextView tvConfirm, @NonNull TextView tvMessage, @NonNull CustomTextView tvTitle,
      @NonNull View viewDivider, @NonNull View viewTopMargin) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvMessage = tvMessage;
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
  public static DialogMessageBaseBigBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params are made for the root and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageBaseBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // dialog_message_base_big is the only difference from the non-big binding; attaching is done
    // by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_message_base_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageBaseBigBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the view being looked up, so after a break it still identifies the missing
    // one, for example view_divider when the first four were found.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      CustomTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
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

      // The RelativeLayout cast throws ClassCastException if the layout's root element has another
      // type.
      return new DialogMessageBaseBigBinding((RelativeLayout) rootView, tvCancel, tvConfirm,
          tvMessage, tvTitle, viewDivider, viewTopMargin);
    }
    // The resource name gives a readable message instead of the raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
