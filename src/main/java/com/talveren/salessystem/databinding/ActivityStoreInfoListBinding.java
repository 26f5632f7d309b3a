/*
 * Holds typed references to the four id-bearing views of the activity_store_info_list layout: a
 * TitleBar, an ImageView, a TimeOutRefreshLayout and a RecyclerView. It also offers static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * overloads without a component argument fill in DataBindingUtil's default component and pass it
 * to the overloads that take one. Those end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_store_info_list. The views themselves are found by
 * ActivityStoreInfoListBindingImpl, which passes them to this constructor.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.salessystem.R;
import com.evralio.library_base.widget.TimeOutRefreshLayout;
import com.evralio.library_base.widget.TitleBar;

public abstract class ActivityStoreInfoListBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final ImageView toTopImage;

  @NonNull
  public final TimeOutRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView storeInfoList;

  /**
   * Parameter names follow the layout ids (cl_toolbar, iv_to_top, refresh, rv_store_info_list)
   * while the fields are named differently, so a rename in the layout must be matched here.
   * Callers must pass the views in exactly this order.
   */
  public ActivityStoreInfoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar clToolbar, ImageView ivToTop, TimeOutRefreshLayout refresh, RecyclerView rvStoreInfoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = clToolbar;
    this.toTopImage = ivToTop;
    this.refreshLayout = refresh;
    this.storeInfoList = rvStoreInfoList;
  }

  @NonNull
  public static ActivityStoreInfoListBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStoreInfoListBinding inflateView(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreInfoListBinding inflateView(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreInfoListBinding>inflateInternal(inflater, R.layout.activity_store_info_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityStoreInfoListBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreInfoListBinding>inflateInternal(inflater, R.layout.activity_store_info_list, null, false, component);
  }

  /**
   * Binds to a view that already exists instead of inflating a new one. The cast assumes the view
   * came from activity_store_info_list.
   */
  public static ActivityStoreInfoListBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreInfoListBinding bindView(@NonNull View view, @Nullable Object component) {
    return (ActivityStoreInfoListBinding)bind(component, view, R.layout.activity_store_info_list);
  }
}
