/*
 * Finds and holds the content LinearLayout, the confirm and title CustomTextViews, and a top
 * margin View of the dialog_ixbezo_confirm_handle_type layout. inflate always inflates detached,
 * optionally adds the root to parent, and then calls bind. bind looks up the four ids in a fixed
 * order and either builds the binding or throws for the first id it does not find.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.CustomTextView;

/**
 * View binding for R.layout.dialog_ixbezo_confirm_handle_type; the root must be a
 * RelativeLayout.
 */
public final class DialogIxbezoConfirmHandleTypeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CustomTextView confirmView;

  @NonNull
  public final CustomTextView titleView;

  @NonNull
  public final View topMarginView;

  /**
   * The fields are set straight from the arguments with no validation here; bind is the path that
   * checks each view exists.
   */
  public DialogIxbezoConfirmHandleTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContent, @NonNull CustomTextView tvConfirm,
      @NonNull CustomTextView tvTitle, @NonNull View viewTopMargin) {
    this.rootView = rootView;
    this.contentLayout = llContent;
    this.confirmView = tvConfirm;
    this.titleView = tvTitle;
    this.topMarginView = viewTopMargin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIxbezoConfirmHandleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIxbezoConfirmHandleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters. The addView call performs the attach, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_ixbezo_confirm_handle_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIxbezoConfirmHandleTypeBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is ll_content, tv_confirm, tv_title, view_top_margin. If both tv_title and
    // view_top_margin are absent, the error names tv_title, because the search stops at the first
    // null.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      CustomTextView tvConfirm = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_top_margin;
      // No cast is needed because the field is a plain View, so a view of any type with this id
      // satisfies the lookup.
      View viewTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewTopMargin == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout throws a ClassCastException if the inflated root is any
      // other type, even when all four children were found.
      return new DialogIxbezoConfirmHandleTypeBinding((RelativeLayout) rootView, llContent,
          tvConfirm, tvTitle, viewTopMargin);
    }
    // id still holds the last id tried, and that is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
