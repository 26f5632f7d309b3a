/*
 * Holds typed references to the sixteen views of the activity_pro_in_out_stock_confirm layout.
 * These are an EditText, an EditScrollText, a FrameLayout, an ImageView, four LinearLayouts, a
 * Switch, a custom title bar and six TextViewDrawable views. All static inflate and bind overloads
 * resolve to R.layout.activity_pro_in_out_stock_confirm. Those without a component fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass locates each view and passes it in
 * the constructor's fixed order, and each is kept in a final field for callers to use directly.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.CustomTitleBar;
import com.talveren.salessystem.weight.EditScrollText;
import com.evralio.library_base.widget.TextViewDrawable;

public abstract class ActivityProInOutStockConfirmBinding extends ViewDataBinding {
  @NonNull
  public final EditText contactsUnitInput;

  /**
   * An EditScrollText, not a plain EditText, fed from etRemark.
   */
  @NonNull
  public final EditScrollText remarkInput;

  @NonNull
  public final FrameLayout remarkFrame;

  @NonNull
  public final ImageView unitIcon;

  @NonNull
  public final LinearLayout companyLayout;

  /**
   * Fed from llFuncBottom, so the field name does not follow the layout id.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final LinearLayout remarkSwitcherLayout;

  /**
   * An android.widget.Switch, fed from swRemark.
   */
  @NonNull
  public final Switch remarkSwitch;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * First of six TextViewDrawable fields; the constructor fills them in the order tvBottomCount,
   * tvConfirm, tvOrderTypeName, tvRemarkCount, tvSelectStoreName, tvSelectStoreTitle.
   */
  @NonNull
  public final TextViewDrawable bottomCountText;

  @NonNull
  public final TextViewDrawable confirmText;

  @NonNull
  public final TextViewDrawable orderTypeNameText;

  @NonNull
  public final TextViewDrawable remarkCountText;

  @NonNull
  public final TextViewDrawable selectStoreNameText;

  @NonNull
  public final TextViewDrawable selectStoreTitleText;

  /**
   * Takes the three base arguments followed by sixteen views. Six of them share the
   * TextViewDrawable type and four share LinearLayout, so a caller that reorders same-typed
   * arguments would silently swap fields.
   */
  public ActivityProInOutStockConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etContactsUnit, EditScrollText etRemark, FrameLayout flRemark,
      ImageView ivUnit, LinearLayout llCompany, LinearLayout llFuncBottom, LinearLayout llName,
      LinearLayout llRemarkSwitcher, Switch swRemark, CustomTitleBar titleBar,
      TextViewDrawable tvBottomCount, TextViewDrawable tvConfirm, TextViewDrawable tvOrderTypeName,
      TextViewDrawable tvRemarkCount, TextViewDrawable tvSelectStoreName,
      TextViewDrawable tvSelectStoreTitle) {
    // The base class receives only the component, the root and the local field count; the views
    // are kept here.
    super(_bindingComponent, _root, _localFieldCount);
    this.contactsUnitInput = etContactsUnit;
    this.remarkInput = etRemark;
    this.remarkFrame = flRemark;
    this.unitIcon = ivUnit;
    this.companyLayout = llCompany;
    this.bottomLayout = llFuncBottom;
    this.nameLayout = llName;
    this.remarkSwitcherLayout = llRemarkSwitcher;
    this.remarkSwitch = swRemark;
    this.titleBar = titleBar;
    this.bottomCountText = tvBottomCount;
    this.confirmText = tvConfirm;
    this.orderTypeNameText = tvOrderTypeName;
    this.remarkCountText = tvRemarkCount;
    this.selectStoreNameText = tvSelectStoreName;
    this.selectStoreTitleText = tvSelectStoreTitle;
  }

  @NonNull
  public static ActivityProInOutStockConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProInOutStockConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProInOutStockConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this binding type is returned whatever component is supplied.
    return ViewDataBinding.<ActivityProInOutStockConfirmBinding>inflateInternal(inflater, R.layout.activity_pro_in_out_stock_confirm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityProInOutStockConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityProInOutStockConfirmBinding>inflateInternal(inflater, R.layout.activity_pro_in_out_stock_confirm, null, false, component);
  }

  public static ActivityProInOutStockConfirmBinding bind(@NonNull View view) {
    // Adds the default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProInOutStockConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view passed in must come from
    // activity_pro_in_out_stock_confirm.
    return (ActivityProInOutStockConfirmBinding)bind(component, view, R.layout.activity_pro_in_out_stock_confirm);
  }
}
