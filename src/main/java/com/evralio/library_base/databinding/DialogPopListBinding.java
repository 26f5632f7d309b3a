/*
 * Binds the pop-up list layout: a FrameLayout root holding a MaxHeightRecyclerView for the entries
 * and a separate background view. inflate builds dialog_pop_list and passes it to bind, which
 * requires both children and reports the first missing one by resource name.
 */
package com.evralio.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evralio.library_base.R;
import com.evralio.library_base.widget.MaxHeightRecyclerView;

public final class DialogPopListBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaxHeightRecyclerView rvPopList;

  /**
   * Plain View; only its presence under the root is required.
   */
  @NonNull
  public final View vBgPopList;

  public DialogPopListBinding(@NonNull FrameLayout rootView,
      @NonNull MaxHeightRecyclerView rvPopList, @NonNull View vBgPopList) {
    this.rootView = rootView;
    this.rvPopList = rvPopList;
    this.vBgPopList = vBgPopList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; attachToParent alone decides whether the root is added to
    // parent.
    View root = inflater.inflate(R.layout.dialog_pop_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopListBinding bind(@NonNull View rootView) {
    int id;
    // The list is checked before the background, so when both are missing the message names
    // rv_pop_list.
    missingId: {
      id = R.id.rv_pop_list;
      // A view with this id that is not a MaxHeightRecyclerView throws ClassCastException rather
      // than being reported as missing.
      MaxHeightRecyclerView rvPopList = ViewBindings.findChildViewById(rootView, id);
      if (rvPopList == null) {
        break missingId;
      }

      id = R.id.v_bg_pop_list;
      View vBgPopList = ViewBindings.findChildViewById(rootView, id);
      if (vBgPopList == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a FrameLayout.
      return new DialogPopListBinding((FrameLayout) rootView, rvPopList, vBgPopList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
