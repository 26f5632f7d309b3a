/*
 * Declares the data-binding type for the item_instock_transfer_order_match_confirm_business
 * layout, holding two LinearLayouts and five TextViewDrawables as final fields set once by the
 * constructor. The inflate and bind overloads that take no component fill in DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those overloads use
 * ViewDataBinding's inflateInternal and bind helpers with this layout's id. No bindable variable
 * is declared, so the binding only gives typed access to the views.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.evralio.library_base.widget.TextViewDrawable;

public abstract class ItemInstockTransferOrderMatchConfirmBusinessBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMatchProd;

  @NonNull
  public final LinearLayout llUnMatchProd;

  @NonNull
  public final TextViewDrawable tvBusinessName;

  @NonNull
  public final TextViewDrawable tvMatchCount;

  @NonNull
  public final TextViewDrawable tvUnMatchCount;

  @NonNull
  public final TextViewDrawable tvViewMatch;

  @NonNull
  public final TextViewDrawable tvViewUnMatch;

  /**
   * Each field is assigned from its argument and never reassigned; _localFieldCount, the number of
   * observable fields tracked, goes straight on to ViewDataBinding.
   */
  public ItemInstockTransferOrderMatchConfirmBusinessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llMatchProd, LinearLayout llUnMatchProd,
      TextViewDrawable tvBusinessName, TextViewDrawable tvMatchCount,
      TextViewDrawable tvUnMatchCount, TextViewDrawable tvViewMatch,
      TextViewDrawable tvViewUnMatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMatchProd = llMatchProd;
    this.llUnMatchProd = llUnMatchProd;
    this.tvBusinessName = tvBusinessName;
    this.tvMatchCount = tvMatchCount;
    this.tvUnMatchCount = tvUnMatchCount;
    this.tvViewMatch = tvViewMatch;
    this.tvViewUnMatch = tvViewUnMatch;
  }

  @NonNull
  public static ItemInstockTransferOrderMatchConfirmBusinessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the overload that takes a component, which inflates with no parent, so the
    // returned view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInstockTransferOrderMatchConfirmBusinessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemInstockTransferOrderMatchConfirmBusinessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root is optional: with attachToRoot false it only supplies LayoutParams, and with true the
    // inflated layout is also added to it.
    return ViewDataBinding.<ItemInstockTransferOrderMatchConfirmBusinessBinding>inflateInternal(inflater, R.layout.item_instock_transfer_order_match_confirm_business, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemInstockTransferOrderMatchConfirmBusinessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemInstockTransferOrderMatchConfirmBusinessBinding>inflateInternal(inflater, R.layout.item_instock_transfer_order_match_confirm_business, null, false, component);
  }

  public static ItemInstockTransferOrderMatchConfirmBusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ItemInstockTransferOrderMatchConfirmBusinessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated from this layout; the general helper's result is cast
    // to this type.
    return (ItemInstockTransferOrderMatchConfirmBusinessBinding)bind(component, view, R.layout.item_instock_transfer_order_match_confirm_business);
  }
}
