/*
 * Inflates or binds the fragment_wati_outstock layout and exposes its RecyclerView and
 * pull-to-refresh container. inflateView passes no parent to inflateViewAndAttach, which inflates,
 * optionally adds the view to the parent, and then calls bindView. bindView finds the list by the
 * mrv_instock_wait id and treats the root as the SmartRefreshLayout, so getRoot() and
 * instockWaitRefresh return the same object.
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

public final class FragmentWatiOutstockBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView instockWaitList;

  @NonNull
  public final SmartRefreshLayout instockWaitRefresh;

  private FragmentWatiOutstockBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView instockWaitList, @NonNull SmartRefreshLayout instockWaitRefresh) {
    this.rootView = rootView;
    this.instockWaitList = instockWaitList;
    this.instockWaitRefresh = instockWaitRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatiOutstockBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewAndAttach(inflater, null, false);
  }

  @NonNull
  public static FragmentWatiOutstockBinding inflateViewAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the addView below is the only way the view gets attached;
    // with attachToParent true and a null parent, that addView call throws.
    View root = inflater.inflate(R.layout.fragment_wati_outstock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindView(root);
  }

  @NonNull
  public static FragmentWatiOutstockBinding bindView(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mrv_instock_wait;
      RecyclerView instockWaitList = ViewBindings.findChildViewById(rootView, id);
      if (instockWaitList == null) {
        break missingId;
      }

      // The root view itself serves as the refresh layout.
      SmartRefreshLayout instockWaitRefresh = (SmartRefreshLayout) rootView;

      // If the layout's root is not a SmartRefreshLayout, this cast throws ClassCastException
      // instead of reaching the missing-view error.
      return new FragmentWatiOutstockBinding((SmartRefreshLayout) rootView, instockWaitList,
          instockWaitRefresh);
    }
    // getResourceName gives the full package:type/entry name of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
