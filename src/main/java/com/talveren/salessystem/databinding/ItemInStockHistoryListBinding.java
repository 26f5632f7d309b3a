/*
 * Plain view binding for the in-stock history row. It holds direct references to the root
 * ConstraintLayout and nine required children, with no variables or dirty tracking. inflate builds
 * the tree from item_in_stock_history_list and passes it to bind. bind looks each child up by id
 * and either builds the holder or throws an error that names the first id it could not find.
 * Callers then fill the public fields themselves.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.CustomTextView;
import com.evralio.library_base.widget.ExpandableLinearLayout;
import com.evralio.library_base.widget.TextViewDrawable;

public final class ItemInStockHistoryListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInStockListItem;

  @NonNull
  public final ExpandableLinearLayout elInStockGoodsList;

  @NonNull
  public final LinearLayout llInStockNum;

  @NonNull
  public final CustomTextView tvInStockAlreadyNumValue;

  @NonNull
  public final TextView tvInStockCodeValue;

  @NonNull
  public final TextViewDrawable tvInStockTimeHour;

  @NonNull
  public final CustomTextView tvInStockTimeYear;

  @NonNull
  public final TextView tvInStockTypeValue;

  @NonNull
  public final TextView tvInStockWarehouseValue;

  /**
   * Stores the references only; bind is the path that checks each child exists before calling
   * this.
   */
  public ItemInStockHistoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInStockListItem,
      @NonNull ExpandableLinearLayout elInStockGoodsList, @NonNull LinearLayout llInStockNum,
      @NonNull CustomTextView tvInStockAlreadyNumValue, @NonNull TextView tvInStockCodeValue,
      @NonNull TextViewDrawable tvInStockTimeHour, @NonNull CustomTextView tvInStockTimeYear,
      @NonNull TextView tvInStockTypeValue, @NonNull TextView tvInStockWarehouseValue) {
    this.rootView = rootView;
    this.clInStockListItem = clInStockListItem;
    this.elInStockGoodsList = elInStockGoodsList;
    this.llInStockNum = llInStockNum;
    this.tvInStockAlreadyNumValue = tvInStockAlreadyNumValue;
    this.tvInStockCodeValue = tvInStockCodeValue;
    this.tvInStockTimeHour = tvInStockTimeHour;
    this.tvInStockTimeYear = tvInStockTimeYear;
    this.tvInStockTypeValue = tvInStockTypeValue;
    this.tvInStockWarehouseValue = tvInStockWarehouseValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received as the row's root.
    return rootView;
  }

  @NonNull
  public static ItemInStockHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row is created detached and its root element's layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInStockHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false, even when attaching, keeps the returned view as the row's root
    // rather than the parent, which inflate returns when it attaches; the parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_in_stock_history_list, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // This runs after addView, so if a child is missing the exception is thrown with the row
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemInStockHistoryListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this block with id still set to the id that failed, which
    // skips the constructor call below.
    missingId: {
      id = R.id.cl_in_stock_list_item;
      // The lookups run in field order, so when both cl_in_stock_list_item and ll_in_stock_num are
      // absent, cl_in_stock_list_item is the id reported.
      ConstraintLayout clInStockListItem = ViewBindings.findChildViewById(rootView, id);
      if (clInStockListItem == null) {
        break missingId;
      }

      id = R.id.el_in_stock_goods_list;
      ExpandableLinearLayout elInStockGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (elInStockGoodsList == null) {
        break missingId;
      }

      id = R.id.ll_in_stock_num;
      LinearLayout llInStockNum = ViewBindings.findChildViewById(rootView, id);
      if (llInStockNum == null) {
        break missingId;
      }

      id = R.id.tv_in_stock_already_num_value;
      CustomTextView tvInStockAlreadyNumValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInStockAlreadyNumValue == null) {
        break missingId;
      }

      id = R.id.tv_in_stock_code_value;
      TextView tvInStockCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInStockCodeValue == null) {
        break missingId;
      }

      id = R.id.tv_in_stock_time_hour;
      TextViewDrawable tvInStockTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (tvInStockTimeHour == null) {
        break missingId;
      }

      id = R.id.tv_in_stock_time_year;
      CustomTextView tvInStockTimeYear = ViewBindings.findChildViewById(rootView, id);
      if (tvInStockTimeYear == null) {
        break missingId;
      }

      id = R.id.tv_in_stock_type_value;
      TextView tvInStockTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInStockTypeValue == null) {
        break missingId;
      }

      id = R.id.tv_in_stock_warehouse_value;
      TextView tvInStockWarehouseValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInStockWarehouseValue == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new ItemInStockHistoryListBinding((ConstraintLayout) rootView, clInStockListItem,
          elInStockGoodsList, llInStockNum, tvInStockAlreadyNumValue, tvInStockCodeValue,
          tvInStockTimeHour, tvInStockTimeYear, tvInStockTypeValue, tvInStockWarehouseValue);
    }
    // Converts the numeric id to its full resource name so the message shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
