/*
 * Turns the bottom stock dialog layout into a binding that holds its LinearLayout root, its stock
 * list and its cancel and confirm text views. Both inflate methods end in bind, which looks up
 * each child by id and builds the binding only after all three are found. The first view that is
 * missing stops the lookups and raises an exception that names its id.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;

public final class BotttomDialogStockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView stockItemList;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  /**
   * Private, so instances are made only by bind, after every view has been checked for null.
   */
  private BotttomDialogStockBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvStockItem, @NonNull TextView tvCancle, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.stockItemList = rvStockItem;
    this.cancelButton = tvCancle;
    this.confirmButton = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BotttomDialogStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BotttomDialogStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attaching false lets the inflater use the parent's layout params without
    // attaching the view. The addView call below does the attaching, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.botttom_dialog_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BotttomDialogStockBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rv_stock_item;
      RecyclerView rvStockItem = ViewBindings.findChildViewById(rootView, id);
      if (rvStockItem == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      // This id is read from the mlkitscanner library's R class, not the app's, so the lookup
      // succeeds only if the layout's confirm view has that same id value.
      id = com.maning.mlkitscanner.R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a LinearLayout.
      return new BotttomDialogStockBinding((LinearLayout) rootView, rvStockItem, tvCancle,
          tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
