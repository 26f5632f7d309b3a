/*
 * Declares the view references for a product row and the entry points that create a binding for
 * it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_exchange_confirm_product. Every bind overload ends in the base bind with that same
 * layout id, so callers receive the concrete subclass built for that layout. The overloads without
 * a component argument fill in DataBindingUtil.getDefaultComponent().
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
import com.evralio.library_base.widget.TextViewDrawable;

public abstract class ItemExchangeConfirmProductBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvInCode;

  /**
   * Three of the views are TextViewDrawable rather than TextView, and the subclass casts the
   * mapped views to these exact types, so the layout must declare matching widgets.
   */
  @NonNull
  public final TextViewDrawable tvLostInCode;

  @NonNull
  public final TextViewDrawable tvLostOutCode;

  @NonNull
  public final TextView tvOutCode;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final TextViewDrawable tvProductName;

  @NonNull
  public final View vDivider;

  public ItemExchangeConfirmProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRoot, TextView tvInCode, TextViewDrawable tvLostInCode,
      TextViewDrawable tvLostOutCode, TextView tvOutCode, TextView tvProductCount,
      TextViewDrawable tvProductName, View vDivider) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // ItemExchangeConfirmProductBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.tvInCode = tvInCode;
    this.tvLostInCode = tvLostInCode;
    this.tvLostOutCode = tvLostOutCode;
    this.tvOutCode = tvOutCode;
    this.tvProductCount = tvProductCount;
    this.tvProductName = tvProductName;
    this.vDivider = vDivider;
  }

  @NonNull
  public static ItemExchangeConfirmProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload, which inflates with a null parent and attachToRoot false,
    // so the returned root is detached and gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemExchangeConfirmProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExchangeConfirmProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExchangeConfirmProductBinding>inflateInternal(inflater, R.layout.item_exchange_confirm_product, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemExchangeConfirmProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExchangeConfirmProductBinding>inflateInternal(inflater, R.layout.item_exchange_confirm_product, null, false, component);
  }

  /**
   * The view must come from this layout for the cast in the overload below to succeed.
   */
  public static ItemExchangeConfirmProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExchangeConfirmProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemExchangeConfirmProductBinding)bind(component, view, R.layout.item_exchange_confirm_product);
  }
}
