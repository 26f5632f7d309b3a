/*
 * Declares typed references to the nineteen views of the in-stock edit header layout: row
 * containers, labels, a unit EditText with its icon, and a remark EditScrollText with its tip and
 * count. The class is abstract, so its fields are filled by a concrete subclass that maps the
 * inflated views. The static inflate and bind methods resolve the default binding component and
 * pass this layout's id to ViewDataBinding, which returns the binding. The type declares no
 * variables, so callers work with the views through these fields.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.EditScrollText;
import com.evralio.library_base.widget.TextViewDrawable;

public abstract class ViewInStockEditHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUnit;

  @NonNull
  public final RelativeLayout rlProjectCode;

  @NonNull
  public final RelativeLayout rlProjectName;

  @NonNull
  public final RelativeLayout rlStock;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final RelativeLayout rlUnit;

  @NonNull
  public final EditText tvContactsUnit;

  @NonNull
  public final TextViewDrawable tvContactsUnitDes;

  @NonNull
  public final TextViewDrawable tvInstockType;

  @NonNull
  public final TextViewDrawable tvProjectCode;

  @NonNull
  public final TextViewDrawable tvProjectCodeDes;

  @NonNull
  public final TextViewDrawable tvProjectName;

  @NonNull
  public final TextViewDrawable tvProjectNameDes;

  @NonNull
  public final EditScrollText tvRemark;

  @NonNull
  public final TextViewDrawable tvRemarkCount;

  @NonNull
  public final TextViewDrawable tvRemarkTip;

  @NonNull
  public final TextViewDrawable tvStock;

  @NonNull
  public final TextViewDrawable tvStockTip;

  @NonNull
  public final TextViewDrawable tvTypeTip;

  /**
   * _localFieldCount tells the base class how many observable fields to track. Every view
   * parameter is stored in the field of the same name, so a caller must pass the views in exactly
   * this parameter order.
   */
  public ViewInStockEditHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUnit, RelativeLayout rlProjectCode, RelativeLayout rlProjectName,
      RelativeLayout rlStock, RelativeLayout rlType, RelativeLayout rlUnit,
      EditText tvContactsUnit, TextViewDrawable tvContactsUnitDes,
      TextViewDrawable tvInstockType, TextViewDrawable tvProjectCode,
      TextViewDrawable tvProjectCodeDes, TextViewDrawable tvProjectName,
      TextViewDrawable tvProjectNameDes, EditScrollText tvRemark,
      TextViewDrawable tvRemarkCount, TextViewDrawable tvRemarkTip, TextViewDrawable tvStock,
      TextViewDrawable tvStockTip, TextViewDrawable tvTypeTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUnit = ivUnit;
    this.rlProjectCode = rlProjectCode;
    this.rlProjectName = rlProjectName;
    this.rlStock = rlStock;
    this.rlType = rlType;
    this.rlUnit = rlUnit;
    this.tvContactsUnit = tvContactsUnit;
    this.tvContactsUnitDes = tvContactsUnitDes;
    this.tvInstockType = tvInstockType;
    this.tvProjectCode = tvProjectCode;
    this.tvProjectCodeDes = tvProjectCodeDes;
    this.tvProjectName = tvProjectName;
    this.tvProjectNameDes = tvProjectNameDes;
    this.tvRemark = tvRemark;
    this.tvRemarkCount = tvRemarkCount;
    this.tvRemarkTip = tvRemarkTip;
    this.tvStock = tvStock;
    this.tvStockTip = tvStockTip;
    this.tvTypeTip = tvTypeTip;
  }

  @NonNull
  public static ViewInStockEditHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload with the default component, so the root is
    // inflated without a parent and gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewInStockEditHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewInStockEditHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and view lookup happen inside inflateInternal; the layout id tells it which
    // binding to construct.
    return ViewDataBinding.<ViewInStockEditHeaderBinding>inflateInternal(inflater, R.layout.view_in_stock_edit_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewInStockEditHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attach false, so the returned root view stands alone until the
    // caller adds it somewhere.
    return ViewDataBinding.<ViewInStockEditHeaderBinding>inflateInternal(inflater, R.layout.view_in_stock_edit_header, null, false, component);
  }

  public static ViewInStockEditHeaderBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInStockEditHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, and the cast narrows it; the cast holds only when
    // view was inflated from view_in_stock_edit_header.
    return (ViewInStockEditHeaderBinding)bind(component, view, R.layout.view_in_stock_edit_header);
  }
}
