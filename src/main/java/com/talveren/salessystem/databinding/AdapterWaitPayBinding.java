/*
 * Declares the typed view handles for the adapter_wait_pay layout and the static factories that
 * inflate it or bind it through the Data Binding library. Each overload without a component
 * argument fills in DataBindingUtil's default component and forwards to a deprecated overload,
 * which hands the layout id to ViewDataBinding. The concrete subclass then supplies every view
 * reference through the constructor. The three product rows are held as nested bindings of one
 * type rather than as plain views, so each keeps its own binding state.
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

public abstract class AdapterWaitPayBinding extends ViewDataBinding {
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
  public final TextView addressDes;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView codeDes;

  @NonNull
  public final CustomTextView money;

  @NonNull
  public final CustomTextView name;

  @NonNull
  public final TextView newTag;

  @NonNull
  public final TextViewDrawable phone;

  @NonNull
  public final CustomTextView receive;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeDes;

  @NonNull
  public final View line;

  @NonNull
  public final View receiveView;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it. Each view argument is stored unchanged in the field at the matching position, so
   * swapping two arguments of the same type swaps those fields without any error.
   */
  public AdapterWaitPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItamWorkSalesOrderProductBinding llProduct0, ItamWorkSalesOrderProductBinding llProduct1,
      ItamWorkSalesOrderProductBinding llProduct2, RecyclerView rvItemList, TextView tvAddress,
      TextView tvAddressDes, TextView tvCode, TextView tvCodeDes, CustomTextView tvMoney,
      CustomTextView tvName, TextView tvNew, TextViewDrawable tvPhone, CustomTextView tvReceive,
      TextView tvTime, TextView tvTimeDes, View vLine, View viewReceive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstProduct = llProduct0;
    this.secondProduct = llProduct1;
    this.thirdProduct = llProduct2;
    this.itemList = rvItemList;
    this.address = tvAddress;
    this.addressDes = tvAddressDes;
    this.code = tvCode;
    this.codeDes = tvCodeDes;
    this.money = tvMoney;
    this.name = tvName;
    this.newTag = tvNew;
    this.phone = tvPhone;
    this.receive = tvReceive;
    this.time = tvTime;
    this.timeDes = tvTimeDes;
    this.line = vLine;
    this.receiveView = viewReceive;
  }

  @NonNull
  public static AdapterWaitPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterWaitPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, is still passed along so that inflation can take layout parameters from
    // it, even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterWaitPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.adapter_wait_pay and returns the binding object created
    // for that layout, which is the concrete subclass.
    return ViewDataBinding.<AdapterWaitPayBinding>inflateInternal(inflater, R.layout.adapter_wait_pay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterWaitPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false returns a detached tree that the caller must add to a parent.
    return ViewDataBinding.<AdapterWaitPayBinding>inflateInternal(inflater, R.layout.adapter_wait_pay, null, false, component);
  }

  public static AdapterWaitPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterWaitPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from adapter_wait_pay, because the binding is chosen
    // by that layout id.
    return (AdapterWaitPayBinding)bind(component, view, R.layout.adapter_wait_pay);
  }
}
