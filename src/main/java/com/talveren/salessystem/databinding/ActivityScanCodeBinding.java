/*
 * Binds R.layout.activity_scan_code, a RelativeLayout root holding three ImageViews, to typed
 * final fields. inflate creates the tree, optionally adds it to a parent and passes it to bind.
 * bind looks up the three ids in order and either builds the instance or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;

public final class ActivityScanCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLighthing;

  @NonNull
  public final ImageView ivPiture;

  private ActivityScanCodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivLighthing, @NonNull ImageView ivPiture) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivLighthing = ivLighthing;
    this.ivPiture = ivPiture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout's own root is returned; attaching to the parent
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_scan_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanCodeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // id is set before each search, so after a break it names the failing view. For example, if
    // iv_lighthing is absent, iv_back passes, iv_piture is never looked up, and the message names
    // iv_lighthing.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_lighthing;
      ImageView ivLighthing = ViewBindings.findChildViewById(rootView, id);
      if (ivLighthing == null) {
        break missingId;
      }

      id = R.id.iv_piture;
      ImageView ivPiture = ViewBindings.findChildViewById(rootView, id);
      if (ivPiture == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout.
      return new ActivityScanCodeBinding((RelativeLayout) rootView, ivBack, ivLighthing, ivPiture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
