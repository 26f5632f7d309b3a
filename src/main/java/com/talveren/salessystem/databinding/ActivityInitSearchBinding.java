/*
 * Declares the typed references of activity_init_search: a status FrameLayout, a refresh layout, a
 * RecyclerView, and a nested binding for the included search title bar. Static inflate methods
 * create the layout through inflateInternal, and bind methods attach to an already inflated root.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.salessystem.R;
import com.evralio.library_base.widget.TimeOutRefreshLayout;

public abstract class ActivityInitSearchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flStatus;

  @NonNull
  public final TimeOutRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Unlike the other fields, this holds a binding object rather than a view. The title bar's own
   * children are reached through its fields.
   */
  @NonNull
  public final LayoutSearchTitleBarBinding titleBar;

  /**
   * The parameter rv is stored in recyclerView, so the same view goes by two names here.
   */
  public ActivityInitSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flStatus, TimeOutRefreshLayout refreshLayout, RecyclerView rv,
      LayoutSearchTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flStatus = flStatus;
    this.refreshLayout = refreshLayout;
    this.recyclerView = rv;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityInitSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and the view joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInitSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInitSearchBinding>inflateInternal(inflater, R.layout.activity_init_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInitSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInitSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Leaves the view detached and its root layout parameters unresolved, so the caller attaches
    // getRoot() itself.
    return ViewDataBinding.<ActivityInitSearchBinding>inflateInternal(inflater, R.layout.activity_init_search, null, false, component);
  }

  public static ActivityInitSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInitSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_init_search as inflated by data binding. The returned
    // binding is cast to this type.
    return (ActivityInitSearchBinding)bind(component, view, R.layout.activity_init_search);
  }
}
