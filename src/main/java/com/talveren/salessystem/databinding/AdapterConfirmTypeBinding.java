/*
 * Binds the adapter_confirm_type row: a selection icon, a name label and a divider line inside a
 * RelativeLayout root. inflate always leads into bind, which resolves the three children by id in
 * order. If one is absent, bind throws a NullPointerException naming the first missing id. The
 * root itself is exposed twice, as rootView and as rlType.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;

public final class AdapterConfirmTypeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vLine;

  public AdapterConfirmTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSelected, @NonNull RelativeLayout rlType, @NonNull TextView tvName,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.rlType = rlType;
    this.tvName = tvName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterConfirmTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterConfirmTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is added to explicitly below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_confirm_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterConfirmTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      // rlType is the root view itself rather than a looked-up child, so it needs no null check
      // and always refers to the same object as rootView.
      RelativeLayout rlType = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_line;
      // vLine is typed as a plain View, so a view of any class with this id satisfies the lookup.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new AdapterConfirmTypeBinding((RelativeLayout) rootView, ivSelected, rlType, tvName,
          vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
