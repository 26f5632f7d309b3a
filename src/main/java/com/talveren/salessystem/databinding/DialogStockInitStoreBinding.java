/*
 * Binds the dialog_stock_init_store layout: a LinearLayout root with a single LinearLayout child,
 * stockLayout. inflate passes the inflated root to bind. bind returns a binding only when ll_stock
 * is found, and otherwise throws naming it.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;

public final class DialogStockInitStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout stockLayout;

  /**
   * Private, so bind creates instances only after ll_stock has been found.
   */
  private DialogStockInitStoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llStock) {
    this.rootView = rootView;
    this.stockLayout = llStock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStockInitStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStockInitStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so a non-null parent only supplies layout params. The addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_stock_init_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStockInitStoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_stock;
      // With only one required child, the exception below can only name ll_stock.
      LinearLayout llStock = ViewBindings.findChildViewById(rootView, id);
      if (llStock == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogStockInitStoreBinding((LinearLayout) rootView, llStock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
