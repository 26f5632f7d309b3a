/*
 * Holds final, typed references to twenty views of the activity_inventory_wait layout, so screen
 * code can reach them without looking each one up by id. The static inflate methods inflate that
 * layout resource, and the bind methods wrap a view that is already inflated. Both paths go
 * through the data binding library, which builds the concrete subclass and fills every field once
 * through the constructor. Overloads without a component argument pass on the library's default
 * component. The class declares no layout variables and no observable state.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.CustomTextView;
import com.evralio.library_base.widget.TextViewDrawable;
import com.evralio.library_base.widget.TimeOutRefreshLayout;
import com.evralio.library_base.widget.TitleBar;

public abstract class ActivityInventoryWaitBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout beginToFrame;

  @NonNull
  public final FrameLayout headerRightFrame;

  @NonNull
  public final ImageView rangeIcon;

  @NonNull
  public final ImageView storeIcon;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final LinearLayout countHistoryLayout;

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
  public final TextView beginToText;

  @NonNull
  public final TextViewDrawable headerRightText;

  @NonNull
  public final CustomTextView rangeNameText;

  @NonNull
  public final CustomTextView storeNameText;

  @NonNull
  public final CustomTextView typeNameText;

  @NonNull
  public final TextViewDrawable outCountText;

  /**
   * Arguments are matched by position, not by name. The subclass passes each view cast from its
   * slot in the mapped array, so swapping two parameters of the same type would silently hand a
   * view to the wrong field, and swapping parameters of different types would fail the cast. The
   * parameter names follow the view ids while the fields use shorter names; for example,
   * flInventoryBeginTo becomes beginToFrame.
   */
  public ActivityInventoryWaitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flInventoryBeginTo, FrameLayout flInventoryHeaderRight, ImageView ivInventoryRange,
      ImageView ivInventoryStore, ImageView ivInventoryType, LinearLayout llCountHistory,
      LinearLayout llInventoryFilter, LinearLayout llInventoryLoadView, LinearLayout llInventoryRange,
      LinearLayout llInventoryStore, LinearLayout llInventoryType, TimeOutRefreshLayout refresh,
      RecyclerView rvInventoryList, TitleBar tbInventoryList, TextView tvInventoryBeginTo,
      TextViewDrawable tvInventoryHeaderRight, CustomTextView tvInventoryRangeName,
      CustomTextView tvInventoryStoreName, CustomTextView tvInventoryTypeName,
      TextViewDrawable tvOutCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beginToFrame = flInventoryBeginTo;
    this.headerRightFrame = flInventoryHeaderRight;
    this.rangeIcon = ivInventoryRange;
    this.storeIcon = ivInventoryStore;
    this.typeIcon = ivInventoryType;
    this.countHistoryLayout = llCountHistory;
    this.filterLayout = llInventoryFilter;
    this.loadViewLayout = llInventoryLoadView;
    this.rangeLayout = llInventoryRange;
    this.storeLayout = llInventoryStore;
    this.typeLayout = llInventoryType;
    this.refreshLayout = refresh;
    this.inventoryList = rvInventoryList;
    this.titleBar = tbInventoryList;
    this.beginToText = tvInventoryBeginTo;
    this.headerRightText = tvInventoryHeaderRight;
    this.rangeNameText = tvInventoryRangeName;
    this.storeNameText = tvInventoryStoreName;
    this.typeNameText = tvInventoryTypeName;
    this.outCountText = tvOutCount;
  }

  /**
   * Inflates with no parent, so the root view's layout parameters from the XML are not applied
   * until the caller attaches it somewhere.
   */
  @NonNull
  public static ActivityInventoryWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInventoryWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityInventoryWaitBinding>inflateInternal(inflater, R.layout.activity_inventory_wait, null, false, bindingComponent);
  }

  /**
   * With attachToRoot true, the inflated view is added to root; with false, root only supplies
   * layout parameters and the caller adds the view later. A null root behaves like the
   * one-argument form.
   */
  @NonNull
  public static ActivityInventoryWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInventoryWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityInventoryWaitBinding>inflateInternal(inflater, R.layout.activity_inventory_wait, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from activity_inventory_wait instead of building a new tree. The
   * view must be the root of that layout, because the cast below assumes the library returns this
   * layout's binding type for it.
   */
  public static ActivityInventoryWaitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInventoryWaitBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityInventoryWaitBinding)bind(bindingComponent, view, R.layout.activity_inventory_wait);
  }
}
