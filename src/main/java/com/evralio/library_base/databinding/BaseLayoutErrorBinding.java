/*
 * Holds typed references to the error-state layout: a RelativeLayout root with an image child and
 * a text child. inflate builds the tree from base_layout_error and passes it to bind. bind looks
 * up each child by id and throws a NullPointerException with the id's resource name for the first
 * one it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evralio.library_base.R;

public final class BaseLayoutErrorBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView errorHintIv;

  @NonNull
  public final TextView errorHintTv;

  public BaseLayoutErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView errorHintIv, @NonNull TextView errorHintTv) {
    this.rootView = rootView;
    this.errorHintIv = errorHintIv;
    this.errorHintTv = errorHintTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; parent only supplies layout params here, and attaching is a
    // separate step decided by attachToParent.
    View root = inflater.inflate(R.layout.base_layout_error, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutErrorBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view not
    // found, and later ids are not checked.
    missingId: {
      id = R.id.error_hint_iv;
      ImageView errorHintIv = ViewBindings.findChildViewById(rootView, id);
      if (errorHintIv == null) {
        break missingId;
      }

      id = R.id.error_hint_tv;
      TextView errorHintTv = ViewBindings.findChildViewById(rootView, id);
      if (errorHintTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new BaseLayoutErrorBinding((RelativeLayout) rootView, errorHintIv, errorHintTv);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
