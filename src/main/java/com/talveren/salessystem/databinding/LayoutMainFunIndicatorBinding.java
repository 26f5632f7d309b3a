/*
 * Wraps a layout whose root is a FrameLayout and gives typed access to its two child views,
 * vNormal and vSelect. Both inflate overloads end in bind, which looks up each child by ID under
 * the root and builds the binding only if both exist. If a view is missing, bind throws a
 * NullPointerException naming that view's resource.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;

/**
 * Provide quick access to your layout's views.
 */
public final class LayoutMainFunIndicatorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View vNormal;

  @NonNull
  public final View vSelect;

  public LayoutMainFunIndicatorBinding(@NonNull FrameLayout rootView, @NonNull View vNormal,
      @NonNull View vSelect) {
    this.rootView = rootView;
    this.vNormal = vNormal;
    this.vSelect = vSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainFunIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainFunIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the returned root the layout's own FrameLayout
    // rather than the parent, which is what bind needs. The view is attached afterwards only when
    // asked, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_main_fun_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainFunIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup records the missing ID and breaks out of this labelled block. Reaching
    // the return therefore means both views were found. v_normal is checked first, so if both are
    // absent the message names v_normal.
    missingId: {
      View vNormal = ViewBindings.findChildViewById(rootView, R.id.v_normal);
      if (vNormal == null) {
        id = R.id.v_normal;
        break missingId;
      }

      View vSelect = ViewBindings.findChildViewById(rootView, R.id.v_select);
      if (vSelect == null) {
        id = R.id.v_select;
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout. Any other root type throws
      // ClassCastException here.
      return new LayoutMainFunIndicatorBinding((FrameLayout) rootView, vNormal, vSelect);
    }
    // getResourceName returns the "package:type/entry" form. A missing v_select, for example,
    // yields a message ending in ":id/v_select".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
