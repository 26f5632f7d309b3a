/*
 * Declares typed references to the fifteen views of the inventory stock edit header layout, plus
 * one bindable String, mTitleOrder. A subclass supplies setTitleOrder, and getTitleOrder reads
 * back whatever that setter stored. The static inflate and bind methods resolve the default
 * binding component and hand this layout's id to ViewDataBinding. The concrete binding that
 * ViewDataBinding returns is what fills these fields.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.EditScrollText;
import com.evralio.library_base.widget.TextViewDrawable;

public abstract class ViewInventoryStockEditHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTypeHelp;

  @NonNull
  public final RelativeLayout rlStock;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final RelativeLayout rlUnit;

  @NonNull
  public final TextViewDrawable tvInventoryRangeDes;

  @NonNull
  public final TextViewDrawable tvInventoryRangeValue;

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
  public final TextViewDrawable tvStockType;

  @NonNull
  public final TextViewDrawable tvTypeTip;

  @NonNull
  public final TextViewDrawable tvTypeTipStar;

  @NonNull
  public final View viewClickTip;

  @Bindable
  public String mTitleOrder;

  /**
   * Each view parameter lands in the field of the same name. viewClickTip is typed as a plain
   * View, so callers get only View methods from it.
   */
  public ViewInventoryStockEditHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTypeHelp, RelativeLayout rlStock, RelativeLayout rlType,
      RelativeLayout rlUnit, TextViewDrawable tvInventoryRangeDes,
      TextViewDrawable tvInventoryRangeValue, EditScrollText tvRemark,
      TextViewDrawable tvRemarkCount, TextViewDrawable tvRemarkTip, TextViewDrawable tvStock,
      TextViewDrawable tvStockTip, TextViewDrawable tvStockType, TextViewDrawable tvTypeTip,
      TextViewDrawable tvTypeTipStar, View viewClickTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTypeHelp = ivTypeHelp;
    this.rlStock = rlStock;
    this.rlType = rlType;
    this.rlUnit = rlUnit;
    this.tvInventoryRangeDes = tvInventoryRangeDes;
    this.tvInventoryRangeValue = tvInventoryRangeValue;
    this.tvRemark = tvRemark;
    this.tvRemarkCount = tvRemarkCount;
    this.tvRemarkTip = tvRemarkTip;
    this.tvStock = tvStock;
    this.tvStockTip = tvStockTip;
    this.tvStockType = tvStockType;
    this.tvTypeTip = tvTypeTip;
    this.tvTypeTipStar = tvTypeTipStar;
    this.viewClickTip = viewClickTip;
  }

  /**
   * Abstract, so the concrete binding decides how the value is stored and whether any views
   * change.
   */
  public abstract void setTitleOrder(@Nullable String titleOrder);

  /**
   * Returns mTitleOrder as it stands, which is null if no title was ever set.
   */
  @Nullable
  public String getTitleOrder() {
    return mTitleOrder;
  }

  @NonNull
  public static ViewInventoryStockEditHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the deprecated two-argument overload with the default component, so the root is
    // inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewInventoryStockEditHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and otherwise behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewInventoryStockEditHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_inventory_stock_edit_header and builds the binding tied to
    // that layout id.
    return ViewDataBinding.<ViewInventoryStockEditHeaderBinding>inflateInternal(inflater, R.layout.view_inventory_stock_edit_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewInventoryStockEditHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false returns a detached root view.
    return ViewDataBinding.<ViewInventoryStockEditHeaderBinding>inflateInternal(inflater, R.layout.view_inventory_stock_edit_header, null, false, component);
  }

  public static ViewInventoryStockEditHeaderBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInventoryStockEditHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view came from view_inventory_stock_edit_header.
    return (ViewInventoryStockEditHeaderBinding)bind(component, view, R.layout.view_inventory_stock_edit_header);
  }
}
