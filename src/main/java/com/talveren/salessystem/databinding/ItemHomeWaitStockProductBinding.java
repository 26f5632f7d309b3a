/*
 * Holds the four text views of a product row and the factories that create a binding for
 * R.layout.item_home_wait_stock_product. The inflate overloads without a component delegate to
 * those with one, passing DataBindingUtil.getDefaultComponent(), and all of them reach
 * ViewDataBinding.inflateInternal. bind goes through the base bind and casts the result to this
 * type.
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
import com.evralio.library_base.widget.TextViewDrawable;

public abstract class ItemHomeWaitStockProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvInstallCount;

  /**
   * tvName is a TextViewDrawable, the only view here that is not a plain TextView; the layout's
   * tv_name view must be that widget or the subclass cast fails.
   */
  @NonNull
  public final TextViewDrawable tvName;

  public ItemHomeWaitStockProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCount, TextView tvGift, TextView tvInstallCount,
      TextViewDrawable tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCount = tvCount;
    this.tvGift = tvGift;
    this.tvInstallCount = tvInstallCount;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemHomeWaitStockProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the row is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeWaitStockProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeWaitStockProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeWaitStockProductBinding>inflateInternal(inflater, R.layout.item_home_wait_stock_product, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeWaitStockProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeWaitStockProductBinding>inflateInternal(inflater, R.layout.item_home_wait_stock_product, null, false, component);
  }

  /**
   * Only views from item_home_wait_stock_product are valid, because the result is cast to this
   * binding type.
   */
  public static ItemHomeWaitStockProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeWaitStockProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemHomeWaitStockProductBinding)bind(component, view, R.layout.item_home_wait_stock_product);
  }
}
