/*
 * Declares the data-bound holder for the item_unmatch_product layout. It exposes one RLinearLayout
 * and a bindable StockProductsEntity variable, stockProduct. The static inflate and bind methods
 * defer to ViewDataBinding with either the given component or the default one and return the
 * concrete subclass. setStockProduct is left abstract for that subclass to store the entity and
 * refresh the views.
 */
package com.evralio.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evralio.library_base.R;
import com.evralio.library_base.bean.StockProductsEntity;
import com.ruffian.library.widget.RLinearLayout;

public abstract class ItemUnmatchProductBinding extends ViewDataBinding {
  @NonNull
  public final RLinearLayout itemLayout;

  /**
   * Holds the entity last passed to setStockProduct, or null before any call. getStockProduct
   * returns it unchanged.
   */
  @Bindable
  public StockProductsEntity stockProduct;

  /**
   * The constructor's item argument is stored as itemLayout.
   */
  public ItemUnmatchProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RLinearLayout item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = item;
  }

  public abstract void setStockProduct(@Nullable StockProductsEntity stockProduct);

  @Nullable
  public StockProductsEntity getStockProduct() {
    return stockProduct;
  }

  @NonNull
  public static ItemUnmatchProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and passes no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUnmatchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnmatchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding are left to the library, which selects the concrete binding class from
    // the layout id.
    return ViewDataBinding.<ItemUnmatchProductBinding>inflateInternal(inflater, R.layout.item_unmatch_product, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemUnmatchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUnmatchProductBinding>inflateInternal(inflater, R.layout.item_unmatch_product, null, false, component);
  }

  public static ItemUnmatchProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUnmatchProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_unmatch_product.
    return (ItemUnmatchProductBinding)bind(component, view, R.layout.item_unmatch_product);
  }
}
