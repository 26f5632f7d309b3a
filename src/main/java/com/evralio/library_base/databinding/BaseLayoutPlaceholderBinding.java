/*
 * Wraps the placeholder layout, whose root LinearLayout is also exposed as llPlaceholder, so both
 * fields refer to one view. inflate builds base_layout_placeholder and passes the root to bind,
 * which casts it without searching for children.
 */
package com.evralio.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evralio.library_base.R;

public final class BaseLayoutPlaceholderBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPlaceholder;

  public BaseLayoutPlaceholderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPlaceholder) {
    this.rootView = rootView;
    this.llPlaceholder = llPlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; attachToParent alone decides whether the root is added to
    // parent.
    View root = inflater.inflate(R.layout.base_layout_placeholder, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutPlaceholderBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail, a null root is rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llPlaceholder is the root itself; a root that is not a LinearLayout throws
    // ClassCastException.
    LinearLayout ll_placeholder = (LinearLayout) rootView;

    return new BaseLayoutPlaceholderBinding((LinearLayout) rootView, ll_placeholder);
  }
}
