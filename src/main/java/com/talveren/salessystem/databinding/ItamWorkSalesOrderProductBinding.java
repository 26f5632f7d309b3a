/*
 * Exposes the six views of the itam_work_sales_order_product layout and the static entry points
 * for creating a binding for it. Callers can inflate the layout, attach it under a parent, or wrap
 * an existing view. The overloads that take no component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated Object-typed versions. Those
 * hand the layout id to ViewDataBinding to build the concrete binding. TextViewDrawable is a
 * widget from the project's base library.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.evralio.library_base.widget.TextViewDrawable;

public abstract class ItamWorkSalesOrderProductBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout suitLayout;

  @NonNull
  public final LinearLayout item1Layout;

  @NonNull
  public final LinearLayout mainProductList;

  @NonNull
  public final TextViewDrawable suitTagView;

  @NonNull
  public final TextView suitTotalPriceView;

  @NonNull
  public final TextView totalCountView;

  /**
   * The subclass passes all six views already cast; their order follows the field declarations
   * rather than the slot order of its bindings array.
   */
  public ItamWorkSalesOrderProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout suitLayout, LinearLayout item1Layout,
      LinearLayout mainProductList, TextViewDrawable suitTagView, TextView suitTotalPriceView,
      TextView totalCountView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.suitLayout = suitLayout;
    this.item1Layout = item1Layout;
    this.mainProductList = mainProductList;
    this.suitTagView = suitTagView;
    this.suitTotalPriceView = suitTotalPriceView;
    this.totalCountView = totalCountView;
  }

  @NonNull
  public static ItamWorkSalesOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and forwards, keeping the view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItamWorkSalesOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attaching, so the root's XML layout parameters are not
    // resolved until the caller adds it somewhere.
    return ViewDataBinding.<ItamWorkSalesOrderProductBinding>inflateInternal(inflater, R.layout.itam_work_sales_order_product, null, false, bindingComponent);
  }

  @NonNull
  public static ItamWorkSalesOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards parent and attach flag unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItamWorkSalesOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the new view is added to root; otherwise root only resolves layout
    // parameters.
    return ViewDataBinding.<ItamWorkSalesOrderProductBinding>inflateInternal(inflater, R.layout.itam_work_sales_order_product, root, attachToRoot, bindingComponent);
  }

  public static ItamWorkSalesOrderProductBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItamWorkSalesOrderProductBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from itam_work_sales_order_product.
    return (ItamWorkSalesOrderProductBinding)bind(bindingComponent, view, R.layout.itam_work_sales_order_product);
  }
}
