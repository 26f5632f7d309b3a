/*
 * Declares the data-binding type for the item_inventory_confirm layout, exposing three
 * CustomTextViews and a bindable BaseProduct variable. Callers create it through the inflate
 * overloads or bind, which use DataBindingUtil's default component when none is given, and then
 * pass it a product through setProduct. A concrete subclass decides how that product reaches the
 * views, while getProduct reads back the stored field.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.product.BaseProduct;
import com.talveren.salessystem.weight.CustomTextView;

public abstract class ItemInventoryConfirmBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvInventoryBefore;

  @NonNull
  public final CustomTextView tvInventoryNow;

  @NonNull
  public final CustomTextView tvNameLayoutInStockDetail;

  @Bindable
  public BaseProduct product;

  public ItemInventoryConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvInventoryBefore, CustomTextView tvInventoryNow,
      CustomTextView tvNameLayoutInStockDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInventoryBefore = tvInventoryBefore;
    this.tvInventoryNow = tvInventoryNow;
    this.tvNameLayoutInStockDetail = tvNameLayoutInStockDetail;
  }

  /**
   * Abstract, so storing the product and refreshing the views is left to a subclass; the parameter
   * may be null.
   */
  public abstract void setProduct(@Nullable BaseProduct product);

  @Nullable
  public BaseProduct getProduct() {
    // Returns whatever was last stored in the field, or null if nothing has been stored yet.
    return product;
  }

  @NonNull
  public static ItemInventoryConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInventoryConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemInventoryConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true; inflateInternal returns the
    // binding already typed as this class.
    return ViewDataBinding.<ItemInventoryConfirmBinding>inflateInternal(inflater, R.layout.item_inventory_confirm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemInventoryConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInventoryConfirmBinding>inflateInternal(inflater, R.layout.item_inventory_confirm, null, false, component);
  }

  public static ItemInventoryConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ItemInventoryConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInventoryConfirmBinding)bind(component, view, R.layout.item_inventory_confirm);
  }
}
