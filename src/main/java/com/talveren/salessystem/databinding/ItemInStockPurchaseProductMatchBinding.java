/*
 * Declares the six views of the item_in_stock_purchase_product_match binding and the static
 * factories that produce one. All inflate overloads end in ViewDataBinding.inflateInternal with
 * this layout id, and those without a component use DataBindingUtil.getDefaultComponent(). The
 * bind overloads attach a binding to a view that is already inflated. A concrete subclass supplies
 * the views through the protected constructor, which fixes them in final fields.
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
 * Binding for R.layout.item_in_stock_purchase_product_match: name, the three counts and the two
 * clickable areas (damaged goods, code detail).
 */
public abstract class ItemInStockPurchaseProductMatchBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNowInCount;

  @NonNull
  public final TextView tvWaitInCount;

  @NonNull
  public final TextView tvDamagedCount;

  @NonNull
  public final LinearLayout llDamaged;

  @NonNull
  public final LinearLayout llCodeDetail;

  /**
   * Views arrive in the order the Impl reads them out of its bindings array.
   */
  protected ItemInStockPurchaseProductMatchBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      LinearLayout llCodeDetail,
      LinearLayout llDamaged,
      TextView tvDamagedCount,
      TextView tvName,
      TextView tvNowInCount,
      TextView tvWaitInCount) {
    // The count passed through is 0 from the concrete subclass, so no observable field is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    // Parameter order follows the subclass's slots: llCodeDetail 1, llDamaged 2, tvDamagedCount 3,
    // tvName 4, tvNowInCount 5, tvWaitInCount 6; two TextView or two LinearLayout parameters
    // swapped in order would still compile but would bind the wrong views.
    this.llCodeDetail = llCodeDetail;
    this.llDamaged = llDamaged;
    this.tvDamagedCount = tvDamagedCount;
    this.tvName = tvName;
    this.tvNowInCount = tvNowInCount;
    this.tvWaitInCount = tvWaitInCount;
  }

  @NonNull
  public static ItemInStockPurchaseProductMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The component argument is filled with the default one, so this resolves to the four-argument
    // overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemInStockPurchaseProductMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInStockPurchaseProductMatchBinding>inflateInternal(inflater, R.layout.item_in_stock_purchase_product_match, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInStockPurchaseProductMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInStockPurchaseProductMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root means the root's layout_ attributes are not applied against a parent; callers
    // that need them should pass a parent with attachToRoot false.
    return ViewDataBinding.<ItemInStockPurchaseProductMatchBinding>inflateInternal(inflater, R.layout.item_in_stock_purchase_product_match, null, false, component);
  }

  public static ItemInStockPurchaseProductMatchBinding bind(@NonNull View view) {
    // Fills in the default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInStockPurchaseProductMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built for view, and the returned binding is cast to
    // this type.
    return (ItemInStockPurchaseProductMatchBinding)bind(component, view, R.layout.item_in_stock_purchase_product_match);
  }
}
