/*
 * Inflates or attaches the fragment_wait_stock layout and hands back typed references to its list
 * and its pull-to-refresh container. Both inflate methods end in bindView, which finds the
 * RecyclerView by id under the root and uses the root itself as the SmartRefreshLayout, so
 * rootView and instockFinishRefresh are the same object. If the list view is not found, bindView
 * throws a NullPointerException that names the resource.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentWaitStockBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView instockFinishList;

  @NonNull
  public final SmartRefreshLayout instockFinishRefresh;

  private FragmentWaitStockBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView instockFinishList, @NonNull SmartRefreshLayout instockFinishRefresh) {
    this.rootView = rootView;
    this.instockFinishList = instockFinishList;
    this.instockFinishRefresh = instockFinishRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaitStockBinding inflateView(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated without layout params from a container and stays
    // detached.
    return inflateViewAndAttach(inflater, null, false);
  }

  @NonNull
  public static FragmentWaitStockBinding inflateViewAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the inflater build layout params from the
    // parent, and the view is added only below; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_wait_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindView(root);
  }

  @NonNull
  public static FragmentWaitStockBinding bindView(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return and falls to the error path, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.mrv_instock_finish;
      RecyclerView instockFinishList = ViewBindings.findChildViewById(rootView, id);
      if (instockFinishList == null) {
        break missingId;
      }

      // The root view itself serves as the refresh layout.
      SmartRefreshLayout instockFinishRefresh = (SmartRefreshLayout) rootView;

      return new FragmentWaitStockBinding((SmartRefreshLayout) rootView, instockFinishList,
          instockFinishRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
