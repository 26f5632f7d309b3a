/*
 * Abstract binding holder for the item_in_stock_purchase_deficiency_product layout. It exposes a
 * single TextView and declares no bindable variables. The inflate overloads create the view tree
 * and binding at once, and bind wraps an existing view from that layout. The forms without a
 * component use DataBindingUtil's default and forward to the deprecated ones that take it.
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

public abstract class ItemInStockPurchaseDeficiencyProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  /**
   * The subclass locates nameText and passes it in; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public ItemInStockPurchaseDeficiencyProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }

  @NonNull
  public static ItemInStockPurchaseDeficiencyProductBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing root with attachToRoot false still lets LayoutInflater resolve the row's layout params
   * against it.
   */
  @NonNull
  public static ItemInStockPurchaseDeficiencyProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInStockPurchaseDeficiencyProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInStockPurchaseDeficiencyProductBinding>inflateInternal(inflater, R.layout.item_in_stock_purchase_deficiency_product, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemInStockPurchaseDeficiencyProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent, so the inflated row is detached and its root element's layout params are not
    // resolved against a container.
    return ViewDataBinding.<ItemInStockPurchaseDeficiencyProductBinding>inflateInternal(inflater, R.layout.item_in_stock_purchase_deficiency_product, null, false, component);
  }

  public static ItemInStockPurchaseDeficiencyProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInStockPurchaseDeficiencyProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class, and the cast relies on the view having come from this
    // layout.
    return (ItemInStockPurchaseDeficiencyProductBinding)bind(component, view, R.layout.item_in_stock_purchase_deficiency_product);
  }
}
