/*
 * Binds the activity_confirm_success layout, which exposes no child views, only its LinearLayout
 * root. inflate builds the tree and bind wraps it, so the binding does little more than cast and
 * return the root.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talveren.salessystem.R;

public final class ActivityConfirmSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityConfirmSuccessBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_confirm_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmSuccessBinding bind(@NonNull View rootView) {
    // Explicit null check, since bind has no id lookups that would fail first. A null view gets an
    // exception named rootView instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new ActivityConfirmSuccessBinding((LinearLayout) rootView);
  }
}
