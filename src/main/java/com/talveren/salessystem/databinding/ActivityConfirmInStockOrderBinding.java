/*
 * Holds typed references to the views of activity_confirm_in_stock_order. Among them are a
 * toolbar, a list of matched products, several text views and orderInfo, a nested
 * LayoutOrderinfoBinding for an included layout. Static factories either inflate the layout
 * through inflateInternal or bind an existing view through bind, always with
 * R.layout.activity_confirm_in_stock_order, and cast the result to this type. Factories without a
 * component argument supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * variants that take a component.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.salessystem.R;
import com.evralio.library_base.widget.TextViewDrawable;

public abstract class ActivityConfirmInStockOrderBinding extends ViewDataBinding {
  /**
   * Every field is final and assigned once in the constructor, so the references stay fixed for
   * the binding's lifetime.
   */
  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final FrameLayout leftContainer;

  @NonNull
  public final ImageView headLeftImage;

  /**
   * orderInfo is a binding, not a view, and its views are reached through its own fields.
   */
  @NonNull
  public final LayoutOrderinfoBinding orderInfo;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RecyclerView matchedProductList;

  @NonNull
  public final TextViewDrawable confirmText;

  @NonNull
  public final TextView notMatchText;

  @NonNull
  public final TextViewDrawable productTitleText;

  @NonNull
  public final TextView selectedProductNumText;

  @NonNull
  public final TextViewDrawable titleText;

  @NonNull
  public final TextView unMatchedProductListText;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dividerView;

  /**
   * Thirteen references arrive by position and are stored by role, for example clToolbar into
   * toolbarLayout, rvMatchedProductList into matchedProductList and vDivider into dividerView.
   * Swapping two arguments of the same type would still compile but would bind the wrong view.
   */
  public ActivityConfirmInStockOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clToolbar, FrameLayout flLeft, ImageView imgHeadLeft,
      LayoutOrderinfoBinding orderInfo, RelativeLayout rlBottom, RecyclerView rvMatchedProductList,
      TextViewDrawable tvConfirm, TextView tvNotMatch, TextViewDrawable tvProductTitle,
      TextView tvSelectedProductNum, TextViewDrawable tvTitle, TextView tvUnMatchedProductList,
      View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = clToolbar;
    this.leftContainer = flLeft;
    this.headLeftImage = imgHeadLeft;
    this.orderInfo = orderInfo;
    this.bottomLayout = rlBottom;
    this.matchedProductList = rvMatchedProductList;
    this.confirmText = tvConfirm;
    this.notMatchText = tvNotMatch;
    this.productTitleText = tvProductTitle;
    this.selectedProductNumText = tvSelectedProductNum;
    this.titleText = tvTitle;
    this.unMatchedProductListText = tvUnMatchedProductList;
    this.dividerView = vDivider;
  }

  /**
   * Keeps the caller's root and attach choice and fills in the default component.
   */
  @NonNull
  public static ActivityConfirmInStockOrderBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmInStockOrderBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityConfirmInStockOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_confirm_in_stock_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned tree is detached.
   */
  @NonNull
  public static ActivityConfirmInStockOrderBinding inflateDefault(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmInStockOrderBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityConfirmInStockOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_confirm_in_stock_order, null, false, component);
  }

  /**
   * Binds a view that already exists, and the cast assumes it was inflated from
   * activity_confirm_in_stock_order.
   */
  public static ActivityConfirmInStockOrderBinding bindDefault(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmInStockOrderBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityConfirmInStockOrderBinding)bind(component, view, R.layout.activity_confirm_in_stock_order);
  }
}
