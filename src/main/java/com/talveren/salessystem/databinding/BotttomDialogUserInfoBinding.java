/*
 * Turns the bottom user-info dialog layout into a binding that holds its LinearLayout root, a
 * close icon, a height-capped recycler list and a confirm text view. Both inflate methods call
 * bind, which finds the three children in a fixed order and builds the binding only when none is
 * null. Otherwise it throws, naming the first id it could not find.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;
import com.evralio.library_base.widget.MaxHeightRecyclerView;

public final class BotttomDialogUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  /**
   * The list's type is the library_base MaxHeightRecyclerView, so the layout must declare that
   * class for this view.
   */
  @NonNull
  public final MaxHeightRecyclerView userInfoList;

  @NonNull
  public final TextView confirmButton;

  /**
   * Private constructor: bind is the only caller, and it passes views already checked non-null.
   */
  private BotttomDialogUserInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
      @NonNull MaxHeightRecyclerView rvUserInfo, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.closeIcon = ivCancel;
    this.userInfoList = rvUserInfo;
    this.confirmButton = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BotttomDialogUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BotttomDialogUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below. A true attachToParent with a null parent fails there
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.botttom_dialog_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BotttomDialogUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      // The generic lookup infers MaxHeightRecyclerView from the assignment, so a view of another
      // class under this id fails with a ClassCastException and not with the missing-view
      // exception.
      id = R.id.rv_user_info;
      MaxHeightRecyclerView rvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvUserInfo == null) {
        break missingId;
      }

      // This confirm id comes from the mlkitscanner library's R class and not the app's R, so it
      // matches only when the layout uses that id value.
      id = com.maning.mlkitscanner.R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new BotttomDialogUserInfoBinding((LinearLayout) rootView, ivCancel, rvUserInfo,
          tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
