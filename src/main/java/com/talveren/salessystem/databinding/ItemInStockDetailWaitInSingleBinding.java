/*
 * Abstract binding holder for the item_in_stock_detail_wait_in_single layout. It exposes four
 * child views and one ProductInfo variable, mItem, and leaves the setter to a subclass. The static
 * inflate overloads build the view tree and binding together, and bind wraps a view already
 * inflated from that layout. The overloads without a component fall back to DataBindingUtil's
 * default component.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.CustomTextView;

import adapter.ProductInfo;

public abstract class ItemInStockDetailWaitInSingleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout groupNum2Layout;

  @NonNull
  public final TextView groupCategoryText;

  @NonNull
  public final TextView groupNum1TypeNameText;

  @NonNull
  public final CustomTextView subProductNameText;

  /**
   * Only a subclass's setItem writes this field, and getItem returns it as-is, null until an item
   * is set.
   */
  @Bindable
  public ProductInfo mItem;

  /**
   * Takes child views that the subclass has already located, and hands _localFieldCount to
   * ViewDataBinding.
   */
  public ItemInStockDetailWaitInSingleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout groupNum2Layout, TextView groupCategoryText,
      TextView groupNum1TypeNameText, CustomTextView subProductNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupNum2Layout = groupNum2Layout;
    this.groupCategoryText = groupCategoryText;
    this.groupNum1TypeNameText = groupNum1TypeNameText;
    this.subProductNameText = subProductNameText;
  }

  /**
   * Implementations must keep the item and schedule a rebind so the bound text views follow it;
   * null is allowed.
   */
  public abstract void setItem(@Nullable ProductInfo item);

  @Nullable
  public ProductInfo getItem() {
    return mItem;
  }

  @NonNull
  public static ItemInStockDetailWaitInSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing root even with attachToRoot false lets LayoutInflater size the root element against
   * it.
   */
  @NonNull
  public static ItemInStockDetailWaitInSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInStockDetailWaitInSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInStockDetailWaitInSingleBinding>inflateInternal(inflater, R.layout.item_in_stock_detail_wait_in_single, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemInStockDetailWaitInSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInStockDetailWaitInSingleBinding>inflateInternal(inflater, R.layout.item_in_stock_detail_wait_in_single, null, false, component);
  }

  public static ItemInStockDetailWaitInSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInStockDetailWaitInSingleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, and the cast relies on the view having come from
    // this layout.
    return (ItemInStockDetailWaitInSingleBinding)bind(component, view, R.layout.item_in_stock_detail_wait_in_single);
  }
}
