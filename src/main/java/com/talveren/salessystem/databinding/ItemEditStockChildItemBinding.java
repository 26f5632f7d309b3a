/*
 * Declares the data-binding class for the stock child row layout, with five non-null views: a
 * content LinearLayout, three TextViews and a plain View. Creation goes through the static inflate
 * and bind methods, which pass the layout id to ViewDataBinding along with DataBindingUtil's
 * default component unless another is given. A concrete subclass supplies the resolved views to
 * the constructor.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

public abstract class ItemEditStockChildItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Only stores the views; nothing reads from them here, and _localFieldCount goes to the parent
   * unchanged.
   */
  public ItemEditStockChildItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clContent, TextView tvCode, TextView tvNum,
      TextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.tvCode = tvCode;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @NonNull
  public static ItemEditStockChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEditStockChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Even when attachToRoot is false, root still supplies layout params for the inflated row.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditStockChildItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEditStockChildItemBinding>inflateInternal(inflater, R.layout.item_edit_stock_child_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemEditStockChildItemBinding inflateComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEditStockChildItemBinding>inflateInternal(inflater, R.layout.item_edit_stock_child_item, null, false, component);
  }

  /**
   * Uses the default component. The view must have been inflated from item_edit_stock_child_item
   * for the cast to hold.
   */
  public static ItemEditStockChildItemBinding bind(@NonNull View view) {
    return bindComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditStockChildItemBinding bindComponent(@NonNull View view,
      @Nullable Object component) {
    return (ItemEditStockChildItemBinding)bind(component, view, R.layout.item_edit_stock_child_item);
  }
}
