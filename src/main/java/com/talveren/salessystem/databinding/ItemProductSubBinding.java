/*
 * Holds the views of the item_product_sub layout: a LinearLayout root with a DashLine, a
 * RecyclerView and three text views, without data binding. inflate creates the layout without
 * attaching it and adds it to the parent only when asked. bind then looks up each child by id, and
 * a missing child stops the lookup with an error naming that id.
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
import com.evralio.library_base.widget.DashLine;
import com.evralio.library_base.widget.TextViewDrawable;

public final class ItemProductSubBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DashLine dlTop;

  @NonNull
  public final RecyclerView rvBarcode;

  @NonNull
  public final TextViewDrawable tvBarcodeHead;

  @NonNull
  public final TextView tvCollapseExpand;

  @NonNull
  public final TextView tvProductName;

  public ItemProductSubBinding(@NonNull LinearLayout rootView, @NonNull DashLine dlTop,
      @NonNull RecyclerView rvBarcode, @NonNull TextViewDrawable tvBarcodeHead,
      @NonNull TextView tvCollapseExpand, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.dlTop = dlTop;
    this.rvBarcode = rvBarcode;
    this.tvBarcodeHead = tvBarcodeHead;
    this.tvCollapseExpand = tvCollapseExpand;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSubBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view separately, so bind always receives the
    // inflated root itself. With attachToParent true, the parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.item_product_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSubBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so on break the variable holds the id of the first view not
    // found, in the order listed.
    missingId: {
      id = R.id.dl_top;
      DashLine dlTop = ViewBindings.findChildViewById(rootView, id);
      if (dlTop == null) {
        break missingId;
      }

      id = R.id.rv_barcode;
      RecyclerView rvBarcode = ViewBindings.findChildViewById(rootView, id);
      if (rvBarcode == null) {
        break missingId;
      }

      id = R.id.tv_barcode_head;
      TextViewDrawable tvBarcodeHead = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcodeHead == null) {
        break missingId;
      }

      id = R.id.tv_collapse_expand;
      TextView tvCollapseExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvCollapseExpand == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or the cast throws ClassCastException.
      return new ItemProductSubBinding((LinearLayout) rootView, dlTop, rvBarcode, tvBarcodeHead,
          tvCollapseExpand, tvProductName);
    }
    // Builds the message from the resource entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
