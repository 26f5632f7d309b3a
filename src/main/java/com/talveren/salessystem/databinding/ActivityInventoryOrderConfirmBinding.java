/*
 * Gives typed handles to the views of activity_inventory_order_confirm, plus a nested binding for
 * an included scan-count layout. The store and type frames with their texts, the filter and bottom
 * layouts, the title bar and a confirm text are exposed as final fields, set once in the
 * constructor. There are no bindable variables. Callers get an instance from the inflate overloads
 * or from bind, and overloads without a component forward DataBindingUtil's default component.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.CustomTitleBar;
import com.evralio.library_base.widget.TextViewDrawable;

public abstract class ActivityInventoryOrderConfirmBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout storeFrame;

  @NonNull
  public final FrameLayout typeFrame;

  /**
   * Holds a binding, not a view: the included layout's own views are reached through it, and the
   * subclass registers it as a contained binding.
   */
  @NonNull
  public final LayoutCommonScanConfirmScanCountBinding scanCountBinding;

  @NonNull
  public final LinearLayout funcBottomLayout;

  @NonNull
  public final LinearLayout storeFilterLayout;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextViewDrawable confirmText;

  @NonNull
  public final TextViewDrawable nameText;

  @NonNull
  public final TextViewDrawable typeText;

  /**
   * Parameters are taken by position, and several share a type: three TextViewDrawables, two
   * FrameLayouts and two LinearLayouts. Reordering them would store views in the wrong fields
   * without any compile error.
   */
  public ActivityInventoryOrderConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flStore, FrameLayout flType,
      LayoutCommonScanConfirmScanCountBinding layoutScanCount, LinearLayout llFuncBottom,
      LinearLayout llStoreFilter, CustomTitleBar tbOnfirPutTitle, TextViewDrawable tvConfirm,
      TextViewDrawable tvName, TextViewDrawable tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storeFrame = flStore;
    this.typeFrame = flType;
    this.scanCountBinding = layoutScanCount;
    this.funcBottomLayout = llFuncBottom;
    this.storeFilterLayout = llStoreFilter;
    this.titleBar = tbOnfirPutTitle;
    this.confirmText = tvConfirm;
    this.nameText = tvName;
    this.typeText = tvType;
  }

  @NonNull
  public static ActivityInventoryOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInventoryOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInventoryOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInventoryOrderConfirmBinding>inflateInternal(inflater, R.layout.activity_inventory_order_confirm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityInventoryOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container's layout parameters are
    // applied.
    return ViewDataBinding.<ActivityInventoryOrderConfirmBinding>inflateInternal(inflater, R.layout.activity_inventory_order_confirm, null, false, component);
  }

  public static ActivityInventoryOrderConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInventoryOrderConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class pick the concrete binding for this view before the cast.
    return (ActivityInventoryOrderConfirmBinding)bind(component, view, R.layout.activity_inventory_order_confirm);
  }
}
