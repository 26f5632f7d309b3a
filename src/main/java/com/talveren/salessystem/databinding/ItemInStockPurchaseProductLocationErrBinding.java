/*
 * Declares the three views of the item_in_stock_purchase_product_location_err binding and the
 * static ways to obtain one. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id; overloads without a component fill in DataBindingUtil.getDefaultComponent(). The
 * bind overloads wrap a view that is already inflated instead. A concrete subclass looks the views
 * up and passes them to the protected constructor, which stores each in a final field exactly
 * once.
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

/**
 * Binding for R.layout.item_in_stock_purchase_product_location_err: product name, barcode count and
 * the container the barcode rows are rendered into.
 */
public abstract class ItemInStockPurchaseProductLocationErrBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final LinearLayout llCode;

  /**
   * Views arrive in the order the Impl reads them out of its bindings array.
   */
  protected ItemInStockPurchaseProductLocationErrBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      LinearLayout llCode,
      TextView tvCount,
      TextView tvName) {
    // _localFieldCount tells the superclass how many observable fields to track; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are assigned straight from the arguments, so their @NonNull holds only if the
    // subclass passes views it found in the layout.
    this.llCode = llCode;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemInStockPurchaseProductLocationErrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The caller's root serves for layout params and, when attachToRoot is true, as the parent the
    // new view is added to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemInStockPurchaseProductLocationErrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class is built; the cast to this type is done by the
    // generic type argument.
    return ViewDataBinding.<ItemInStockPurchaseProductLocationErrBinding>inflateInternal(inflater, R.layout.item_in_stock_purchase_product_location_err, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInStockPurchaseProductLocationErrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInStockPurchaseProductLocationErrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view has no parent and its layout_
    // attributes are not resolved against one, so the caller must attach it.
    return ViewDataBinding.<ItemInStockPurchaseProductLocationErrBinding>inflateInternal(inflater, R.layout.item_in_stock_purchase_product_location_err, null, false, component);
  }

  public static ItemInStockPurchaseProductLocationErrBinding bind(@NonNull View view) {
    // Uses the default component, which is the same one the plain inflate overloads pass.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInStockPurchaseProductLocationErrBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding to build for view, and the result is cast to
    // this type.
    return (ItemInStockPurchaseProductLocationErrBinding)bind(component, view, R.layout.item_in_stock_purchase_product_location_err);
  }
}
