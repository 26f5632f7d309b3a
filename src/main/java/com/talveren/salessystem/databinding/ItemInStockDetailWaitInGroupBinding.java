/*
 * Abstract binding holder for the item_in_stock_detail_wait_in_group layout. It exposes five child
 * views and one ProductInfo variable, mItem, and leaves the setter to a subclass. The static
 * inflate overloads build the view tree and the binding together, while bind wraps a view that was
 * already inflated from that layout. Each overload without a component argument supplies
 * DataBindingUtil's default component and delegates to the deprecated form that takes one.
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

public abstract class ItemInStockDetailWaitInGroupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llChild;

  @NonNull
  public final LinearLayout groupNum2Layout;

  @NonNull
  public final TextView groupCategoryText;

  @NonNull
  public final CustomTextView groupNameText;

  @NonNull
  public final TextView groupNum1TypeNameText;

  /**
   * Only a subclass's setItem writes this field, and getItem returns it unchanged, so it stays
   * null until an item is set.
   */
  @Bindable
  public ProductInfo mItem;

  /**
   * Receives child views that the subclass has already located, and passes _localFieldCount
   * straight to ViewDataBinding.
   */
  public ItemInStockDetailWaitInGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout childLayout, LinearLayout groupNum2Layout,
      TextView groupCategoryText, CustomTextView groupNameText, TextView groupNum1TypeNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llChild = childLayout;
    this.groupNum2Layout = groupNum2Layout;
    this.groupCategoryText = groupCategoryText;
    this.groupNameText = groupNameText;
    this.groupNum1TypeNameText = groupNum1TypeNameText;
  }

  /**
   * Implementations must store the item and schedule a rebind so the bound text views follow it;
   * null is accepted.
   */
  public abstract void setItem(@Nullable ProductInfo item);

  @Nullable
  public ProductInfo getItem() {
    return mItem;
  }

  @NonNull
  public static ItemInStockDetailWaitInGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing root even with attachToRoot false lets LayoutInflater resolve the root element's
   * layout params against it.
   */
  @NonNull
  public static ItemInStockDetailWaitInGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInStockDetailWaitInGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInStockDetailWaitInGroupBinding>inflateInternal(inflater, R.layout.item_in_stock_detail_wait_in_group, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemInStockDetailWaitInGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInStockDetailWaitInGroupBinding>inflateInternal(inflater, R.layout.item_in_stock_detail_wait_in_group, null, false, component);
  }

  public static ItemInStockDetailWaitInGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInStockDetailWaitInGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding lookup which class to build, and the cast relies on that
    // lookup returning this type.
    return (ItemInStockDetailWaitInGroupBinding)bind(component, view, R.layout.item_in_stock_detail_wait_in_group);
  }
}
