/*
 * Holds direct references to the views of the item_inventory_finished_list layout, so a
 * finished-inventory row can be filled without repeated lookups. Both inflate overloads inflate
 * that layout and pass the root to bind. bind looks up each required child by id in a fixed order.
 * It then either builds the binding or throws an exception naming the first id it could not find.
 * The root view must be a ConstraintLayout because bind casts it directly, and every field is
 * final and set once by the constructor.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.CustomTextView;

/**
 * A plain holder with no variables or rebinding: to refresh a row, callers write straight to the
 * exposed views.
 */
public final class ItemInventoryFinishedListBinding implements ViewBinding {
  /**
   * The layout's root, returned unchanged by every getRoot call; this is the view a caller adds to
   * a parent or uses as a list item.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInventoryListItem;

  @NonNull
  public final ConstraintLayout clInventoryResult;

  @NonNull
  public final ImageView ivInventoryResult;

  @NonNull
  public final TextView tvInventoryCheckNumDes;

  /**
   * The layout's view with this id must really be a CustomTextView; otherwise bind fails with a
   * ClassCastException instead of the missing-id NullPointerException.
   */
  @NonNull
  public final CustomTextView tvInventoryCheckNumValue;

  @NonNull
  public final TextView tvInventoryQuantityDes;

  @NonNull
  public final TextView tvInventoryQuantityValue;

  @NonNull
  public final TextView tvInventoryRangeDes;

  @NonNull
  public final TextView tvInventoryRangeValue;

  @NonNull
  public final TextView tvInventoryReceiptDes;

  @NonNull
  public final TextView tvInventoryReceiptValue;

  @NonNull
  public final CustomTextView tvInventoryResult;

  @NonNull
  public final TextView tvInventoryRightTag;

  @NonNull
  public final TextView tvInventoryTimeHour;

  @NonNull
  public final CustomTextView tvInventoryTimeYear;

  @NonNull
  public final TextView tvInventoryWarehouseDes;

  @NonNull
  public final TextView tvWarehouseValue;

