/*
 * Declares the data-binding type for the dialog_is_match_order_scan_detail layout, exposing an
 * included bottom-bar binding, a content frame, a product list, a cancel label and a title. Every
 * inflate overload funnels into ViewDataBinding.inflateInternal with this layout id, and both bind
 * overloads into the library's bind with the same id. The variants without a component pass
 * DataBindingUtil's default component. DialogIsMatchOrderScanDetailBindingImpl fills the fields
 * and handles rebinding.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.CustomTextView;

public abstract class DialogIsMatchOrderScanDetailBinding extends ViewDataBinding {
  /**
   * A binding for the included bottom-bar layout rather than a plain view, so that layout's views
   * and its rebinding are reached through this object.
   */
  @NonNull
  public final LayoutIsMatchOrderBottomBarBinding bottomBar;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the Impl subclass
   * passes 1, for the bottom bar.
   */
  public DialogIsMatchOrderScanDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutIsMatchOrderBottomBarBinding bottomBar, FrameLayout flContent,
      RecyclerView rvProductList, TextView tvCancel, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.flContent = flContent;
    this.rvProductList = rvProductList;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogIsMatchOrderScanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The usual entry point; it adds the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogIsMatchOrderScanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and the choice of concrete binding class are left to the library, keyed by the
    // layout id.
    return ViewDataBinding.<DialogIsMatchOrderScanDetailBinding>inflateInternal(inflater, R.layout.dialog_is_match_order_scan_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIsMatchOrderScanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogIsMatchOrderScanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogIsMatchOrderScanDetailBinding>inflateInternal(inflater, R.layout.dialog_is_match_order_scan_detail, null, false, component);
  }

  public static DialogIsMatchOrderScanDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIsMatchOrderScanDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind is keyed by this layout id and its result is cast to this type, so the
    // view should be the root of this layout.
    return (DialogIsMatchOrderScanDetailBinding)bind(component, view, R.layout.dialog_is_match_order_scan_detail);
  }
}
