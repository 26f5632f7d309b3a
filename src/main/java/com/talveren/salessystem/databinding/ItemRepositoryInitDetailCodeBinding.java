/*
 * Holds the single CustomTextView tvCode of the item_repository_init_detail_code layout, whose
 * root is a ConstraintLayout. inflate builds the layout detached and optionally adds it to the
 * parent. bind looks up tvCode by id and throws with the id's resource name when it is absent.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.CustomTextView;

public final class ItemRepositoryInitDetailCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView tvCode;

  public ItemRepositoryInitDetailCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView tvCode) {
    this.rootView = rootView;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepositoryInitDetailCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepositoryInitDetailCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and addView is done afterward, so bind receives the row's own
    // root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_repository_init_detail_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepositoryInitDetailCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_code;
      CustomTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws.
      return new ItemRepositoryInitDetailCodeBinding((ConstraintLayout) rootView, tvCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
