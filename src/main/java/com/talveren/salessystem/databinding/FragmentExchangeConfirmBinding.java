/*
 * Declares typed fields for the fragment_exchange_confirm layout, for use with the data binding
 * library: an app bar, an included header with its own binding, a bottom bar, a confirm text and a
 * ViewPager2. The inflate and bind methods all go through ViewDataBinding, which builds the
 * concrete binding. The shorter overloads fill in DataBindingUtil's default component.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.talveren.salessystem.R;
import com.evralio.library_base.widget.TextViewDrawable;

public abstract class FragmentExchangeConfirmBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * The header is an included layout, so its views are reached through this nested binding, for
   * example layoutHeader plus one of its own fields, and not as direct fields here.
   */
  @NonNull
  public final LayoutExchangeConfirmHeaderBinding layoutHeader;

  @NonNull
  public final LinearLayout llFuncBottom;

  /**
   * The confirm text uses a TextViewDrawable from the project's base library, not a plain
   * TextView.
   */
  @NonNull
  public final TextViewDrawable tvConfirm;

  /**
   * vpProduct is a ViewPager2, so it needs an adapter set by the caller before it shows any pages.
   */
  @NonNull
  public final ViewPager2 vpProduct;

  /**
   * The subclass supplies the header's binding object along with the plain views and keeps their
   * order.
   */
  public FragmentExchangeConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, LayoutExchangeConfirmHeaderBinding layoutHeader,
      LinearLayout llFuncBottom, TextViewDrawable tvConfirm, ViewPager2 vpProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.layoutHeader = layoutHeader;
    this.llFuncBottom = llFuncBottom;
    this.tvConfirm = tvConfirm;
    this.vpProduct = vpProduct;
  }

  @NonNull
  public static FragmentExchangeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and passes no parent, so the result is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExchangeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentExchangeConfirmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_exchange_confirm, null, false, component);
  }

  @NonNull
  public static FragmentExchangeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent and flag through and fills in only the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExchangeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Attaching requires a non-null parent when attachToParent is true.
    return (FragmentExchangeConfirmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_exchange_confirm, parent, attachToParent, component);
  }

  public static FragmentExchangeConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExchangeConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_exchange_confirm layout for this cast to hold.
    return (FragmentExchangeConfirmBinding) ViewDataBinding.bind(component, view, R.layout.fragment_exchange_confirm);
  }
}
