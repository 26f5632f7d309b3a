/*
 * Holds typed references for the activity_order_manage_search layout: a linear layout, a
 * RecyclerView, a refresh layout and a nested LayoutSearchTitleBarBinding for the title bar. All
 * static inflate and bind overloads resolve to R.layout.activity_order_manage_search. Those
 * without a component fill in DataBindingUtil.getDefaultComponent(). A concrete subclass builds
 * the nested binding and passes everything to the constructor.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.salessystem.R;
import com.evralio.library_base.widget.TimeOutRefreshLayout;

public abstract class ActivityOrderManageSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout loadLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TimeOutRefreshLayout refreshLayout;

  /**
   * Holds a child binding rather than a view, so the title bar's own views are reached through it.
   */
  @NonNull
  public final LayoutSearchTitleBarBinding titleBarBinding;

  /**
   * Fed from llLoadView, rvList, srlRefresh and titleBar, renamed here to loadLayout, list,
   * refreshLayout and titleBarBinding.
   */
  public ActivityOrderManageSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llLoadView, RecyclerView rvList,
      TimeOutRefreshLayout srlRefresh, LayoutSearchTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadLayout = llLoadView;
    this.list = rvList;
    this.refreshLayout = srlRefresh;
    this.titleBarBinding = titleBar;
  }

  @NonNull
  public static ActivityOrderManageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderManageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderManageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this binding type is returned whatever component is supplied.
    return ViewDataBinding.<ActivityOrderManageSearchBinding>inflateInternal(inflater, R.layout.activity_order_manage_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOrderManageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderManageSearchBinding>inflateInternal(inflater, R.layout.activity_order_manage_search, null, false, component);
  }

  public static ActivityOrderManageSearchBinding bind(@NonNull View view) {
    // Adds the default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderManageSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view passed in must come from
    // activity_order_manage_search.
    return (ActivityOrderManageSearchBinding)bind(component, view, R.layout.activity_order_manage_search);
  }
}
