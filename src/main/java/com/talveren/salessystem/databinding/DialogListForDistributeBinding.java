/*
 * Binds the dialog_list_for_distribute layout to typed references of six required child views and
 * its RelativeLayout root. Both inflate methods end in bind, and a root that is already inflated
 * can be passed straight to bind. bind looks up each child by id in a fixed order and stops at the
 * first one it cannot find, throwing with that id's resource name. A returned instance therefore
 * holds every view.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.CustomTextView;

public final class DialogListForDistributeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomTextView customTextView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout llStock;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final CustomTextView tvConfirm;

  /**
   * Only stores the given views and checks nothing, so a caller that skips bind must supply
   * matching views itself.
   */
  public DialogListForDistributeBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView customTextView, @NonNull ImageView ivCancel,
      @NonNull LinearLayout llStock, @NonNull RelativeLayout rlTitle, @NonNull TextView tvCancel,
      @NonNull CustomTextView tvConfirm) {
    this.rootView = rootView;
    this.customTextView = customTextView;
    this.ivCancel = ivCancel;
    this.llStock = llStock;
    this.rlTitle = rlTitle;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListForDistributeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListForDistributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root while false keeps it
    // detached; attaching is done by hand just below, so attachToParent true needs a non-null
    // parent or addView throws.
    View root = inflater.inflate(R.layout.dialog_list_for_distribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListForDistributeBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, once a break leaves the block, it still names the
    // view that was missing.
    int id;
    missingId: {
      id = R.id.customTextView;
      CustomTextView customTextView = ViewBindings.findChildViewById(rootView, id);
      if (customTextView == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ll_stock;
      LinearLayout llStock = ViewBindings.findChildViewById(rootView, id);
      if (llStock == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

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

      // Every lookup succeeded; the root is cast to RelativeLayout, so a root of any other type
      // throws ClassCastException here.
      return new DialogListForDistributeBinding((RelativeLayout) rootView, customTextView, ivCancel,
          llStock, rlTitle, tvCancel, tvConfirm);
    }
    // Reached only through a break. For example, a layout that has customTextView but lacks
    // iv_cancel fails here with the resource name of iv_cancel rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
