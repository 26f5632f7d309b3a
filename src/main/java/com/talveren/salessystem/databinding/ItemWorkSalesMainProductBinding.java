/*
 * Holds typed references to the views of the item_work_sales_main_product layout, among them a
 * product image, title, price, count and a giveaway tag, plus a nested
 * LayoutSuitProductSubItemBinding for the sub-item layout it includes. No bindable variables are
 * declared, so any values in these views must be set through the references directly. The static
 * bind and inflate overloads look the binding up by R.layout.item_work_sales_main_product,
 * substituting DataBindingUtil's default component when none is passed.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.CustomTextView;

public abstract class ItemWorkSalesMainProductBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mainProductLayout;

  @NonNull
  public final ImageView itemImage;

  /**
   * Binding of the included sub-item layout rather than a plain view; the concrete subclass
   * forwards invalidation, pending-binding checks, the lifecycle owner and rebinds to it.
   */
  @NonNull
  public final LayoutSuitProductSubItemBinding subProductBinding;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView giveawayTag;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final CustomTextView itemMoney;

  @NonNull
  public final TextView itemMoneyRight;

  @NonNull
  public final CustomTextView itemTitle;

  /**
   * Arguments must arrive in this order because the concrete subclass passes entries of its
   * bindings array by position; swapping two views of the same type, such as the two
   * CustomTextViews, would compile but bind the wrong view.
   */
  public ItemWorkSalesMainProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMainProduct, ImageView ivItem1,
      LayoutSuitProductSubItemBinding layoutSubProduct1, LinearLayout llName1,
      TextView tvGiveawayTag, TextView tvItemCount1, CustomTextView tvItemMoney1,
      TextView tvItemMoney1Right, CustomTextView tvItemTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainProductLayout = clMainProduct;
    this.itemImage = ivItem1;
    this.subProductBinding = layoutSubProduct1;
    this.nameLayout = llName1;
    this.giveawayTag = tvGiveawayTag;
    this.itemCount = tvItemCount1;
    this.itemMoney = tvItemMoney1;
    this.itemMoneyRight = tvItemMoney1Right;
    this.itemTitle = tvItemTitle1;
  }

  public static ItemWorkSalesMainProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemWorkSalesMainProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWorkSalesMainProductBinding)bind(component, view, R.layout.item_work_sales_main_product);
  }

  @NonNull
  public static ItemWorkSalesMainProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWorkSalesMainProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemWorkSalesMainProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true; otherwise root just supplies
    // the layout params.
    return (ItemWorkSalesMainProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_work_sales_main_product, root, attachToRoot, component);
  }

  /**
   * This method is deprecated.
   * Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemWorkSalesMainProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new view is unattached and its root layout params are not
    // resolved.
    return (ItemWorkSalesMainProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_work_sales_main_product, null, false, component);
  }
}
