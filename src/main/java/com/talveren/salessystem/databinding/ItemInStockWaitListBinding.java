/*
 * Holds typed references to the views of the item_in_stock_wait_list layout, so callers reach them
 * through fields instead of repeated id lookups. An instance comes from one of the inflate
 * methods, which inflate the layout and pass its root to bind, or from calling bind directly on a
 * view already inflated from that layout. bind looks up each required child by id in a fixed order
 * and builds the binding only when all are found. The first id that cannot be found is reported in
 * a NullPointerException. The fields are final and set once in the constructor, so a binding
 * refers to the same views for its whole lifetime.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;
import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.CustomTextView;
import com.evralio.library_base.widget.ExpandableLinearLayout;
import com.evralio.library_base.widget.TextViewDrawable;

public final class ItemInStockWaitListBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; when the binding comes from bind,
   * this is the very view passed in, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * When built by bind, this is the same object as rootView, because bind casts the root view for
   * it instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout clInStockListItem;

  @NonNull
  public final ExpandableLinearLayout elInStockGoodsList;

  /**
   * A ConstraintLayout Group applies its visibility changes to the views it references, so callers
   * can show or hide those views together through this one field.
   */
  @NonNull
  public final Group groupFunc;

  @NonNull
  public final ImageView ivFuncArrow;

  @NonNull
  public final LinearLayout llInFunc;

  @NonNull
  public final ConstraintLayout llInStockProject;

  @NonNull
  public final TextViewDrawable tvInStockBottomBegin;

  @NonNull
  public final TextView tvInStockCodeValue;

  @NonNull
  public final TextView tvInStockProjectCode;

  @NonNull
  public final TextView tvInStockProjectName;

  @NonNull
  public final TextView tvInStockTypeValue;

  @NonNull
  public final CustomTextView tvInStockWaitNumValue;

  @NonNull
  public final TextView tvInStockWarehouseValue;

  @NonNull
  public final View vFuncDivider;

  @NonNull
  public final View viewInStockBottomBegin;

  @NonNull
  public final View viewInStockBottomMenu;

  @NonNull
  public final View viewInStockBottomMenuAnchor;

  @NonNull
  public final View viewInStockBottomMenuReal;

  /**
   * Stores the given views as they are and checks none of them, so any caller other than bind must
   * pass views that belong to this layout.
   */
  public ItemInStockWaitListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInStockListItem,
      @NonNull ExpandableLinearLayout elInStockGoodsList, @NonNull Group groupFunc,
      @NonNull ImageView ivFuncArrow, @NonNull LinearLayout llInFunc,
      @NonNull ConstraintLayout llInStockProject,
      @NonNull TextViewDrawable tvInStockBottomBegin, @NonNull TextView tvInStockCodeValue,
      @NonNull TextView tvInStockProjectCode, @NonNull TextView tvInStockProjectName,
      @NonNull TextView tvInStockTypeValue, @NonNull CustomTextView tvInStockWaitNumValue,
      @NonNull TextView tvInStockWarehouseValue, @NonNull View vFuncDivider,
      @NonNull View viewInStockBottomBegin, @NonNull View viewInStockBottomMenu,
      @NonNull View viewInStockBottomMenuAnchor, @NonNull View viewInStockBottomMenuReal) {
    this.rootView = rootView;
    this.clInStockListItem = clInStockListItem;
    this.elInStockGoodsList = elInStockGoodsList;
    this.groupFunc = groupFunc;
    this.ivFuncArrow = ivFuncArrow;
    this.llInFunc = llInFunc;
    this.llInStockProject = llInStockProject;
    this.tvInStockBottomBegin = tvInStockBottomBegin;
    this.tvInStockCodeValue = tvInStockCodeValue;
    this.tvInStockProjectCode = tvInStockProjectCode;
    this.tvInStockProjectName = tvInStockProjectName;
    this.tvInStockTypeValue = tvInStockTypeValue;
    this.tvInStockWaitNumValue = tvInStockWaitNumValue;
    this.tvInStockWarehouseValue = tvInStockWarehouseValue;
    this.vFuncDivider = vFuncDivider;
    this.viewInStockBottomBegin = viewInStockBottomBegin;
    this.viewInStockBottomMenu = viewInStockBottomMenu;
    this.viewInStockBottomMenuAnchor = viewInStockBottomMenuAnchor;
    this.viewInStockBottomMenuReal = viewInStockBottomMenuReal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInStockWaitListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes produce no LayoutParams, and the
    // view stays unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInStockWaitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, so the inflated root itself is returned and parent
    // only supplies its LayoutParams; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.item_in_stock_wait_list, parent, false);
    // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInStockWaitListBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, for the error message
    int id;
    // The labeled block lets each failed lookup jump with break to the error path after it, while
    // a full success returns from inside the block and never reaches that path.
    missingId: {
      // The root must itself be a ConstraintLayout; any other view type makes this cast throw
      // ClassCastException before any child is looked up.
      ConstraintLayout clInStockListItem = (ConstraintLayout) rootView;

      // Each id is stored in id before its lookup, so when a lookup returns null, id still names
      // the missing view. For example, if iv_func_arrow is absent, the two earlier lookups
      // succeed, the third breaks out with id set to R.id.iv_func_arrow, and the message names
      // that view.
      id = R.id.el_in_stock_goods_list;
      // Finds the view with this id under rootView and returns it as the declared field type, or
      // null when no such view exists.
      ExpandableLinearLayout elInStockGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (elInStockGoodsList == null) {
        break missingId;
      }

      id = R.id.group_func;
      Group groupFunc = ViewBindings.findChildViewById(rootView, id);
      if (groupFunc == null) {
        break missingId;
      }

      id = R.id.iv_func_arrow;
      ImageView ivFuncArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivFuncArrow == null) {
        break missingId;
      }

      id = R.id.ll_in_func;
      LinearLayout llInFunc = ViewBindings.findChildViewById(rootView, id);
      if (llInFunc == null) {
        break missingId;
      }

      id = R.id.ll_in_stock_project;
      ConstraintLayout llInStockProject = ViewBindings.findChildViewById(rootView, id);
      if (llInStockProject == null) {
        break missingId;
      }

      id = R.id.tv_in_stock_bottom_begin;
      TextViewDrawable tvInStockBottomBegin = ViewBindings.findChildViewById(rootView, id);
      if (tvInStockBottomBegin == null) {
        break missingId;
      }

      id = R.id.tv_in_stock_code_value;
      TextView tvInStockCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInStockCodeValue == null) {
        break missingId;
      }

      id = R.id.tv_in_stock_project_code;
      TextView tvInStockProjectCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInStockProjectCode == null) {
        break missingId;
      }

      id = R.id.tv_in_stock_project_name;
      TextView tvInStockProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvInStockProjectName == null) {
        break missingId;
      }

      id = R.id.tv_in_stock_type_value;
      TextView tvInStockTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInStockTypeValue == null) {
        break missingId;
      }

      id = R.id.tv_in_stock_wait_num_value;
      CustomTextView tvInStockWaitNumValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInStockWaitNumValue == null) {
        break missingId;
      }

      id = R.id.tv_in_stock_warehouse_value;
      TextView tvInStockWarehouseValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInStockWarehouseValue == null) {
        break missingId;
      }

      id = R.id.v_func_divider;
      View vFuncDivider = ViewBindings.findChildViewById(rootView, id);
      if (vFuncDivider == null) {
        break missingId;
      }

      id = R.id.view_in_stock_bottom_begin;
      View viewInStockBottomBegin = ViewBindings.findChildViewById(rootView, id);
      if (viewInStockBottomBegin == null) {
        break missingId;
      }

      id = R.id.view_in_stock_bottom_menu;
      View viewInStockBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (viewInStockBottomMenu == null) {
        break missingId;
      }

      id = R.id.view_in_stock_bottom_menu_anchor;
      View viewInStockBottomMenuAnchor = ViewBindings.findChildViewById(rootView, id);
      if (viewInStockBottomMenuAnchor == null) {
        break missingId;
      }

      id = R.id.view_in_stock_bottom_menu_real;
      View viewInStockBottomMenuReal = ViewBindings.findChildViewById(rootView, id);
      if (viewInStockBottomMenuReal == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups have succeeded; rootView is passed twice, once as
      // the root and once as clInStockListItem.
      return new ItemInStockWaitListBinding((ConstraintLayout) rootView, clInStockListItem,
          elInStockGoodsList, groupFunc, ivFuncArrow, llInFunc, llInStockProject,
          tvInStockBottomBegin, tvInStockCodeValue, tvInStockProjectCode, tvInStockProjectName,
          tvInStockTypeValue, tvInStockWaitNumValue, tvInStockWarehouseValue, vFuncDivider,
          viewInStockBottomBegin, viewInStockBottomMenu, viewInStockBottomMenuAnchor,
          viewInStockBottomMenuReal);
    }
    // getResourceName turns the numeric id into its full resource name of the form
    // package:type/entry, which keeps the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required view counts as unusable, so bind fails at once instead of
    // returning a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
