/*
 * View binding for a product row in the stock confirmation list that holds label, sort, name and
 * sum texts plus a nested RecyclerView. inflate builds the row, and bind looks up seven views by
 * id in a fixed order under a RelativeLayout root. bind stops at the first missing view and throws
 * a NullPointerException naming its resource, so every field of a constructed binding is non-null.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;

@SuppressWarnings("unchecked")
public final class AdapterConfirmStockOrderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout labelLayout;

  @NonNull
  public final LinearLayout productListItemLayout;

  @NonNull
  public final RecyclerView productListRecyclerView;

  @NonNull
  public final TextView labelSortText;

  @NonNull
  public final TextView productNameText;

  @NonNull
  public final TextView sortText;

  @NonNull
  public final TextView sumNumText;

  /**
   * Each parameter is stored in a field with a different name; for example, tvLableSort goes to
   * labelSortText and rvProductListItem goes to productListRecyclerView.
   */
  public AdapterConfirmStockOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llLabel, @NonNull LinearLayout llProductListItem,
      @NonNull RecyclerView rvProductListItem, @NonNull TextView tvLableSort,
      @NonNull TextView tvProductName, @NonNull TextView tvSort, @NonNull TextView tvSumNum) {
    this.rootView = rootView;
    this.labelLayout = llLabel;
    this.productListItemLayout = llProductListItem;
    this.productListRecyclerView = rvProductListItem;
    this.labelSortText = tvLableSort;
    this.productNameText = tvProductName;
    this.sortText = tvSort;
    this.sumNumText = tvSumNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterConfirmStockOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterConfirmStockOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so attachment depends only on attachToParent.
    View root = inflater.inflate(R.layout.adapter_confirm_stock_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterConfirmStockOrderBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is kept for the error message.
    int id;
    // Each failed lookup breaks out with id naming the failing view, and later lookups are
    // skipped. For example, if ll_label exists but ll_product_list_item does not, id is
    // R.id.ll_product_list_item and the five remaining lookups never run.
    missingId: {
      id = R.id.ll_label;
      LinearLayout llLabel = ViewBindings.findChildViewById(rootView, id);
      if (llLabel == null) {
        break missingId;
      }

      id = R.id.ll_product_list_item;
      LinearLayout llProductListItem = ViewBindings.findChildViewById(rootView, id);
      if (llProductListItem == null) {
        break missingId;
      }

      id = R.id.rv_product_list_item;
      // The RecyclerView is only located here; this class sets no adapter or layout manager on it.
      RecyclerView rvProductListItem = ViewBindings.findChildViewById(rootView, id);
      if (rvProductListItem == null) {
        break missingId;
      }

      id = R.id.tv_lable_sort;
      TextView tvLableSort = ViewBindings.findChildViewById(rootView, id);
      if (tvLableSort == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_sum_num;
      TextView tvSumNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSumNum == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException.
      return new AdapterConfirmStockOrderBinding((RelativeLayout) rootView, llLabel, llProductListItem,
          rvProductListItem, tvLableSort, tvProductName, tvSort, tvSumNum);
    }
    // id still holds the view that broke out of the block, so the message names the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
