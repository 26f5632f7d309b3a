/*
 * Holds the views of the item_in_stock_detail_in_group layout as final fields, together with the
 * ProductInfo they display. Instances come from the static inflate and bind methods, which reach
 * ViewDataBinding with this layout id and return the subclass mapped to it. Callers then hand over
 * the data through setItem, which the subclass implements.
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

public abstract class ItemInStockDetailInGroupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llChild;

  @NonNull
  public final LinearLayout llGroupNum2;

  @NonNull
  public final TextView tvGroupCategory;

  @NonNull
  public final CustomTextView tvGroupName;

  @NonNull
  public final TextView tvGroupNum1TypeName;

  /**
   * Null until setItem is first called; getItem returns whatever was last passed, null included.
   */
  @Bindable
  public ProductInfo mItem;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable fields the subclass may
   * track.
   */
  public ItemInStockDetailInGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llChild, LinearLayout llGroupNum2,
      TextView tvGroupCategory, CustomTextView tvGroupName, TextView tvGroupNum1TypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llChild = llChild;
    this.llGroupNum2 = llGroupNum2;
    this.tvGroupCategory = tvGroupCategory;
    this.tvGroupName = tvGroupName;
    this.tvGroupNum1TypeName = tvGroupNum1TypeName;
  }

  public abstract void setItem(@Nullable ProductInfo Data);

  @Nullable
  public ProductInfo getItem() {
    return mItem;
  }

  @NonNull
  public static ItemInStockDetailInGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent(), so every inflate
    // path ends in inflateInternal with item_in_stock_detail_in_group.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInStockDetailInGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInStockDetailInGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInStockDetailInGroupBinding>inflateInternal(inflater, R.layout.item_in_stock_detail_in_group, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemInStockDetailInGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // parent until something adds it.
    return ViewDataBinding.<ItemInStockDetailInGroupBinding>inflateInternal(inflater, R.layout.item_in_stock_detail_in_group, null, false, component);
  }

  public static ItemInStockDetailInGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInStockDetailInGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding already linked to the view when there is one. The cast fails if the view
    // came from another layout.
    return (ItemInStockDetailInGroupBinding)bind(component, view, R.layout.item_in_stock_detail_in_group);
  }
}
