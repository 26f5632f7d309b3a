/*
 * Declares the data-binding class for the editable stock item row. It holds eleven non-null views,
 * among them an EasySwipeMenuLayout, an EditTextWithBt, a FrameLayout and a nested
 * ChildRecyclerView. A concrete subclass resolves the views and passes them to the constructor in
 * parameter order. The static inflate and bind methods pass item_edit_stock_item_new and a
 * component to ViewDataBinding and cast the result to this type; the component is the default one
 * unless another is given.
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
import com.talveren.salessystem.weight.MediumTextView;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.evralio.library_base.widget.ChildRecyclerView;
import com.evralio.library_base.widget.EditTextWithBt;

public abstract class ItemEditStockItemNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final EasySwipeMenuLayout esmlRoot;

  @NonNull
  public final EditTextWithBt etbNum;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final LinearLayout llInputCount;

  @NonNull
  public final LinearLayout llMoneyCount;

  /**
   * A nested list inside each row. Nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final ChildRecyclerView rvChild;

  @NonNull
  public final MediumTextView tvCount;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvGoodsCategory;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Stores the eleven views in the order received. The parent gets only the component, the root
   * and _localFieldCount.
   */
  public ItemEditStockItemNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clContent, EasySwipeMenuLayout esmlRoot,
      EditTextWithBt etbNum, FrameLayout flDelete, LinearLayout llInputCount,
      LinearLayout llMoneyCount, ChildRecyclerView rvChild, MediumTextView tvCount,
      TextView tvGift, TextView tvGoodsCategory, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.esmlRoot = esmlRoot;
    this.etbNum = etbNum;
    this.flDelete = flDelete;
    this.llInputCount = llInputCount;
    this.llMoneyCount = llMoneyCount;
    this.rvChild = rvChild;
    this.tvCount = tvCount;
    this.tvGift = tvGift;
    this.tvGoodsCategory = tvGoodsCategory;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemEditStockItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEditStockItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's root and attach flag through, with the default DataBindingComponent.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditStockItemNewBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and view lookup happen inside the parent, which builds the subclass mapped to this
    // layout id.
    return ViewDataBinding.<ItemEditStockItemNewBinding>inflateInternal(inflater, R.layout.item_edit_stock_item_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemEditStockItemNewBinding inflateComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEditStockItemNewBinding>inflateInternal(inflater, R.layout.item_edit_stock_item_new, null, false, component);
  }

  /**
   * Works only on a view inflated from this layout; the result is cast back to this type.
   */
  public static ItemEditStockItemNewBinding bind(@NonNull View view) {
    return bindComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditStockItemNewBinding bindComponent(@NonNull View view,
      @Nullable Object component) {
    return (ItemEditStockItemNewBinding)bind(component, view, R.layout.item_edit_stock_item_new);
  }
}
