/*
 * View binding for one product row showing name, number and SKU code. inflate builds the row, and
 * bind finds the three TextViews by id under a RelativeLayout root. bind checks them in a fixed
 * order and throws on the first missing one, naming its resource, so a binding is never built with
 * a null field.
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

@SuppressWarnings("unchecked")
public final class AdapterConfirmStockNotOrderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView productNameText;

  @NonNull
  public final TextView productNumText;

  @NonNull
  public final TextView productSkucodeText;

  /**
   * The parameters carry the layout-id names and the fields use different names; the order is
   * name, number, then SKU code.
   */
  public AdapterConfirmStockNotOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvProductName, @NonNull TextView tvProductNum,
      @NonNull TextView tvProductSkucode) {
    this.rootView = rootView;
    this.productNameText = tvProductName;
    this.productNumText = tvProductNum;
    this.productSkucodeText = tvProductSkucode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterConfirmStockNotOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterConfirmStockNotOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so attachment depends only on attachToParent.
    View root = inflater.inflate(R.layout.adapter_confirm_stock_not_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterConfirmStockNotOrderBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is kept for the error message.
    int id;
    // Each failed lookup breaks out of this block with id still holding the failing resource, and
    // only full success returns from inside it. For example, if tv_product_num is missing, id is
    // R.id.tv_product_num and tv_product_skucode is never looked up.
    missingId: {
      id = R.id.tv_product_name;
      // findChildViewById searches the root's descendants, not only its direct children.
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_num;
      TextView tvProductNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNum == null) {
        break missingId;
      }

      id = R.id.tv_product_skucode;
      TextView tvProductSkucode = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSkucode == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException.
      return new AdapterConfirmStockNotOrderBinding((RelativeLayout) rootView, tvProductName,
          tvProductNum, tvProductSkucode);
    }
    // getResourceName returns the full package:type/entry name of the missing view's id, which
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
