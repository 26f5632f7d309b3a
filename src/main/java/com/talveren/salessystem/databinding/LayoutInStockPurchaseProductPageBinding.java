/*
 * Exposes the RecyclerView of the in-stock purchase product page layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory without a component argument looks up the default binding component and forwards to the
 * overload that takes one. That overload hands the layout id to the ViewDataBinding helpers, and
 * the concrete subclass then supplies the view that fills the field.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.salessystem.R;

public abstract class LayoutInStockPurchaseProductPageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Called from the subclass constructor once the views are mapped; the field is final, so the
   * RecyclerView reference stays fixed for the life of the binding.
   */
  public LayoutInStockPurchaseProductPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LayoutInStockPurchaseProductPageBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated tree to root; with false, root only supplies
    // layout parameters.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutInStockPurchaseProductPageBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInStockPurchaseProductPageBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutInStockPurchaseProductPageBinding>inflateInternal(inflater, R.layout.layout_in_stock_purchase_product_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutInStockPurchaseProductPageBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutInStockPurchaseProductPageBinding>inflateInternal(inflater, R.layout.layout_in_stock_purchase_product_page, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static LayoutInStockPurchaseProductPageBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInStockPurchaseProductPageBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (LayoutInStockPurchaseProductPageBinding)bind(component, view, R.layout.layout_in_stock_purchase_product_page);
  }
}
