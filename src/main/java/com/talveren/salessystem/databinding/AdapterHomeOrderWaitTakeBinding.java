/*
 * Holds typed, final references for the adapter_home_order_wait_take layout, along with the static
 * ways to inflate or attach one. The protected constructor receives views under layout-id-style
 * parameter names and stores them under shorter field names; for example, llProduct0 becomes
 * firstProduct and tvNew becomes newTag. The inflate overloads without a component use
 * DataBindingUtil's default and defer to the deprecated ones. Those pass
 * R.layout.adapter_home_order_wait_take to ViewDataBinding.inflateInternal, and bind goes through
 * ViewDataBinding.bind with the same layout id.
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

import com.evralio.library_base.widget.TextViewDrawable;
import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.CustomTextView;

/**
 * Binding for R.layout.adapter_home_order_wait_take, a wait-take order row; the three product fields
 * are bindings of the included itam_work_sales_order_product layout.
 */
public abstract class AdapterHomeOrderWaitTakeBinding extends ViewDataBinding {
  /**
   * The three product fields are child bindings, not views; the Impl registers them as contained
   * bindings and observes them as local fields 0 to 2.
   */
  @NonNull
  public final ItamWorkSalesOrderProductBinding firstProduct;

  @NonNull
  public final ItamWorkSalesOrderProductBinding secondProduct;

  @NonNull
  public final ItamWorkSalesOrderProductBinding thirdProduct;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView code;

  @NonNull
  public final CustomTextView money;

  @NonNull
  public final CustomTextView name;

  @NonNull
  public final TextView newTag;

  @NonNull
  public final TextViewDrawable phone;

  @NonNull
  public final TextView thirdPartyTag;

  @NonNull
  public final TextView time;

  @NonNull
  public final View line;

  /**
   * Views arrive in the order the Impl reads them out of its bindings array.
   */
  protected AdapterHomeOrderWaitTakeBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ItamWorkSalesOrderProductBinding llProduct0,
      ItamWorkSalesOrderProductBinding llProduct1,
      ItamWorkSalesOrderProductBinding llProduct2,
      RecyclerView rvItemList,
      TextView tvAddress,
      TextView tvCode,
      CustomTextView tvMoney,
      CustomTextView tvName,
      TextView tvNew,
      TextViewDrawable tvPhone,
      TextView tvThirdPartyTag,
      TextView tvTime,
      View vLine) {
    // The count passed here sets how many local fields the base class tracks; the Impl passes 3,
    // one per product binding.
    super(_bindingComponent, _root, _localFieldCount);
    // Parameter names differ from field names, so these assignments are the only place the mapping
    // lives; for example, tvThirdPartyTag is stored as thirdPartyTag and vLine as line.
    this.firstProduct = llProduct0;
    this.secondProduct = llProduct1;
    this.thirdProduct = llProduct2;
    this.itemList = rvItemList;
    this.address = tvAddress;
    this.code = tvCode;
    this.money = tvMoney;
    this.name = tvName;
    this.newTag = tvNew;
    this.phone = tvPhone;
    this.thirdPartyTag = tvThirdPartyTag;
    this.time = tvTime;
    this.line = vLine;
  }

  @NonNull
  public static AdapterHomeOrderWaitTakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root and attachToRoot go to the inflater
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static AdapterHomeOrderWaitTakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<AdapterHomeOrderWaitTakeBinding>inflateInternal(inflater, R.layout.adapter_home_order_wait_take, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHomeOrderWaitTakeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is inflated detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomeOrderWaitTakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root has no parent.
    return ViewDataBinding.<AdapterHomeOrderWaitTakeBinding>inflateInternal(inflater, R.layout.adapter_home_order_wait_take, null, false, component);
  }

  public static AdapterHomeOrderWaitTakeBinding bind(@NonNull View view) {
    // The view must be the root of an inflated adapter_home_order_wait_take layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHomeOrderWaitTakeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if bind returns a binding created for this layout id.
    return (AdapterHomeOrderWaitTakeBinding)bind(component, view, R.layout.adapter_home_order_wait_take);
  }
}
