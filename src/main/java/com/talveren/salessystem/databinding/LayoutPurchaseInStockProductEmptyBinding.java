/*
 * View binding for the empty state of the purchase in-stock product list, and it holds only the
 * root LinearLayout. inflate inflates without attaching, adds the root to the parent itself when
 * asked, then passes it to bind. bind checks the view for null and wraps it, cast to LinearLayout.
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

public final class LayoutPurchaseInStockProductEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutPurchaseInStockProductEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPurchaseInStockProductEmptyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the returned root has to be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPurchaseInStockProductEmptyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params while this method
    // decides on attaching.
    View root = inflater.inflate(R.layout.layout_purchase_in_stock_product_empty, parent, false);
    if (attachToParent) {
      // Adding the view here, not in inflate, means bind always gets the layout's own root, never
      // the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPurchaseInStockProductEmptyBinding bind(@NonNull View rootView) {
    // A null view fails at once with a NullPointerException whose message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a LinearLayout.
    return new LayoutPurchaseInStockProductEmptyBinding((LinearLayout) rootView);
  }
}
