/*
 * Declares final references to the nineteen identified views of activity_ixbezo_scan_confirm, plus
 * static factories that create or attach the binding. The inflate variants build the layout
 * through inflateInternal, and the bind variants wrap an already inflated root. The component-less
 * overloads pass DataBindingUtil.getDefaultComponent(). The included scan-count layout has no
 * field here; only the concrete subclass keeps a reference to its binding.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.CustomTitleBar;
import com.talveren.salessystem.weight.EditScrollText;
import com.evralio.library_base.widget.TextViewDrawable;

/**
 * Holds final references to the views of activity_ixbezo_scan_confirm; all fields are set
 * once in the constructor.
 */
public abstract class ActivityIxbezoScanConfirmBinding extends ViewDataBinding {
  @NonNull
  public final EditScrollText etRemark;

  @NonNull
  public final FrameLayout flConfirm;

  @NonNull
  public final FrameLayout flRemark;

  @NonNull
  public final ImageView ivTypeHelp;

  @NonNull
  public final LinearLayout llRemarkSwitcher;

  @NonNull
  public final RelativeLayout rlStock;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final RelativeLayout rlUnit;

  /**
   * This is the framework android.widget.Switch. A subclass must pass exactly that type or a
   * subtype of it.
   */
  @NonNull
  public final Switch swRemark;

  /**
   * A project title bar widget, typed as its own class so callers reach its methods without
   * casting.
   */
  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextViewDrawable tvConfirm;

  @NonNull
  public final TextViewDrawable tvInventoryRangeDes;

  @NonNull
  public final TextViewDrawable tvReason;

  @NonNull
  public final TextViewDrawable tvRemarkCount;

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

  /**
   * Views arrive sorted by field name, from etRemark to tvTypeTipStar. Ten of the parameters share
   * the TextViewDrawable type, so passing two of them in swapped order still compiles and silently
   * binds the wrong view to a field.
   */
  public ActivityIxbezoScanConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditScrollText etRemark, FrameLayout flConfirm, FrameLayout flRemark,
      ImageView ivTypeHelp, LinearLayout llRemarkSwitcher, RelativeLayout rlStock,
      RelativeLayout rlType, RelativeLayout rlUnit, Switch swRemark, CustomTitleBar titleBar,
      TextViewDrawable tvConfirm, TextViewDrawable tvInventoryRangeDes, TextViewDrawable tvReason,
      TextViewDrawable tvRemarkCount, TextViewDrawable tvStock, TextViewDrawable tvStockTip,
      TextViewDrawable tvStockType, TextViewDrawable tvTypeTip, TextViewDrawable tvTypeTipStar) {
    // _localFieldCount sizes the parent's table of observed fields, and the subclass passes 0
    // because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemark = etRemark;
    this.flConfirm = flConfirm;
    this.flRemark = flRemark;
    this.ivTypeHelp = ivTypeHelp;
    this.llRemarkSwitcher = llRemarkSwitcher;
    this.rlStock = rlStock;
    this.rlType = rlType;
    this.rlUnit = rlUnit;
    this.swRemark = swRemark;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvInventoryRangeDes = tvInventoryRangeDes;
    this.tvReason = tvReason;
    this.tvRemarkCount = tvRemarkCount;
    this.tvStock = tvStock;
    this.tvStockTip = tvStockTip;
    this.tvStockType = tvStockType;
    this.tvTypeTip = tvTypeTip;
    this.tvTypeTipStar = tvTypeTipStar;
  }

  @NonNull
  public static ActivityIxbezoScanConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses root for layout parameters and adds the view to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIxbezoScanConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_ixbezo_scan_confirm and returns the binding created for
    // it, typed by the generic argument.
    return ViewDataBinding.<ActivityIxbezoScanConfirmBinding>inflateInternal(inflater, R.layout.activity_ixbezo_scan_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIxbezoScanConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIxbezoScanConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters stay unresolved and the caller must
    // attach getRoot() itself.
    return ViewDataBinding.<ActivityIxbezoScanConfirmBinding>inflateInternal(inflater, R.layout.activity_ixbezo_scan_confirm, null, false, component);
  }

  public static ActivityIxbezoScanConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIxbezoScanConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout as inflated by data binding, and the result is cast
    // to this type.
    return (ActivityIxbezoScanConfirmBinding)bind(component, view, R.layout.activity_ixbezo_scan_confirm);
  }
}
