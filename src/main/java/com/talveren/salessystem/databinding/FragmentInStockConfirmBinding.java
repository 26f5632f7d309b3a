/*
 * Declares typed handles for the views of the in-stock confirm layout, plus the static factories
 * that produce them. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_in_stock_confirm, so the concrete class registered for that layout supplies
 * the instance. The non-deprecated overloads only add DataBindingUtil's default component before
 * delegating. The constructor receives every view as an argument and stores it in a final field,
 * so the set of views is fixed once construction ends.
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

public abstract class FragmentInStockConfirmBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContactsUnit;

  @NonNull
  public final EditScrollText etRemark;

  @NonNull
  public final FrameLayout flRemark;

  @NonNull
  public final ImageView ivUnit;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llFuncBottom;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llRemarkSwitcher;

  @NonNull
  public final Switch swRemark;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextViewDrawable tvBottomCount;

  @NonNull
  public final TextViewDrawable tvConfirm;

  @NonNull
  public final TextViewDrawable tvOrderTypeName;

  @NonNull
  public final TextViewDrawable tvRemarkCount;

  @NonNull
  public final TextViewDrawable tvSelectStoreName;

  @NonNull
  public final TextViewDrawable tvSelectStoreTitle;

  /**
   * The view arguments must arrive in exactly this order. FragmentInStockConfirmBindingImpl passes
   * them from fixed slots of its bindings array, so reordering these parameters without changing
   * that call would put views into the wrong fields.
   */
  public FragmentInStockConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContactsUnit, EditScrollText etRemark, FrameLayout flRemark, ImageView ivUnit,
      LinearLayout llCompany, LinearLayout llFuncBottom, LinearLayout llName,
      LinearLayout llRemarkSwitcher, Switch swRemark, CustomTitleBar titleBar,
      TextViewDrawable tvBottomCount, TextViewDrawable tvConfirm, TextViewDrawable tvOrderTypeName,
      TextViewDrawable tvRemarkCount, TextViewDrawable tvSelectStoreName,
      TextViewDrawable tvSelectStoreTitle) {
    // _localFieldCount is the number of observable fields the binding tracks; the implementation
    // class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etContactsUnit = etContactsUnit;
    this.etRemark = etRemark;
    this.flRemark = flRemark;
    this.ivUnit = ivUnit;
    this.llCompany = llCompany;
    this.llFuncBottom = llFuncBottom;
    this.llName = llName;
    this.llRemarkSwitcher = llRemarkSwitcher;
    this.swRemark = swRemark;
    this.titleBar = titleBar;
    this.tvBottomCount = tvBottomCount;
    this.tvConfirm = tvConfirm;
    this.tvOrderTypeName = tvOrderTypeName;
    this.tvRemarkCount = tvRemarkCount;
    this.tvSelectStoreName = tvSelectStoreName;
    this.tvSelectStoreTitle = tvSelectStoreTitle;
  }

  @NonNull
  public static FragmentInStockConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is false, root only supplies layout
    // parameters and the returned root view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInStockConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInStockConfirmBinding>inflateInternal(inflater, R.layout.fragment_in_stock_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInStockConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root view's layout attributes have no
    // parent to apply to.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInStockConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInStockConfirmBinding>inflateInternal(inflater, R.layout.fragment_in_stock_confirm, null, false, component);
  }

  public static FragmentInStockConfirmBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInStockConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for an existing view from the base class's bind, using this layout's
    // resource id, and casts it to this type.
    return (FragmentInStockConfirmBinding)bind(component, view, R.layout.fragment_in_stock_confirm);
  }
}
