/*
 * Binds the child inventory menu layout, whose RelativeLayout root is also exposed as the
 * add-order layout, along with delete and edit text views. The inflate methods pass the new view
 * to bind. bind casts the root and then looks up the two text views, throwing with the first
 * missing id's name if either is absent.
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

public final class DialogChildInventoryMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView: bind sets both from the one root view.
   */
  @NonNull
  public final RelativeLayout addOrderLayout;

  @NonNull
  public final TextView stockDeleteButton;

  @NonNull
  public final TextView stockEditButton;

  private DialogChildInventoryMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlAddOrder, @NonNull TextView tvStockDelete,
      @NonNull TextView tvStockEdit) {
    this.rootView = rootView;
    this.addOrderLayout = rlAddOrder;
    this.stockDeleteButton = tvStockDelete;
    this.stockEditButton = tvStockEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChildInventoryMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChildInventoryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, so a null parent with attachToParent true ends in a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_child_inventory_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChildInventoryMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is used directly instead of being looked up, so there is no missing-view check
      // for it. A root that is not a RelativeLayout throws ClassCastException here, before any
      // lookup.
      RelativeLayout rlAddOrder = (RelativeLayout) rootView;

      id = R.id.tv_stock_delete;
      TextView tvStockDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvStockDelete == null) {
        break missingId;
      }

      id = R.id.tv_stock_edit;
      TextView tvStockEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvStockEdit == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as addOrderLayout.
      return new DialogChildInventoryMenuBinding((RelativeLayout) rootView, rlAddOrder,
          tvStockDelete, tvStockEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
