/*
 * Declares the data-binding class for the editable inventory row layout, exposing eight non-null
 * view fields that a concrete subclass fills in through the constructor. Each static inflate or
 * bind entry point passes the layout id to ViewDataBinding and casts the result to this type. It
 * uses the default DataBindingComponent unless a component is passed in.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.CustomTextView;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

public abstract class ItemEditInventoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final EasySwipeMenuLayout esmlRoot;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final LinearLayout llMoneyCount;

  @NonNull
  public final LinearLayout slContent;

  @NonNull
  public final TextView tvGoodsCategory;

  @NonNull
  public final TextView tvInventoryQuantity;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Receives views the subclass has already resolved and only stores them. _localFieldCount is
   * passed to the parent unchanged.
   */
  public ItemEditInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clContent, EasySwipeMenuLayout esmlRoot, FrameLayout flDelete,
      LinearLayout llMoneyCount, LinearLayout slContent, TextView tvGoodsCategory,
      TextView tvInventoryQuantity, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.esmlRoot = esmlRoot;
    this.flDelete = flDelete;
    this.llMoneyCount = llMoneyCount;
    this.slContent = slContent;
    this.tvGoodsCategory = tvGoodsCategory;
    this.tvInventoryQuantity = tvInventoryQuantity;
    this.tvTitle = tvTitle;
  }

  /**
   * The one-argument form never attaches to a parent, since it passes null and false through
   * inflateComponent.
   */
  @NonNull
  public static ItemEditInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEditInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditInventoryBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes attachToRoot straight through, so with true the inflated view is added to root.
    return ViewDataBinding.<ItemEditInventoryBinding>inflateInternal(inflater, R.layout.item_edit_inventory, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemEditInventoryBinding inflateComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEditInventoryBinding>inflateInternal(inflater, R.layout.item_edit_inventory, null, false, component);
  }

  public static ItemEditInventoryBinding bind(@NonNull View view) {
    return bindComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditInventoryBinding bindComponent(@NonNull View view,
      @Nullable Object component) {
    // The parent bind returns the binding created for this layout id, so the view must come from
    // item_edit_inventory for the cast to hold.
    return (ItemEditInventoryBinding)bind(component, view, R.layout.item_edit_inventory);
  }
}
