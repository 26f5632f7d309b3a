/*
 * Holds typed references to the twelve views of the item_check_stock_product layout and a bindable
 * Boolean checked value, with static factories to inflate or bind that layout. The inflate
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to the four-argument
 * forms. Those forms call ViewDataBinding.inflateInternal with the layout id, and the bind
 * overloads cast the base bind result. A subclass supplies setChecked and the mapping of layout
 * slots to constructor arguments.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.CustomTextView;
import com.evralio.library_base.widget.ChildRecyclerView;
import com.evralio.library_base.widget.EditTextWithBt;

public abstract class ItemCheckStockProductBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditTextWithBt numInput;

  @NonNull
  public final FrameLayout editLayout;

  @NonNull
  public final CustomTextView inventoryNumDes;

  @NonNull
  public final TextView inventoryNumDesStar;

  @NonNull
  public final ChildRecyclerView childList;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final TextView profitLoss;

  @NonNull
  public final TextView profitLossDes;

  @NonNull
  public final TextView inventoryQuantity;

  @NonNull
  public final TextView nowCount;

  @NonNull
  public final CustomTextView titleView;

  /**
   * Holds the last value given to setChecked; it may be null, and getChecked returns it unchanged.
   */
  @Bindable
  public Boolean mChecked;

  /**
   * Argument names follow the layout ids while the fields use other names; for example, etbNum
   * becomes numInput and tvInventoryProfitLoss becomes profitLoss. The argument order must match
   * the subclass's casts, because several arguments share the TextView type and would silently
   * swap if reordered.
   */
  public ItemCheckStockProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clContent, EditTextWithBt etbNum, FrameLayout flEdit,
      CustomTextView inventoryNumDes, TextView inventoryNumDesStar, ChildRecyclerView rvChild,
      TextView tvEdit, TextView tvInventoryProfitLoss, TextView tvInventoryProfitLossDes,
      TextView tvInventoryQuantity, TextView tvNowCount, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = clContent;
    this.numInput = etbNum;
    this.editLayout = flEdit;
    this.inventoryNumDes = inventoryNumDes;
    this.inventoryNumDesStar = inventoryNumDesStar;
    this.childList = rvChild;
    this.editButton = tvEdit;
    this.profitLoss = tvInventoryProfitLoss;
    this.profitLossDes = tvInventoryProfitLossDes;
    this.inventoryQuantity = tvInventoryQuantity;
    this.nowCount = tvNowCount;
    this.titleView = tvTitle;
  }

  /**
   * Each implementation decides whether setting this value refreshes any view.
   */
  public abstract void setChecked(@Nullable Boolean checked);

  @Nullable
  public Boolean getChecked() {
    return mChecked;
  }

  @NonNull
  public static ItemCheckStockProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCheckStockProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a parent is given, the root takes its layout parameters from it, and attachToRoot true
    // also adds the root to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCheckStockProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCheckStockProductBinding>inflateInternal(inflater, R.layout.item_check_stock_product, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCheckStockProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attach, so the caller must place the returned root into a
    // container.
    return ViewDataBinding.<ItemCheckStockProductBinding>inflateInternal(inflater, R.layout.item_check_stock_product, null, false, component);
  }

  public static ItemCheckStockProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckStockProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCheckStockProductBinding)bind(component, view, R.layout.item_check_stock_product);
  }
}
