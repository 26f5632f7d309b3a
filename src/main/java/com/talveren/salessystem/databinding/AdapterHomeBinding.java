/*
 * Declares the typed view fields of the adapter_home layout on the data-binding base class
 * ViewDataBinding, and offers static inflate and bind entry points. The class is abstract.
 * inflateInternal and ViewDataBinding.bind create the concrete binding registered for
 * R.layout.adapter_home, which fills these fields through the constructor. The three llProduct
 * fields are nested bindings for included itam_work_sales_order_product layouts rather than plain
 * views, so their own views are reached through them.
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
import com.talveren.salessystem.weight.CustomTextView;
import com.evralio.library_base.widget.TextViewDrawable;

public abstract class AdapterHomeBinding extends ViewDataBinding {
  /**
   * This is the nested binding for the first included product layout; AdapterHomeBindingImpl
   * forwards invalidation, lifecycle and execution to it.
   */
  @NonNull
  public final ItamWorkSalesOrderProductBinding llProduct0;

  @NonNull
  public final ItamWorkSalesOrderProductBinding llProduct1;

  @NonNull
  public final ItamWorkSalesOrderProductBinding llProduct2;

  @NonNull
  public final RecyclerView rvItemList;

  @NonNull
  public final CustomTextView tvCancleOrder;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeDes;

  @NonNull
  public final CustomTextView tvConfirm;

  @NonNull
  public final TextView tvCreateTimeDes;

  @NonNull
  public final CustomTextView tvMoney;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextViewDrawable tvPhone;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewCancleOrder;

  @NonNull
  public final View viewConfirm;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The arguments after
   * it must arrive in exactly this order, because several share a type and a swap would still
   * compile.
   */
  public AdapterHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItamWorkSalesOrderProductBinding llProduct0, ItamWorkSalesOrderProductBinding llProduct1,
      ItamWorkSalesOrderProductBinding llProduct2, RecyclerView rvItemList,
      CustomTextView tvCancleOrder, TextView tvCode, TextView tvCodeDes,
      CustomTextView tvConfirm, TextView tvCreateTimeDes, CustomTextView tvMoney,
      CustomTextView tvName, TextView tvNew, TextViewDrawable tvPhone, TextView tvTime,
      View viewCancleOrder, View viewConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llProduct0 = llProduct0;
    this.llProduct1 = llProduct1;
    this.llProduct2 = llProduct2;
    this.rvItemList = rvItemList;
    this.tvCancleOrder = tvCancleOrder;
    this.tvCode = tvCode;
    this.tvCodeDes = tvCodeDes;
    this.tvConfirm = tvConfirm;
    this.tvCreateTimeDes = tvCreateTimeDes;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNew = tvNew;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
    this.viewCancleOrder = viewCancleOrder;
    this.viewConfirm = viewConfirm;
  }

  @NonNull
  public static AdapterHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever default DataBindingComponent DataBindingUtil holds, which is null unless one
    // was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.adapter_home and returns the binding created for that
    // layout id. The explicit type argument fixes the return type, so no cast is needed.
    return ViewDataBinding.<AdapterHomeBinding>inflateInternal(inflater, R.layout.adapter_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterHomeBinding>inflateInternal(inflater, R.layout.adapter_home, null, false, component);
  }

  /**
   * Binds a view already inflated from adapter_home instead of inflating a new one.
   */
  public static AdapterHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind chooses the binding class by R.layout.adapter_home, so this cast holds only
    // for a view inflated from that layout.
    return (AdapterHomeBinding)bind(component, view, R.layout.adapter_home);
  }
}
