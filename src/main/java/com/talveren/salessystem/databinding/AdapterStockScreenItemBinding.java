/*
 * Binds the adapter_stock_screen_item row, which pairs a checkbox with a store-name label, to
 * typed fields. inflate builds the row detached, attaches it only on request, then calls bind,
 * which looks up cb_stock and then tv_store_name and throws on the first that is absent. The root
 * RelativeLayout is stored both as root and as rlStockItem.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;

/**
 * A view binding for the {@code adapter_stock_screen_item} layout.
 */
public final class AdapterStockScreenItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final CheckBox cbStock;

  /**
   * Always the same object as root, because bind fills it by casting the root view.
   */
  @NonNull
  public final RelativeLayout rlStockItem;

  @NonNull
  public final TextView tvStoreName;

  public AdapterStockScreenItemBinding(@NonNull RelativeLayout root, @NonNull CheckBox cbStock,
      @NonNull RelativeLayout rlStockItem, @NonNull TextView tvStoreName) {
    this.root = root;
    this.cbStock = cbStock;
    this.rlStockItem = rlStockItem;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterStockScreenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStockScreenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams while attach is false, so adding is left to the check
    // below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_stock_screen_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStockScreenItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_stock;
      CheckBox cbStock = ViewBindings.findChildViewById(rootView, id);
      if (cbStock == null) {
        break missingId;
      }

      // A direct cast with no lookup, so a root of another type fails with a ClassCastException
      // rather than with the missing-view error.
      RelativeLayout rlStockItem = (RelativeLayout) rootView;

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      return new AdapterStockScreenItemBinding((RelativeLayout) rootView, cbStock, rlStockItem,
          tvStoreName);
    }
    // Runs only after a break; id then holds whichever of the two ids was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
