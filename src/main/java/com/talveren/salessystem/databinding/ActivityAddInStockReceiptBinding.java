/*
 * Declares the typed view holder for activity_add_in_stock_receipt: an included order-info
 * binding, a title bar, and two drawable text views for manual product selection and product
 * scanning. The inflate overloads pass that layout id to ViewDataBinding.inflateInternal, and the
 * bind overloads resolve an existing view through the same id. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent(), and the ones that take a component are
 * deprecated.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.evralio.library_base.widget.TextViewDrawable;
import com.evralio.library_base.widget.TitlebarView;

public abstract class ActivityAddInStockReceiptBinding extends ViewDataBinding {
  @NonNull
  public final LayoutOrderinfoBinding orderInfo;

  @NonNull
  public final TitlebarView titleBar;

  @NonNull
  public final TextViewDrawable manualSelectProductView;

  @NonNull
  public final TextViewDrawable scanProductView;

  /**
   * The subclass supplies every view; orderInfo is the only child binding and takes local field
   * slot 0 there.
   */
  public ActivityAddInStockReceiptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutOrderinfoBinding orderInfo, TitlebarView titleBar,
      TextViewDrawable manualSelectProductView, TextViewDrawable scanProductView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderInfo = orderInfo;
    this.titleBar = titleBar;
    this.manualSelectProductView = manualSelectProductView;
    this.scanProductView = scanProductView;
  }

  @NonNull
  public static ActivityAddInStockReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddInStockReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated with no parent and not attached, so the caller must add the returned root to a
    // window or container itself.
    return (ActivityAddInStockReceiptBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_add_in_stock_receipt, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityAddInStockReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddInStockReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityAddInStockReceiptBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_add_in_stock_receipt, root, attachToRoot, bindingComponent);
  }

  public static ActivityAddInStockReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddInStockReceiptBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view was inflated from activity_add_in_stock_receipt.
    return (ActivityAddInStockReceiptBinding)bind(bindingComponent, view, R.layout.activity_add_in_stock_receipt);
  }
}
