/*
 * Holds typed references to the views of the dialog_unmatch_product layout, whose root is a
 * ShapeLinearLayout. The inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required child by id in a fixed order and builds the holder only when all ten are
 * found. The first child it cannot find stops the lookup and raises a NullPointerException that
 * names that child's resource. Callers then reach the views through the public final fields and
 * getRoot.
 */
package com.evralio.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evralio.library_base.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class DialogUnmatchProductBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView emptyHintIv;

  @NonNull
  public final TextView emptyHintTv;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RelativeLayout rlUnmatchProduct;

  @NonNull
  public final RecyclerView rvUnmatchProduct;

  @NonNull
  public final RTextView tvConfirm;

  @NonNull
  public final RTextView tvContinue;

  @NonNull
  public final TextView tvRedpoint;

  @NonNull
  public final RTextView tvUnmatch;

  /**
   * Stores the references without checking them, so only instances built by bind are known to hold
   * every view non-null.
   */
  public DialogUnmatchProductBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView emptyHintIv, @NonNull TextView emptyHintTv,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlEmpty,
      @NonNull RelativeLayout rlUnmatchProduct, @NonNull RecyclerView rvUnmatchProduct,
      @NonNull RTextView tvConfirm, @NonNull RTextView tvContinue, @NonNull TextView tvRedpoint,
      @NonNull RTextView tvUnmatch) {
    this.rootView = rootView;
    this.emptyHintIv = emptyHintIv;
    this.emptyHintTv = emptyHintTv;
    this.rlBottom = rlBottom;
    this.rlEmpty = rlEmpty;
    this.rlUnmatchProduct = rlUnmatchProduct;
    this.rvUnmatchProduct = rvUnmatchProduct;
    this.tvConfirm = tvConfirm;
    this.tvContinue = tvContinue;
    this.tvRedpoint = tvRedpoint;
    this.tvUnmatch = tvUnmatch;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnmatchProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the layout file are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnmatchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so the returned root is always the layout's own root and
    // not the parent. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_unmatch_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnmatchProductBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed. Only a full run through every lookup reaches the return statement.
    missingId: {
      id = R.id.empty_hint_iv;
      ImageView emptyHintIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyHintIv == null) {
        break missingId;
      }

      id = R.id.empty_hint_tv;
      TextView emptyHintTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyHintTv == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.rl_unmatch_product;
      RelativeLayout rlUnmatchProduct = ViewBindings.findChildViewById(rootView, id);
      if (rlUnmatchProduct == null) {
        break missingId;
      }

      id = R.id.rv_unmatch_product;
      RecyclerView rvUnmatchProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvUnmatchProduct == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      RTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      RTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_redpoint;
      TextView tvRedpoint = ViewBindings.findChildViewById(rootView, id);
      if (tvRedpoint == null) {
        break missingId;
      }

      id = R.id.tv_unmatch;
      RTextView tvUnmatch = ViewBindings.findChildViewById(rootView, id);
      if (tvUnmatch == null) {
        break missingId;
      }

      // The root itself must be a ShapeLinearLayout, or this cast throws ClassCastException.
      return new DialogUnmatchProductBinding((ShapeLinearLayout) rootView, emptyHintIv,
          emptyHintTv, rlBottom, rlEmpty, rlUnmatchProduct, rvUnmatchProduct, tvConfirm,
          tvContinue, tvRedpoint, tvUnmatch);
    }
    // Turns the numeric id into its full resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
