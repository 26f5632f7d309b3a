/*
 * Binds the two text views of a storage row, title and content, under a LinearLayout root. inflate
 * builds the view tree and passes it to bind. bind looks up each child by id and fails fast,
 * naming the view that is missing.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;

public final class ItemEwmPutInStorageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContentEwmPut;

  @NonNull
  public final TextView tvTitleEwmPut;

  private ItemEwmPutInStorageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContentEwmPut, @NonNull TextView tvTitleEwmPut) {
    this.rootView = rootView;
    this.tvContentEwmPut = tvContentEwmPut;
    this.tvTitleEwmPut = tvTitleEwmPut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEwmPutInStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEwmPutInStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout params. Attaching happens separately,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ewm_put_in_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEwmPutInStorageBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id of the view that
    // was not found.
    missingId: {
      id = R.id.tv_content_ewm_put;
      TextView tvContentEwmPut = ViewBindings.findChildViewById(rootView, id);
      if (tvContentEwmPut == null) {
        break missingId;
      }

      id = R.id.tv_title_ewm_put;
      TextView tvTitleEwmPut = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEwmPut == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails on this cast.
      return new ItemEwmPutInStorageBinding((LinearLayout) rootView, tvContentEwmPut,
          tvTitleEwmPut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
