/*
 * Binds the order-manage-type row, a RelativeLayout holding a CheckBox and a name TextView. Either
 * inflate method loads adapter_order_manage_type, and bind looks up both children and wraps them
 * with the root, or throws an exception naming the first missing id. The root is stored both as
 * root and as parentType.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;

public final class AdapterOrderManageTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CheckBox typeCheckBox;

  /**
   * Same RelativeLayout object as root, assigned by the cast in bind.
   */
  @NonNull
  public final RelativeLayout parentType;

  @NonNull
  public final TextView name;

  private AdapterOrderManageTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox typeCheckBox, @NonNull RelativeLayout parentType, @NonNull TextView name) {
    this.root = rootView;
    this.typeCheckBox = typeCheckBox;
    this.parentType = parentType;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterOrderManageTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderManageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_order_manage_type, parent, false);
    // A non-null parent is required on this branch, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderManageTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The checkbox lookup comes before the root is cast, so a missing cb_type is reported even
      // when the root is not a RelativeLayout. Once the checkbox is found, a root of another type
      // throws ClassCastException at the cast below.
      id = R.id.cb_type;
      CheckBox typeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (typeCheckBox == null) {
        break missingId;
      }

      RelativeLayout parentType = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new AdapterOrderManageTypeBinding((RelativeLayout) rootView, typeCheckBox, parentType,
          name);
    }
    // Reached only through a break, with id set to whichever of cb_type or tv_name was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
