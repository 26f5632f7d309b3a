/*
 * Declares the data-bound holder for the item_add_goods layout, with a checkbox, an edit field,
 * the row container and a bindable MainProduct variable mP. The static inflate and bind methods
 * defer to ViewDataBinding, which inflates or binds the layout with either the given component or
 * the default one and returns the concrete subclass. setMP is left abstract for that subclass,
 * which copies the product's values into the views.
 */
package com.evralio.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evralio.library_base.R;
import com.evralio.library_base.bean.MainProduct;
import com.evralio.library_base.widget.EditTextWithBt1;
import com.ruffian.library.widget.RCheckBox;

public abstract class ItemAddGoodsBinding extends ViewDataBinding {
  @NonNull
  public final RCheckBox cbGoods;

  @NonNull
  public final EditTextWithBt1 etAdd;

  @NonNull
  public final RelativeLayout rlGoods;

  /**
   * Holds the product last passed to setMP, or null before any call. getMP returns it unchanged.
   */
  @Bindable
  public MainProduct mP;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. It is passed
   * straight to ViewDataBinding.
   */
  public ItemAddGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RCheckBox cbGoods, EditTextWithBt1 etAdd, RelativeLayout rlGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbGoods = cbGoods;
    this.etAdd = etAdd;
    this.rlGoods = rlGoods;
  }

  public abstract void setMP(@Nullable MainProduct mP);

  @Nullable
  public MainProduct getMP() {
    return mP;
  }

  @NonNull
  public static ItemAddGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, so custom binding adapters set through
    // DataBindingUtil apply here too.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding are left to the library, which selects the concrete binding class from
    // the layout id.
    return ViewDataBinding.<ItemAddGoodsBinding>inflateInternal(inflater, R.layout.item_add_goods, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddGoodsBinding>inflateInternal(inflater, R.layout.item_add_goods, null, false, component);
  }

  public static ItemAddGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_add_goods, so the library returns this
    // binding type for it.
    return (ItemAddGoodsBinding)bind(component, view, R.layout.item_add_goods);
  }
}
