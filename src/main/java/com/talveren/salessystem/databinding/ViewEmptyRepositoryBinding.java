/*
 * Binds the repository empty-state layout, a ConstraintLayout with one ImageView and one TextView,
 * to typed fields. Each inflate path creates the root and passes it to bind. bind finds both
 * children by id and returns the binding, or throws a NullPointerException naming the first child
 * it could not find.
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

public final class ViewEmptyRepositoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyHintIv;

  @NonNull
  public final TextView tvEmptyHint;

  public ViewEmptyRepositoryBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewEmptyRepositoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyRepositoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets parent shape the layout params, and the manual
    // addView does the attaching. A null parent combined with attachToParent true fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.view_empty_repository, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyRepositoryBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the code after the block knows which child failed; a
    // missing tv_empty_hint, for example, leaves id at R.id.tv_empty_hint.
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

      // Reached only when both lookups succeed; the cast fails with a ClassCastException unless
      // the root view is a ConstraintLayout.
      return new ViewEmptyRepositoryBinding((ConstraintLayout) rootView, emptyHintIv, tvEmptyHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
