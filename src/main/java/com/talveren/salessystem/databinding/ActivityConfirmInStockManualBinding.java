/*
 * Holds typed references for activity_confirm_in_stock_manual and provides static inflate and bind
 * factories for that layout. One of these references, orderInfo, is a nested
 * LayoutOrderinfoBinding for an included layout rather than a plain view. Each factory ends in
 * inflateInternal or bind with R.layout.activity_confirm_in_stock_manual and casts the result. The
 * variants without a component pass DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.salessystem.R;
import com.evralio.library_base.widget.TextViewDrawable;
import com.evralio.library_base.widget.TitlebarView;

public abstract class ActivityConfirmInStockManualBinding extends ViewDataBinding {
  /**
   * orderInfo is itself a binding, so its views are reached through its own fields. The subclass
   * passes the lifecycle owner, invalidation and binding execution on to it.
   */
  @NonNull
  public final LayoutOrderinfoBinding orderInfo;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final TitlebarView titleBar;

  @NonNull
  public final TextViewDrawable confirmInStockButton;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextViewDrawable saveInStockButton;

  /**
   * Views arrive by position and are stored by role, for example tb becomes titleBar,
   * tvConfirmInstock becomes confirmInStockButton and tvSaveInstock becomes saveInStockButton.
   */
  public ActivityConfirmInStockManualBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutOrderinfoBinding orderInfo, RecyclerView rvGoods,
      TitlebarView tb, TextViewDrawable tvConfirmInstock, TextView tvCount,
      TextViewDrawable tvSaveInstock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderInfo = orderInfo;
    this.goodsList = rvGoods;
    this.titleBar = tb;
    this.confirmInStockButton = tvConfirmInstock;
    this.countText = tvCount;
    this.saveInStockButton = tvSaveInstock;
  }

  @NonNull
  public static ActivityConfirmInStockManualBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmInStockManualBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityConfirmInStockManualBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_confirm_in_stock_manual, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned tree is detached.
   */
  @NonNull
  public static ActivityConfirmInStockManualBinding inflateDefault(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmInStockManualBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityConfirmInStockManualBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_confirm_in_stock_manual, null, false, component);
  }

  /**
   * Binds an existing view, and the cast assumes that view was inflated from
   * activity_confirm_in_stock_manual.
   */
  public static ActivityConfirmInStockManualBinding bindDefault(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmInStockManualBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityConfirmInStockManualBinding)bind(component, view, R.layout.activity_confirm_in_stock_manual);
  }
}