  /**
   * Performs no lookup or null check of its own, so bind is the path that guarantees every
   * argument was actually found in the layout.
   */
  public ItemInventoryFinishedListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInventoryListItem, @NonNull ConstraintLayout clInventoryResult,
      @NonNull ImageView ivInventoryResult, @NonNull TextView tvInventoryCheckNumDes,
      @NonNull CustomTextView tvInventoryCheckNumValue, @NonNull TextView tvInventoryQuantityDes,
      @NonNull TextView tvInventoryQuantityValue, @NonNull TextView tvInventoryRangeDes,
      @NonNull TextView tvInventoryRangeValue, @NonNull TextView tvInventoryReceiptDes,
      @NonNull TextView tvInventoryReceiptValue, @NonNull CustomTextView tvInventoryResult,
      @NonNull TextView tvInventoryRightTag, @NonNull TextView tvInventoryTimeHour,
      @NonNull CustomTextView tvInventoryTimeYear, @NonNull TextView tvInventoryWarehouseDes,
      @NonNull TextView tvWarehouseValue) {
    this.rootView = rootView;
    this.clInventoryListItem = clInventoryListItem;
    this.clInventoryResult = clInventoryResult;
    this.ivInventoryResult = ivInventoryResult;
    this.tvInventoryCheckNumDes = tvInventoryCheckNumDes;
    this.tvInventoryCheckNumValue = tvInventoryCheckNumValue;
    this.tvInventoryQuantityDes = tvInventoryQuantityDes;
    this.tvInventoryQuantityValue = tvInventoryQuantityValue;
    this.tvInventoryRangeDes = tvInventoryRangeDes;
    this.tvInventoryRangeValue = tvInventoryRangeValue;
    this.tvInventoryReceiptDes = tvInventoryReceiptDes;
    this.tvInventoryReceiptValue = tvInventoryReceiptValue;
    this.tvInventoryResult = tvInventoryResult;
    this.tvInventoryRightTag = tvInventoryRightTag;
    this.tvInventoryTimeHour = tvInventoryTimeHour;
    this.tvInventoryTimeYear = tvInventoryTimeYear;
    this.tvInventoryWarehouseDes = tvInventoryWarehouseDes;
    this.tvWarehouseValue = tvWarehouseValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against a container
   * and the caller must add the root to a parent itself.
   */
  @NonNull
  public static ItemInventoryFinishedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInventoryFinishedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout's own root, which
    // bind needs to cast; passing parent still lets the inflater build layout params suited to it.
    View root = inflater.inflate(R.layout.item_inventory_finished_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If several ids are missing, only the first one in this order is reported, because the first
   * null lookup breaks out of the block.
   */
  @NonNull
  public static ItemInventoryFinishedListBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id that failed,
    // for the error message.
    int id;
    // Normal completion returns from inside this block, so the code after it is reached only
    // through a break on a missing view.
    missingId: {
      id = R.id.cl_inventory_list_item;
      // Searches below rootView for the id; a null result means the layout lacks that view, not
      // that it is hidden.
      ConstraintLayout clInventoryListItem = ViewBindings.findChildViewById(rootView, id);
      if (clInventoryListItem == null) {
        break missingId;
      }

      id = R.id.cl_inventory_result;
      ConstraintLayout clInventoryResult = ViewBindings.findChildViewById(rootView, id);
      if (clInventoryResult == null) {
        break missingId;
      }

      id = R.id.iv_inventory_result;
      ImageView ivInventoryResult = ViewBindings.findChildViewById(rootView, id);
      if (ivInventoryResult == null) {
        break missingId;
      }

      id = R.id.tv_inventory_check_num_des;
      TextView tvInventoryCheckNumDes = ViewBindings.findChildViewById(rootView, id);
      if (tvInventoryCheckNumDes == null) {
        break missingId;
      }

      id = R.id.tv_inventory_check_num_value;
      CustomTextView tvInventoryCheckNumValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInventoryCheckNumValue == null) {
        break missingId;
      }

      id = R.id.tv_inventory_quantity_des;
      TextView tvInventoryQuantityDes = ViewBindings.findChildViewById(rootView, id);
      if (tvInventoryQuantityDes == null) {
        break missingId;
      }

      id = R.id.tv_inventory_quantity_value;
      TextView tvInventoryQuantityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInventoryQuantityValue == null) {
        break missingId;
      }

      id = R.id.tv_inventory_range_des;
      TextView tvInventoryRangeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvInventoryRangeDes == null) {
        break missingId;
      }

      id = R.id.tv_inventory_range_value;
      TextView tvInventoryRangeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInventoryRangeValue == null) {
        break missingId;
      }

      id = R.id.tv_inventory_receipt_des;
      TextView tvInventoryReceiptDes = ViewBindings.findChildViewById(rootView, id);
      if (tvInventoryReceiptDes == null) {
        break missingId;
      }

      id = R.id.tv_inventory_receipt_value;
      TextView tvInventoryReceiptValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInventoryReceiptValue == null) {
        break missingId;
      }

      id = R.id.tv_inventory_result;
      CustomTextView tvInventoryResult = ViewBindings.findChildViewById(rootView, id);
      if (tvInventoryResult == null) {
        break missingId;
      }

      id = R.id.tv_inventory_right_tag;
      TextView tvInventoryRightTag = ViewBindings.findChildViewById(rootView, id);
      if (tvInventoryRightTag == null) {
        break missingId;
      }

      id = R.id.tv_inventory_time_hour;
      TextView tvInventoryTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (tvInventoryTimeHour == null) {
        break missingId;
      }

      id = R.id.tv_inventory_time_year;
      CustomTextView tvInventoryTimeYear = ViewBindings.findChildViewById(rootView, id);
      if (tvInventoryTimeYear == null) {
        break missingId;
      }

      id = R.id.tv_inventory_warehouse_des;
      TextView tvInventoryWarehouseDes = ViewBindings.findChildViewById(rootView, id);
      if (tvInventoryWarehouseDes == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_value;
      TextView tvWarehouseValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseValue == null) {
        break missingId;
      }

      // The root cast happens only after every child was found; a layout whose root is not a
      // ConstraintLayout fails here with a ClassCastException.
      return new ItemInventoryFinishedListBinding((ConstraintLayout) rootView, clInventoryListItem,
          clInventoryResult, ivInventoryResult, tvInventoryCheckNumDes, tvInventoryCheckNumValue,
          tvInventoryQuantityDes, tvInventoryQuantityValue, tvInventoryRangeDes,
          tvInventoryRangeValue, tvInventoryReceiptDes, tvInventoryReceiptValue, tvInventoryResult,
          tvInventoryRightTag, tvInventoryTimeHour, tvInventoryTimeYear, tvInventoryWarehouseDes,
          tvWarehouseValue);
    }
    // Turns the numeric id into its readable resource name, in the form package:id/name (for
    // example com.talveren.salessystem:id/tv_warehouse_value), so the message shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time surfaces a layout mismatch at once rather than later, when a field
    // would otherwise be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
