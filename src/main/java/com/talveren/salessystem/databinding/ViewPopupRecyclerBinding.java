/*
 * Wraps a layout whose root view is a MaxHeightRecyclerView and exposes it both as the root and as
 * recyclerView. The inflate overloads create the view, and bind checks and casts it with no child
 * lookups.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talveren.salessystem.R;
import com.evralio.library_base.widget.MaxHeightRecyclerView;

public final class ViewPopupRecyclerBinding implements ViewBinding {
  @NonNull
  private final MaxHeightRecyclerView rootView;

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  private ViewPopupRecyclerBinding(@NonNull MaxHeightRecyclerView rootView,
      @NonNull MaxHeightRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public MaxHeightRecyclerView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the list view is inflated without layout params from a container.
   */
  @NonNull
  public static ViewPopupRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The list view is inflated against parent for layout params but not attached by the inflater;
   * it is added manually only if attachToParent is true, and a null parent then fails.
   */
  @NonNull
  public static ViewPopupRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_popup_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null view throws NullPointerException with message "rootView". Any root that is not a
   * MaxHeightRecyclerView throws ClassCastException in the cast. Both fields then refer to the
   * same object.
   */
  @NonNull
  public static ViewPopupRecyclerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    MaxHeightRecyclerView recyclerView = (MaxHeightRecyclerView) rootView;

    return new ViewPopupRecyclerBinding((MaxHeightRecyclerView) rootView, recyclerView);
  }
}
