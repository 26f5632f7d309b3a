/*
 * Binds the fragment_instock_finish_detail layout: a LinearLayout root holding one RecyclerView.
 * The inflate overloads funnel into bind, which finds the list by ID and, if it is present, wraps
 * the root and the list in an immutable holder.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;

public final class FragmentInstockFinishDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvInStockFinishDetail;

  /**
   * Private, so instances come only from bind after the list lookup has succeeded.
   */
  private FragmentInstockFinishDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvInStockFinishDetail) {
    this.rootView = rootView;
    this.rvInStockFinishDetail = rvInStockFinishDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstockFinishDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstockFinishDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches with addView only when asked; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_instock_finish_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstockFinishDetailBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break always means rv_inStock_finish_detail was absent, and the
    // exception below names it.
    missingId: {
      id = R.id.rv_inStock_finish_detail;
      RecyclerView rvInStockFinishDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvInStockFinishDetail == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new FragmentInstockFinishDetailBinding((LinearLayout) rootView, rvInStockFinishDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
