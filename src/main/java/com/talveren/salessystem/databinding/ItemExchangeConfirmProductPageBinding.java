/*
 * Declares the single RecyclerView of a page layout and the static factories that inflate or bind
 * R.layout.item_exchange_confirm_product_page. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal and fill in the default component when none is given. bind casts
 * whatever the base bind returns for that layout id.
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

public abstract class ItemExchangeConfirmProductPageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The parameter is named rv, matching the R.id.rv view that the subclass maps, but it is stored
   * as recyclerView.
   */
  public ItemExchangeConfirmProductPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = rv;
  }

  @NonNull
  public static ItemExchangeConfirmProductPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemExchangeConfirmProductPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the intended parent with attachToRoot false gives layout params without adding the
    // view, as a RecyclerView adapter's onCreateViewHolder requires.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExchangeConfirmProductPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExchangeConfirmProductPageBinding>inflateInternal(inflater, R.layout.item_exchange_confirm_product_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemExchangeConfirmProductPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExchangeConfirmProductPageBinding>inflateInternal(inflater, R.layout.item_exchange_confirm_product_page, null, false, component);
  }

  public static ItemExchangeConfirmProductPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExchangeConfirmProductPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemExchangeConfirmProductPageBinding)bind(component, view, R.layout.item_exchange_confirm_product_page);
  }
}
