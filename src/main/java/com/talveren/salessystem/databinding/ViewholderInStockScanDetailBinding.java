/*
 * Wraps the root of the in-stock scan detail row, which exposes no child views by id, so binding
 * only checks and casts the root.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talveren.salessystem.R;

public final class ViewholderInStockScanDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewholderInStockScanDetailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderInStockScanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderInStockScanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only provides layout parameters; when attachToParent is
    // true, the parent must be non-null to receive the view.
    View root = inflater.inflate(R.layout.viewholder_in_stock_scan_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderInStockScanDetailBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException naming the parameter; a root that is not a
    // LinearLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewholderInStockScanDetailBinding((LinearLayout) rootView);
  }
}
