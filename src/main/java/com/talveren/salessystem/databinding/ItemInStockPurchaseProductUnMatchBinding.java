/*
 * Gives typed access to the views of R.layout.item_in_stock_purchase_product_un_match: two
 * TextViews for name and count, a LinearLayout for barcode rows, a TextViewDrawable and a second
 * LinearLayout for deficient products. An instance comes either from an inflate overload, which
 * inflates the layout and builds its binding, or from bind, which wraps a view already inflated
 * from this layout. Both paths go through the ViewDataBinding base, which creates the concrete
 * subclass and passes the found views into the protected constructor. The overloads without a
 * component argument forward DataBindingUtil's default component.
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

import com.evralio.library_base.widget.TextViewDrawable;
import com.talveren.salessystem.R;

/**
 * Binding for R.layout.item_in_stock_purchase_product_un_match: name, count, the barcode container and
 * the expandable list of deficient products.
 */
public abstract class ItemInStockPurchaseProductUnMatchBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final TextViewDrawable tvDeficiency;

  @NonNull
  public final LinearLayout llDeficiency;

  /**
   * Views arrive in the order the Impl reads them out of its bindings array.
   */
  protected ItemInStockPurchaseProductUnMatchBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      LinearLayout llCode,
      LinearLayout llDeficiency,
      TextView tvCount,
      TextViewDrawable tvDeficiency,
      TextView tvName) {
    // _localFieldCount tells the base how many observable fields to watch; the concrete subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are assigned in parameter order, not declaration order. tvName and tvCount share a
    // type, as do llCode and llDeficiency, so passing either pair in swapped order would not fail
    // a cast but would swap the fields.
    this.llCode = llCode;
    this.llDeficiency = llDeficiency;
    this.tvCount = tvCount;
    this.tvDeficiency = tvDeficiency;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemInStockPurchaseProductUnMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With root given and attachToRoot false, root only supplies layout parameters and the
    // returned view stays detached from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemInStockPurchaseProductUnMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns its binding, typed by the explicit
    // type argument.
    return ViewDataBinding.<ItemInStockPurchaseProductUnMatchBinding>inflateInternal(inflater, R.layout.item_in_stock_purchase_product_un_match, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInStockPurchaseProductUnMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInStockPurchaseProductUnMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false for attaching means the inflated root gets no parent layout
    // parameters.
    return ViewDataBinding.<ItemInStockPurchaseProductUnMatchBinding>inflateInternal(inflater, R.layout.item_in_stock_purchase_product_un_match, null, false, component);
  }

  public static ItemInStockPurchaseProductUnMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInStockPurchaseProductUnMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id on the given view; the cast narrows it
    // to this type.
    return (ItemInStockPurchaseProductUnMatchBinding)bind(component, view, R.layout.item_in_stock_purchase_product_un_match);
  }
}
