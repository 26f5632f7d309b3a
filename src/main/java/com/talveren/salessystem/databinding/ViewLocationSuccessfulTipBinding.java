/*
 * Inflates or wraps the location-success tip layout and exposes its root ConstraintLayout, icon
 * ImageView and content TextView as final fields. Both inflate overloads end in bind, which looks
 * up each required child by id. It builds the holder only when every child is found, and otherwise
 * throws with the missing id's resource name.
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

@SuppressWarnings("unchecked")
public final class ViewLocationSuccessfulTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  public ViewLocationSuccessfulTipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvContent) {
    this.root = rootView;
    this.ivIcon = iv;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewLocationSuccessfulTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLocationSuccessfulTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false, even when a parent is given, lets the parent supply layout
    // params while attaching stays under the flag. Passing attachToParent true with a null parent
    // throws here on addView.
    View root = inflater.inflate(R.layout.view_location_successful_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLocationSuccessfulTipBinding bind(@NonNull View rootView) {
    // On a missing child view, "id" holds the id that was not found.
    int id;
    // Each lookup sets id before searching, so a break reaches the error path holding the id that
    // failed. For example, a layout lacking tv_content leaves id at R.id.tv_content, and the
    // message names that resource.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root view of another type throws
      // ClassCastException.
      return new ViewLocationSuccessfulTipBinding((ConstraintLayout) rootView, iv, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
