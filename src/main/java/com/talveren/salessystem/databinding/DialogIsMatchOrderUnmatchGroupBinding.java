/*
 * Declares the data-binding type for the dialog_is_match_order_unmatch_group layout, exposing an
 * included bottom-bar binding, a parent container, a product list, a cancel label, a title and a
 * dismiss view. Each inflate overload funnels into ViewDataBinding.inflateInternal with this
 * layout id, and each bind overload into the library's bind with the same id. The variants without
 * a component pass DataBindingUtil's default component. DialogIsMatchOrderUnmatchGroupBindingImpl
 * fills the fields and drives rebinding.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.CustomTextView;

public abstract class DialogIsMatchOrderUnmatchGroupBinding extends ViewDataBinding {
  /**
   * A binding for the included bottom-bar layout, not a plain view, so its views and pending work
   * are reached through this object.
   */
  @NonNull
  public final LayoutIsMatchOrderBottomBarBinding bottomBar;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Typed as plain View, so any view carrying the v_dismiss id fits.
   */
  @NonNull
  public final View vDismiss;

  /**
   * _localFieldCount sets how many observed fields the base class tracks; the Impl subclass passes
   * 1, for the bottom bar.
   */
  public DialogIsMatchOrderUnmatchGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutIsMatchOrderBottomBarBinding bottomBar, ConstraintLayout clParent,
      RecyclerView rvProductList, TextView tvCancel, CustomTextView tvTitle, View vDismiss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.clParent = clParent;
    this.rvProductList = rvProductList;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.vDismiss = vDismiss;
  }

  @NonNull
  public static DialogIsMatchOrderUnmatchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The usual entry point; it supplies the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogIsMatchOrderUnmatchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and the concrete binding class are chosen by the library from the layout id.
    return ViewDataBinding.<DialogIsMatchOrderUnmatchGroupBinding>inflateInternal(inflater, R.layout.dialog_is_match_order_unmatch_group, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIsMatchOrderUnmatchGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the deprecated overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogIsMatchOrderUnmatchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogIsMatchOrderUnmatchGroupBinding>inflateInternal(inflater, R.layout.dialog_is_match_order_unmatch_group, null, false, component);
  }

  public static DialogIsMatchOrderUnmatchGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIsMatchOrderUnmatchGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind is keyed by this layout id and its result cast to this type, so the view
    // should be this layout's root.
    return (DialogIsMatchOrderUnmatchGroupBinding)bind(component, view, R.layout.dialog_is_match_order_unmatch_group);
  }
}
