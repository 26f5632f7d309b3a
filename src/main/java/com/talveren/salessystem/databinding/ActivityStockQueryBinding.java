/*
 * Declares typed view fields for the stock-query layout on top of the data-binding base class. The
 * public inflate and bind methods go through ViewDataBinding with the default binding component,
 * and the framework returns the concrete subclass for this layout. The constructor stores views it
 * is given under renamed fields, for example etSearch becomes searchInput, rvList becomes list and
 * srlRefresh becomes refreshLayout. Parameter order is the contract with the subclass that
 * supplies the views.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.salessystem.R;
import com.evralio.library_base.widget.ImmerseTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityStockQueryBinding extends ViewDataBinding {
  /**
   * Text input for the search; clearIcon and searchEditLayout are stored beside it.
   */
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout screenLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final LinearLayout searchEditLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImmerseTitleBar titleBar;

  @NonNull
  public final TextView checkText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView emptyTipText;

  @NonNull
  public final TextView resetText;

  @NonNull
  public final TextView stockSelectedText;

  @NonNull
  public final TextView storeHouseText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View shadowView;

  /**
   * The nineteen view parameters must arrive in exactly this order, matching the casts in the
   * subclass; _localFieldCount goes to the base unchanged.
   */
  public ActivityStockQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivClear, LinearLayout llEmpty,
      LinearLayout llScreen, LinearLayout llSearch, LinearLayout llSearchEdit,
      RecyclerView rvList, SmartRefreshLayout srlRefresh, ImmerseTitleBar titleBar,
      TextView tvCheck, TextView tvCount, TextView tvEmptyTip, TextView tvReset,
      TextView tvStockSelected, TextView tvStoreHouse, TextView tvTitle, View vLine, View vLine2,
      View vShadow) {
    // The base constructor records the component and root before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = etSearch;
    this.clearIcon = ivClear;
    this.emptyLayout = llEmpty;
    this.screenLayout = llScreen;
    this.searchLayout = llSearch;
    this.searchEditLayout = llSearchEdit;
    this.list = rvList;
    this.refreshLayout = srlRefresh;
    this.titleBar = titleBar;
    this.checkText = tvCheck;
    this.countText = tvCount;
    this.emptyTipText = tvEmptyTip;
    this.resetText = tvReset;
    this.stockSelectedText = tvStockSelected;
    this.storeHouseText = tvStoreHouse;
    this.titleText = tvTitle;
    // vLine and vLine2 are kept as separate fields, line and line2, in parameter order.
    this.line = vLine;
    this.line2 = vLine2;
    this.shadowView = vShadow;
  }

  @NonNull
  public static ActivityStockQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that uses the default component, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStockQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStockQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_stock_query, attaching to root only when attachToRoot is
    // true, and returns the binding built for it.
    return ViewDataBinding.<ActivityStockQueryBinding>inflateInternal(inflater, R.layout.activity_stock_query, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityStockQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attaching, like the single-argument inflate.
    return ViewDataBinding.<ActivityStockQueryBinding>inflateInternal(inflater, R.layout.activity_stock_query, null, false, component);
  }

  public static ActivityStockQueryBinding bind(@NonNull View view) {
    // Binds an already-inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStockQueryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_stock_query.
    return (ActivityStockQueryBinding)bind(component, view, R.layout.activity_stock_query);
  }
}
