/*
 * Abstract binding for the purchase in-stock product list footer, with no named views, so it holds
 * only factory methods. The overloads without a component fill in DataBindingUtil's default
 * component and forward to the deprecated overloads. Those inflate or bind
 * layout_purchase_in_stock_product_list_footer through ViewDataBinding, which builds the concrete
 * subclass.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

public abstract class LayoutPurchaseInStockProductListFooterBinding extends ViewDataBinding {
  public LayoutPurchaseInStockProductListFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The count of observed fields comes from the subclass, which passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutPurchaseInStockProductListFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated footer is not attached and the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPurchaseInStockProductListFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The call passes a null parent and false for attaching.
    return ViewDataBinding.<LayoutPurchaseInStockProductListFooterBinding>inflateInternal(inflater, R.layout.layout_purchase_in_stock_product_list_footer, null, false, component);
  }

  @NonNull
  public static LayoutPurchaseInStockProductListFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether root receives the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPurchaseInStockProductListFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Parent and attach flag go straight to inflateInternal along with the footer layout id.
    return ViewDataBinding.<LayoutPurchaseInStockProductListFooterBinding>inflateInternal(inflater, R.layout.layout_purchase_in_stock_product_list_footer, root, attachToRoot, component);
  }

  public static LayoutPurchaseInStockProductListFooterBinding bind(@NonNull View view) {
    // Wraps a footer view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPurchaseInStockProductListFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast gives the footer's own type.
    return (LayoutPurchaseInStockProductListFooterBinding)bind(component, view, R.layout.layout_purchase_in_stock_product_list_footer);
  }
}
