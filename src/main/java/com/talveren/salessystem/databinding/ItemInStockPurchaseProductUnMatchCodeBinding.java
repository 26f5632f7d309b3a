/*
 * Gives typed access to the single TextView of
 * R.layout.item_in_stock_purchase_product_un_match_code, a one-row layout. Instances come from the
 * inflate overloads, which inflate the layout, or from bind, which wraps a view already inflated
 * from it. In both cases the ViewDataBinding base builds the concrete subclass and hands tvCode to
 * the protected constructor. Overloads without a component forward DataBindingUtil's default
 * component.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

/**
 * Binding for R.layout.item_in_stock_purchase_product_un_match_code, one barcode row.
 */
public abstract class ItemInStockPurchaseProductUnMatchCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCode;

  /**
   * Views arrive in the order the Impl reads them out of its bindings array.
   */
  protected ItemInStockPurchaseProductUnMatchCodeBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView tvCode) {
    // The concrete subclass passes 0 here, so the base watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCode = tvCode;
  }

  @NonNull
  public static ItemInStockPurchaseProductUnMatchCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only lends layout parameters and the
    // returned row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemInStockPurchaseProductUnMatchCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id; the explicit type argument types the returned binding.
    return ViewDataBinding.<ItemInStockPurchaseProductUnMatchCodeBinding>inflateInternal(inflater, R.layout.item_in_stock_purchase_product_un_match_code, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInStockPurchaseProductUnMatchCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInStockPurchaseProductUnMatchCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the root view carries no parent layout parameters.
    return ViewDataBinding.<ItemInStockPurchaseProductUnMatchCodeBinding>inflateInternal(inflater, R.layout.item_in_stock_purchase_product_un_match_code, null, false, component);
  }

  public static ItemInStockPurchaseProductUnMatchCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInStockPurchaseProductUnMatchCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id on the view; the cast narrows it to
    // this type.
    return (ItemInStockPurchaseProductUnMatchCodeBinding)bind(component, view, R.layout.item_in_stock_purchase_product_un_match_code);
  }
}
