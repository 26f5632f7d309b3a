/*
 * Binds the product empty-state layout, a RelativeLayout holding one ImageView and one TextView,
 * to typed fields. Both inflate overloads produce a root view and hand it to bind. bind looks up
 * the two children by id and either builds the binding or throws an exception naming the first id
 * it could not find.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;

public final class ViewEmptyProductBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView emptyHintIv;

  @NonNull
  public final TextView emptyHintTv;

  public ViewEmptyProductBinding(@NonNull RelativeLayout rootView, @NonNull ImageView emptyHintIv,
      @NonNull TextView emptyHintTv) {
    this.rootView = rootView;
    this.emptyHintIv = emptyHintIv;
    this.emptyHintTv = emptyHintTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that parent can still supply layout params, then adds
    // the root by hand. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_empty_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyProductBinding bind(@NonNull View rootView) {
    // id keeps the id of the last lookup so the error below can name it; if empty_hint_iv is found
    // but empty_hint_tv is not, the message names empty_hint_tv.
    int id;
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

      // The cast needs the layout root to be a RelativeLayout; any other root type throws a
      // ClassCastException here.
      return new ViewEmptyProductBinding((RelativeLayout) rootView, emptyHintIv, emptyHintTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
