/*
 * Exposes the confirm in-stock header's views to callers as public final fields. The constructor
 * sets them once from the views the Impl subclass finds. The overloads without a component add
 * DataBindingUtil's default component and forward. The others either inflate
 * R.layout.view_confirm_in_stock_header through ViewDataBinding.inflateInternal or bind a view
 * already inflated from it. Callers reach the root LinearLayout through getRoot.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

/**
 * Binding for R.layout.view_confirm_in_stock_header: project code and name rows, receipt code, stock,
 * stock type and remark.
 */
public abstract class ViewConfirmInStockHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlProjectCode;

  @NonNull
  public final TextView tvProjectCode;

  @NonNull
  public final RelativeLayout rlProjectName;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvStockType;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkCount;

  /**
   * Views arrive in the order the Impl reads them out of its bindings array.
   */
  protected ViewConfirmInStockHeaderBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      RelativeLayout rlProjectCode,
      RelativeLayout rlProjectName,
      TextView tvCode,
      TextView tvProjectCode,
      TextView tvProjectName,
      TextView tvRemark,
      TextView tvRemarkCount,
      TextView tvStock,
      TextView tvStockType) {
    // The parameters come in alphabetical order of the field names, so rl_ fields come first and
    // tvStockType comes last, which is not the field declaration order. Seven are TextViews, so
    // swapping two arguments still compiles and puts text in the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlProjectCode = rlProjectCode;
    this.rlProjectName = rlProjectName;
    this.tvCode = tvCode;
    this.tvProjectCode = tvProjectCode;
    this.tvProjectName = tvProjectName;
    this.tvRemark = tvRemark;
    this.tvRemarkCount = tvRemarkCount;
    this.tvStock = tvStock;
    this.tvStockType = tvStockType;
  }

  @NonNull
  public static ViewConfirmInStockHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the header joins root at once. With false, root only supplies its
    // layout parameters, and the caller adds the header later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ViewConfirmInStockHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewConfirmInStockHeaderBinding>inflateInternal(inflater, R.layout.view_confirm_in_stock_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewConfirmInStockHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConfirmInStockHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the header root's width and height from the XML are dropped. The container's
    // defaults apply once the caller adds it.
    return ViewDataBinding.<ViewConfirmInStockHeaderBinding>inflateInternal(inflater, R.layout.view_confirm_in_stock_header, null, false, component);
  }

  public static ViewConfirmInStockHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewConfirmInStockHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated view_confirm_in_stock_header, because the cast
    // expects the binding found for it to be this type.
    return (ViewConfirmInStockHeaderBinding)bind(component, view, R.layout.view_confirm_in_stock_header);
  }
}
