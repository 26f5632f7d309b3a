/*
 * Binds the dialog_inventory_add layout, whose root RelativeLayout is exposed twice: privately
 * through getRoot and publicly as addOrderLayout. inflate delegates to bind, which finds two
 * TextViews by id. bind either returns a binding with every field set or throws, naming the first
 * id it could not find.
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

public final class DialogInventoryAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addOrderLayout;

  @NonNull
  public final TextView stockHeadText;

  @NonNull
  public final TextView stockScanText;

  /**
   * bind passes the same object as rootView and rlAddOrder.
   */
  private DialogInventoryAddBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlAddOrder, @NonNull TextView tvStockHead,
      @NonNull TextView tvStockScan) {
    this.rootView = rootView;
    this.addOrderLayout = rlAddOrder;
    this.stockHeadText = tvStockHead;
    this.stockScanText = tvStockScan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInventoryAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInventoryAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so a non-null parent only lends layout params. The root is
    // attached by hand only when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_inventory_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInventoryAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root itself serves as the add-order layout, so no lookup is done for it. This cast
      // throws ClassCastException before any child search if the root is another type.
      RelativeLayout rlAddOrder = (RelativeLayout) rootView;

      id = R.id.tv_stock_head;
      TextView tvStockHead = ViewBindings.findChildViewById(rootView, id);
      if (tvStockHead == null) {
        break missingId;
      }

      id = R.id.tv_stock_scan;
      TextView tvStockScan = ViewBindings.findChildViewById(rootView, id);
      if (tvStockScan == null) {
        break missingId;
      }

      return new DialogInventoryAddBinding((RelativeLayout) rootView, rlAddOrder, tvStockHead,
          tvStockScan);
    }
    // getResourceName turns the int id into a readable name for the message. For example, it gives
    // the name for tv_stock_scan when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
