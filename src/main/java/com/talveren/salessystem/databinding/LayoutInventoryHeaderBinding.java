/*
 * Binds the layout_inventory_header layout, whose RelativeLayout root is exposed both as the root
 * and as llInventoryHeader, along with one TextView found inside it. With only one child to find,
 * bind checks it directly instead of using a labeled block. If the child is missing, bind throws a
 * NullPointerException that names its id.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;

public final class LayoutInventoryHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llInventoryHeader;

  @NonNull
  public final TextView tvInventoryHeaderLeft;

  private LayoutInventoryHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llInventoryHeader, @NonNull TextView tvInventoryHeaderLeft) {
    this.rootView = rootView;
    this.llInventoryHeader = llInventoryHeader;
    this.tvInventoryHeaderLeft = tvInventoryHeaderLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInventoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInventoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout root comes back. It is added to parent afterwards
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_inventory_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInventoryHeaderBinding bind(@NonNull View rootView) {
    // The root needs no lookup. The cast throws ClassCastException if the layout's root is not a
    // RelativeLayout.
    RelativeLayout llInventoryHeader = (RelativeLayout) rootView;

    int id = R.id.tv_inventory_header_left;
    TextView tvInventoryHeaderLeft = ViewBindings.findChildViewById(rootView, id);
    // A missing header text is fatal, so no instance exists with tvInventoryHeaderLeft null.
    if (tvInventoryHeaderLeft == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutInventoryHeaderBinding((RelativeLayout) rootView, llInventoryHeader,
        tvInventoryHeaderLeft);
  }
}
