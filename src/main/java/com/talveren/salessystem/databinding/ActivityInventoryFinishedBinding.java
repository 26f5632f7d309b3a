/*
 * Gives typed handles to the fourteen id-bearing views of activity_inventory_finished. These are a
 * title bar, a filter layout, type, range and store entries (each made of a layout, a name text
 * and an icon), a refresh layout, the inventory list and a load-view layout. The class declares no
 * bindable variables, so it only holds views. Instances come from the inflate overloads or from
 * bind on an existing view, and overloads without a component forward DataBindingUtil's default
 * component.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.CustomTextView;
import com.evralio.library_base.widget.TimeOutRefreshLayout;
import com.evralio.library_base.widget.TitleBar;

/**
 * Field names differ from the layout ids, while the constructor parameters keep the id-based
 * names; for example, ivInventoryRange is stored as rangeIcon.
 */
public abstract class ActivityInventoryFinishedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rangeIcon;

  @NonNull
  public final ImageView storeIcon;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final LinearLayout loadViewLayout;

  @NonNull
  public final LinearLayout rangeLayout;

  @NonNull
  public final LinearLayout storeLayout;

  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final TimeOutRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView inventoryList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final CustomTextView rangeNameText;

  @NonNull
  public final CustomTextView storeNameText;

  @NonNull
  public final CustomTextView typeNameText;

  /**
   * Views are passed by position, and several parameters share a type, such as the three
   * ImageViews and five LinearLayouts. Swapping two of them would still compile but would store
   * the wrong view in a field.
   */
  public ActivityInventoryFinishedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivInventoryRange, ImageView ivInventoryStore, ImageView ivInventoryType,
      LinearLayout llInventoryFilter, LinearLayout llInventoryLoadView, LinearLayout llInventoryRange,
      LinearLayout llInventoryStore, LinearLayout llInventoryType, TimeOutRefreshLayout refresh,
      RecyclerView rvInventoryList, TitleBar tbInventoryList, CustomTextView tvInventoryRangeName,
      CustomTextView tvInventoryStoreName, CustomTextView tvInventoryTypeName) {
    // _localFieldCount goes straight to the base class, because this type adds no observable state
    // of its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.rangeIcon = ivInventoryRange;
    this.storeIcon = ivInventoryStore;
    this.typeIcon = ivInventoryType;
    this.filterLayout = llInventoryFilter;
    this.loadViewLayout = llInventoryLoadView;
    this.rangeLayout = llInventoryRange;
    this.storeLayout = llInventoryStore;
    this.typeLayout = llInventoryType;
    this.refreshLayout = refresh;
    this.inventoryList = rvInventoryList;
    this.titleBar = tbInventoryList;
    this.rangeNameText = tvInventoryRangeName;
    this.storeNameText = tvInventoryStoreName;
    this.typeNameText = tvInventoryTypeName;
  }

  @NonNull
  public static ActivityInventoryFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInventoryFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInventoryFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_inventory_finished under root. When attachToRoot is false, root only
    // supplies layout parameters for the top view.
    return ViewDataBinding.<ActivityInventoryFinishedBinding>inflateInternal(inflater, R.layout.activity_inventory_finished, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityInventoryFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInventoryFinishedBinding>inflateInternal(inflater, R.layout.activity_inventory_finished, null, false, component);
  }

  public static ActivityInventoryFinishedBinding bind(@NonNull View view) {
    // Uses the default component, so a component set globally through DataBindingUtil applies here
    // as well.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInventoryFinishedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which concrete binding to build for the view before the
    // cast.
    return (ActivityInventoryFinishedBinding)bind(component, view, R.layout.activity_inventory_finished);
  }
}
