/*
 * Holds typed references to the four views of activity_confirm_in_stock, plus two bindable values,
 * isShowAddBtn and titleGoods. It also offers static inflate and bind factories for that layout.
 * The factories go through inflateInternal or bind with R.layout.activity_confirm_in_stock and
 * cast the result. The variants without a component supply DataBindingUtil.getDefaultComponent().
 * The values are read through plain getters, while writing them is left to abstract setters that a
 * subclass implements.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.salessystem.R;
import com.evralio.library_base.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityConfirmInStockBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * This is a nullable Boolean, so null is a third state beside true and false, and any caller
   * that unboxes it must check for null first.
   */
  @Bindable
  public Boolean isShowAddBtn;

  @Bindable
  public String titleGoods;

  /**
   * Views arrive by position and are stored by role, for example srlList becomes refreshLayout and
   * rvList becomes recyclerView.
   */
  public ActivityConfirmInStockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, RecyclerView rvList, SmartRefreshLayout srlList,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = btnConfirm;
    this.recyclerView = rvList;
    this.refreshLayout = srlList;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityConfirmInStockBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmInStockBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityConfirmInStockBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_confirm_in_stock, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the result is a detached tree.
   */
  @NonNull
  public static ActivityConfirmInStockBinding inflateDefault(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmInStockBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityConfirmInStockBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_confirm_in_stock, null, false, component);
  }

  /**
   * Binds an existing view, and the cast assumes that view was inflated from
   * activity_confirm_in_stock.
   */
  public static ActivityConfirmInStockBinding bindDefault(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmInStockBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityConfirmInStockBinding)bind(component, view, R.layout.activity_confirm_in_stock);
  }

  @Nullable
  public Boolean getIsShowAddBtn() {
    return isShowAddBtn;
  }

  @Nullable
  public String getTitleGoods() {
    return titleGoods;
  }

  /**
   * The setters are abstract so the subclass decides what storing a value involves. The subclass's
   * setVariable routes numeric variable ids to these two setters.
   */
  public abstract void setIsShowAddBtn(@Nullable Boolean IsShowAddBtn);

  public abstract void setTitleGoods(@Nullable String TitleGoods);
}
