/*
 * Binds the item_inventory_wait_list layout to typed fields so callers reach its child views
 * without looking each one up again. Both inflate overloads end in bind, which finds every
 * required child under the root and passes them all to the constructor; the final fields are never
 * reassigned after that. The root must be a ConstraintLayout, and that same object fills both
 * rootView and inventoryListItem. If any child is missing, bind throws rather than returning a
 * partly filled binding.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.CustomTextView;
import com.evralio.library_base.widget.TextViewDrawable;

public final class ItemInventoryWaitListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  public final ConstraintLayout inventoryListItem;

  @NonNull
  public final ImageView ivFuncArrow;

  @NonNull
  public final LinearLayout llOutFunc;

  @NonNull
  public final TextViewDrawable tvInventoryBottomBegin;

  @NonNull
  public final TextView tvInventoryRangeDes;

  @NonNull
  public final TextView tvInventoryRangeValue;

  @NonNull
  public final TextView tvInventoryReceiptDes;

  @NonNull
  public final TextView tvInventoryReceiptTimeValue;

  @NonNull
  public final TextView tvInventoryReceiptValue;

  @NonNull
  public final TextView tvInventoryRightTag;

  @NonNull
  public final CustomTextView tvWarehouseValue;

  @NonNull
  public final View vFuncDivider;

  @NonNull
  public final View viewInventoryBottomBegin;

  @NonNull
  public final View viewInventoryBottomMenu;

  /**
   * Stores the views exactly as given and checks nothing itself. Only bind guarantees that none of
   * them is null and that clInventoryListItem is the root view.
   */
  public ItemInventoryWaitListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInventoryListItem, @NonNull ImageView ivFuncArrow,
      @NonNull LinearLayout llOutFunc, @NonNull TextViewDrawable tvInventoryBottomBegin,
      @NonNull TextView tvInventoryRangeDes, @NonNull TextView tvInventoryRangeValue,
      @NonNull TextView tvInventoryReceiptDes, @NonNull TextView tvInventoryReceiptTimeValue,
      @NonNull TextView tvInventoryReceiptValue, @NonNull TextView tvInventoryRightTag,
      @NonNull CustomTextView tvWarehouseValue, @NonNull View vFuncDivider,
      @NonNull View viewInventoryBottomBegin, @NonNull View viewInventoryBottomMenu) {
    this.rootView = rootView;
    this.inventoryListItem = clInventoryListItem;
    this.ivFuncArrow = ivFuncArrow;
    this.llOutFunc = llOutFunc;
    this.tvInventoryBottomBegin = tvInventoryBottomBegin;
    this.tvInventoryRangeDes = tvInventoryRangeDes;
    this.tvInventoryRangeValue = tvInventoryRangeValue;
    this.tvInventoryReceiptDes = tvInventoryReceiptDes;
    this.tvInventoryReceiptTimeValue = tvInventoryReceiptTimeValue;
    this.tvInventoryReceiptValue = tvInventoryReceiptValue;
    this.tvInventoryRightTag = tvInventoryRightTag;
    this.tvWarehouseValue = tvWarehouseValue;
    this.vFuncDivider = vFuncDivider;
    this.viewInventoryBottomBegin = viewInventoryBottomBegin;
    this.viewInventoryBottomMenu = viewInventoryBottomMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root therefore gets no layout params from a
   * parent, and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ItemInventoryWaitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInventoryWaitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build matching layout params, but always attaches by hand
    // below. That means attachToParent true needs a non-null parent, because parent.addView is
    // then called on it.
    View root = inflater.inflate(R.layout.item_inventory_wait_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInventoryWaitListBinding bind(@NonNull View rootView) {
    // On the first missing child view, jump out with its id for the error message.
    int id;
    missingId: {
      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout. No
      // id lookup is made for this view.
      ConstraintLayout inventoryListItem = (ConstraintLayout) rootView;

      // id is set before each lookup so that after a break it still names the view that was not
      // found. Lookups stop at the first miss, so the views after it are never checked.
      id = R.id.iv_func_arrow;
      ImageView ivFuncArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivFuncArrow == null) {
        break missingId;
      }

      id = R.id.ll_out_func;
      LinearLayout llOutFunc = ViewBindings.findChildViewById(rootView, id);
      if (llOutFunc == null) {
        break missingId;
      }

      id = R.id.tv_inventory_bottom_begin;
      TextViewDrawable tvInventoryBottomBegin = ViewBindings.findChildViewById(rootView, id);
      if (tvInventoryBottomBegin == null) {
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

      id = R.id.tv_inventory_receipt_time_value;
      TextView tvInventoryReceiptTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInventoryReceiptTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_inventory_receipt_value;
      TextView tvInventoryReceiptValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInventoryReceiptValue == null) {
        break missingId;
      }

      id = R.id.tv_inventory_right_tag;
      TextView tvInventoryRightTag = ViewBindings.findChildViewById(rootView, id);
      if (tvInventoryRightTag == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_value;
      CustomTextView tvWarehouseValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseValue == null) {
        break missingId;
      }

      id = R.id.v_func_divider;
      View vFuncDivider = ViewBindings.findChildViewById(rootView, id);
      if (vFuncDivider == null) {
        break missingId;
      }

      id = R.id.view_inventory_bottom_begin;
      View viewInventoryBottomBegin = ViewBindings.findChildViewById(rootView, id);
      if (viewInventoryBottomBegin == null) {
        break missingId;
      }

      id = R.id.view_inventory_bottom_menu;
      View viewInventoryBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (viewInventoryBottomMenu == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view. The root is passed twice, once as
      // the root and once as the list item.
      return new ItemInventoryWaitListBinding((ConstraintLayout) rootView, inventoryListItem,
          ivFuncArrow, llOutFunc, tvInventoryBottomBegin, tvInventoryRangeDes, tvInventoryRangeValue,
          tvInventoryReceiptDes, tvInventoryReceiptTimeValue, tvInventoryReceiptValue,
          tvInventoryRightTag, tvWarehouseValue, vFuncDivider, viewInventoryBottomBegin,
          viewInventoryBottomMenu);
    }
    // Turns the numeric id into its full resource name for the message. For example, if
    // ll_out_func was missing, id still holds R.id.ll_out_func, and the message ends with the app
    // package followed by :id/ll_out_func.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
