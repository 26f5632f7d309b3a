/*
 * Binds the fragment_finish_instock layout: a SmartRefreshLayout root around a RecyclerView. Both
 * inflate overloads end in bind, which finds the list by ID and passes the root twice, once as the
 * root and once as the refresh layout, so the two fields share one object.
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

public final class FragmentFinishInstockBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView mrvInstockFinish;

  /**
   * Points to the same instance as rootView, since bind takes it straight from the root.
   */
  @NonNull
  public final SmartRefreshLayout srlInstockFinish;

  private FragmentFinishInstockBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView mrvInstockFinish, @NonNull SmartRefreshLayout srlInstockFinish) {
    this.rootView = rootView;
    this.mrvInstockFinish = mrvInstockFinish;
    this.srlInstockFinish = srlInstockFinish;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinishInstockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinishInstockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached and added with addView only on request; a null parent together
    // with attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_finish_instock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinishInstockBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup decides success: if mrv_instock_finish is absent, the break leaves id at
    // that value and the exception reports its resource name.
    missingId: {
      id = R.id.mrv_instock_finish;
      RecyclerView mrvInstockFinish = ViewBindings.findChildViewById(rootView, id);
      if (mrvInstockFinish == null) {
        break missingId;
      }

      // A direct cast rather than a search; a root of another type fails here with
      // ClassCastException.
      SmartRefreshLayout srlInstockFinish = (SmartRefreshLayout) rootView;

      return new FragmentFinishInstockBinding((SmartRefreshLayout) rootView, mrvInstockFinish,
          srlInstockFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
