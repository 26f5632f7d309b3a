/*
 * Binds the fragment_user_info layout, a RelativeLayout root with a LinearLayout and a
 * RecyclerView inside. Each inflate overload ends in bind, which looks up both children in turn
 * and builds the immutable holder only when both lookups return a view.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;

public final class FragmentUserInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llLoadsir;

  @NonNull
  public final RecyclerView rvUserInfo;

  /**
   * Private, so only bind constructs instances, after both lookups have succeeded.
   */
  private FragmentUserInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llLoadsir, @NonNull RecyclerView rvUserInfo) {
    this.rootView = rootView;
    this.llLoadsir = llLoadsir;
    this.rvUserInfo = rvUserInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only provides layout params; attaching happens through addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being sought, so a break reports exactly the missing one: a tree with
    // ll_loadsir but without rv_user_info fails on the second check and the message names
    // rv_user_info.
    missingId: {
      id = R.id.ll_loadsir;
      LinearLayout llLoadsir = ViewBindings.findChildViewById(rootView, id);
      if (llLoadsir == null) {
        break missingId;
      }

      id = R.id.rv_user_info;
      RecyclerView rvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvUserInfo == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      return new FragmentUserInfoBinding((RelativeLayout) rootView, llLoadsir, rvUserInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
