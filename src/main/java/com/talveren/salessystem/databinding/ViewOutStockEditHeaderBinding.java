/*
 * Typed entry points for the out-of-stock edit header layout, exposing 31 views. They are one unit
 * ImageView, nine RelativeLayout rows, one EditText, one EditScrollText, and TextViewDrawable text
 * fields. The constructor only stores the views it receives; the subclass supplies them already
 * looked up. Every inflate and bind overload fills in the default binding component when none is
 * passed. Each then delegates to the ViewDataBinding helpers with
 * R.layout.view_out_stock_edit_header, which build the concrete subclass.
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

@SuppressWarnings("unchecked")
public abstract class ViewOutStockEditHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUnit;

  @NonNull
  public final RelativeLayout rlDeliveryTime;

  @NonNull
  public final RelativeLayout rlProjectCode;

  @NonNull
  public final RelativeLayout rlProjectName;

  @NonNull
  public final RelativeLayout rlReceiverAddress;

  @NonNull
  public final RelativeLayout rlReceiverName;

  @NonNull
  public final RelativeLayout rlReceiverPhone;

  @NonNull
  public final RelativeLayout rlStock;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final RelativeLayout rlUnit;

  /**
   * Declared as EditText rather than TextViewDrawable, so it offers EditText's editable-text API
   * to callers.
   */
  @NonNull
  public final EditText tvContactsUnit;

  @NonNull
  public final TextViewDrawable tvContactsUnitDes;

  @NonNull
  public final TextViewDrawable tvDeliveryTime;

  @NonNull
  public final TextViewDrawable tvDeliveryTimeDes;

  @NonNull
  public final TextViewDrawable tvProjectCode;

  @NonNull
  public final TextViewDrawable tvProjectCodeDes;

  @NonNull
  public final TextViewDrawable tvProjectName;

  @NonNull
  public final TextViewDrawable tvProjectNameDes;

  @NonNull
  public final TextViewDrawable tvReceiverAddress;

  @NonNull
  public final TextViewDrawable tvReceiverAddressDes;

  @NonNull
  public final TextViewDrawable tvReceiverName;

  @NonNull
  public final TextViewDrawable tvReceiverNameDes;

  @NonNull
  public final TextViewDrawable tvReceiverPhone;

  @NonNull
  public final TextViewDrawable tvReceiverPhoneDes;

  /**
   * The one field of the EditScrollText type from the app's weight package; the neighbouring text
   * fields are TextViewDrawable.
   */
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

  /**
   * Parameters follow the field names in alphabetical order rather than their place in the layout.
   * The subclass must pass views in exactly this sequence. Swapping two TextViewDrawable arguments
   * would still compile but bind the wrong views.
   */
  public ViewOutStockEditHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivUnit, RelativeLayout rlDeliveryTime,
      RelativeLayout rlProjectCode, RelativeLayout rlProjectName, RelativeLayout rlReceiverAddress,
      RelativeLayout rlReceiverName, RelativeLayout rlReceiverPhone, RelativeLayout rlStock,
      RelativeLayout rlType, RelativeLayout rlUnit, EditText tvContactsUnit,
      TextViewDrawable tvContactsUnitDes, TextViewDrawable tvDeliveryTime,
      TextViewDrawable tvDeliveryTimeDes, TextViewDrawable tvProjectCode,
      TextViewDrawable tvProjectCodeDes, TextViewDrawable tvProjectName,
      TextViewDrawable tvProjectNameDes, TextViewDrawable tvReceiverAddress,
      TextViewDrawable tvReceiverAddressDes, TextViewDrawable tvReceiverName,
      TextViewDrawable tvReceiverNameDes, TextViewDrawable tvReceiverPhone,
      TextViewDrawable tvReceiverPhoneDes, EditScrollText tvRemark, TextViewDrawable tvRemarkCount,
      TextViewDrawable tvRemarkTip, TextViewDrawable tvStock, TextViewDrawable tvStockTip,
      TextViewDrawable tvStockType, TextViewDrawable tvTypeTip) {
    // The local field count is the number of observable fields the base class tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUnit = ivUnit;
    this.rlDeliveryTime = rlDeliveryTime;
    this.rlProjectCode = rlProjectCode;
    this.rlProjectName = rlProjectName;
    this.rlReceiverAddress = rlReceiverAddress;
    this.rlReceiverName = rlReceiverName;
    this.rlReceiverPhone = rlReceiverPhone;
    this.rlStock = rlStock;
    this.rlType = rlType;
    this.rlUnit = rlUnit;
    this.tvContactsUnit = tvContactsUnit;
    this.tvContactsUnitDes = tvContactsUnitDes;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvDeliveryTimeDes = tvDeliveryTimeDes;
    this.tvProjectCode = tvProjectCode;
    this.tvProjectCodeDes = tvProjectCodeDes;
    this.tvProjectName = tvProjectName;
    this.tvProjectNameDes = tvProjectNameDes;
    this.tvReceiverAddress = tvReceiverAddress;
    this.tvReceiverAddressDes = tvReceiverAddressDes;
    this.tvReceiverName = tvReceiverName;
    this.tvReceiverNameDes = tvReceiverNameDes;
    this.tvReceiverPhone = tvReceiverPhone;
    this.tvReceiverPhoneDes = tvReceiverPhoneDes;
    this.tvRemark = tvRemark;
    this.tvRemarkCount = tvRemarkCount;
    this.tvRemarkTip = tvRemarkTip;
    this.tvStock = tvStock;
    this.tvStockTip = tvStockTip;
    this.tvStockType = tvStockType;
    this.tvTypeTip = tvTypeTip;
  }

  @NonNull
  public static ViewOutStockEditHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates through the component overload, so the view is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOutStockEditHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root with attachToRoot false still lets the root supply layout params without the
    // view being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOutStockEditHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the generic helper's return type. The result is this class
    // only because the layout id selects its subclass.
    return (ViewOutStockEditHeaderBinding)ViewDataBinding.<ViewOutStockEditHeaderBinding>inflateInternal(inflater, R.layout.view_out_stock_edit_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewOutStockEditHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same helper, called with no parent and attach off, so the caller must add the returned root
    // to a hierarchy itself.
    return ViewDataBinding.<ViewOutStockEditHeaderBinding>inflateInternal(inflater, R.layout.view_out_stock_edit_header, null, false, component);
  }

  /**
   * Binds an existing view rather than inflating one. The view must come from
   * R.layout.view_out_stock_edit_header for the cast in the component overload to hold.
   */
  public static ViewOutStockEditHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOutStockEditHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewOutStockEditHeaderBinding)bind(component, view, R.layout.view_out_stock_edit_header);
  }
}
