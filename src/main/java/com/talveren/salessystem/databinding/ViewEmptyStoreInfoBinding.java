/*
 * Binds the store-info empty-state layout, a ConstraintLayout with one ImageView and one TextView,
 * to typed fields. inflate builds the root view and delegates to bind. bind resolves the two
 * children by id and returns the binding, or throws an exception naming the missing id.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;

public final class ViewEmptyStoreInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyHintIv;

  @NonNull
  public final TextView tvEmptyHint;

  public ViewEmptyStoreInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyHintIv, @NonNull TextView tvEmptyHint) {
    this.rootView = rootView;
    this.emptyHintIv = emptyHintIv;
    this.tvEmptyHint = tvEmptyHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent without attaching so that parent-derived layout params
    // apply, and it is added afterwards only on request. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_empty_store_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyStoreInfoBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labeled block skips the return and leaves id set to the child that was
    // not found. That id is then turned into its resource name for the exception message.
    missingId: {
      id = R.id.empty_hint_iv;
      ImageView emptyHintIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyHintIv == null) {
        break missingId;
      }

      id = R.id.tv_empty_hint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      // Both children were found; the cast requires the root of view_empty_store_info to be a
      // ConstraintLayout.
      return new ViewEmptyStoreInfoBinding((ConstraintLayout) rootView, emptyHintIv, tvEmptyHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
