/*
 * Declares the typed view fields of the adapter_home_order_status layout on the ViewDataBinding
 * base and supplies static inflate and bind entry points for it. Besides the order text views, it
 * exposes a status image and a bottom menu container with modify and right-hand actions. It also
 * holds three nested ItamWorkSalesOrderProductBinding instances for included product layouts. The
 * fields are final and set once in the constructor by the concrete binding created for
 * R.layout.adapter_home_order_status.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.CustomTextView;
import com.evralio.library_base.widget.TextViewDrawable;

public abstract class AdapterHomeOrderStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatus;

  /**
   * This is the nested binding for an included product layout; its child views are reached through
   * it, not directly on this class.
   */
  @NonNull
  public final ItamWorkSalesOrderProductBinding llProduct0;

  @NonNull
  public final ItamWorkSalesOrderProductBinding llProduct1;

  @NonNull
  public final ItamWorkSalesOrderProductBinding llProduct2;

  @NonNull
  public final RelativeLayout rlBottomMenu;

  @NonNull
  public final RecyclerView rvItemList;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressDes;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeDes;

  @NonNull
  public final CustomTextView tvModify;

  @NonNull
  public final CustomTextView tvMoney;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextViewDrawable tvPhone;

  @NonNull
  public final CustomTextView tvRight;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeDesc;

  @NonNull
  public final View vLine;

  @NonNull
  public final View viewModify;

  @NonNull
  public final View viewRight;

  /**
   * Parameters follow the field declaration order. A subclass must pass them in exactly this
   * order, because many share a type and a swap would still compile.
   */
  public AdapterHomeOrderStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivStatus, ItamWorkSalesOrderProductBinding llProduct0,
      ItamWorkSalesOrderProductBinding llProduct1, ItamWorkSalesOrderProductBinding llProduct2,
      RelativeLayout rlBottomMenu, RecyclerView rvItemList, TextView tvAddress,
      TextView tvAddressDes, TextView tvCode, TextView tvCodeDes, CustomTextView tvModify,
      CustomTextView tvMoney, CustomTextView tvName, TextView tvNew, TextViewDrawable tvPhone,
      CustomTextView tvRight, TextView tvTime, TextView tvTimeDesc, View vLine, View viewModify,
      View viewRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.llProduct0 = llProduct0;
    this.llProduct1 = llProduct1;
    this.llProduct2 = llProduct2;
    this.rlBottomMenu = rlBottomMenu;
    this.rvItemList = rvItemList;
    this.tvAddress = tvAddress;
    this.tvAddressDes = tvAddressDes;
    this.tvCode = tvCode;
    this.tvCodeDes = tvCodeDes;
    this.tvModify = tvModify;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNew = tvNew;
    this.tvPhone = tvPhone;
    this.tvRight = tvRight;
    this.tvTime = tvTime;
    this.tvTimeDesc = tvTimeDesc;
    this.vLine = vLine;
    this.viewModify = viewModify;
    this.viewRight = viewRight;
  }

  @NonNull
  public static AdapterHomeOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterHomeOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomeOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with root as parent and returns the binding registered
    // for this layout id; attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<AdapterHomeOrderStatusBinding>inflateInternal(inflater, R.layout.adapter_home_order_status, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterHomeOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<AdapterHomeOrderStatusBinding>inflateInternal(inflater, R.layout.adapter_home_order_status, null, false, component);
  }

  /**
   * Wraps an existing view inflated from this layout instead of inflating a new one.
   */
  public static AdapterHomeOrderStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHomeOrderStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base lookup picks the binding by the adapter_home_order_status layout id, so the cast
    // holds only for views inflated from it.
    return (AdapterHomeOrderStatusBinding)bind(component, view, R.layout.adapter_home_order_status);
  }
}
