/*
 * Declares the typed fields for activity_repository_init_list: a title bar, a refresh container
 * holding a RecyclerView, and a loading view. The static factories inflate or bind that layout by
 * id and cast the result to this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import com.evralio.library_base.widget.TitleBar;

public abstract class ActivityRepositoryInitListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLoadView;

  @NonNull
  public final TimeOutRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvInitList;

  @NonNull
  public final TitleBar tbInitList;

  /**
   * Stores views the concrete subclass has already cast from its bindings array.
   */
  public ActivityRepositoryInitListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llLoadView, TimeOutRefreshLayout refresh,
      RecyclerView rvInitList, TitleBar tbInitList) {
    // The base class must be initialized before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.llLoadView = llLoadView;
    this.refresh = refresh;
    this.rvInitList = rvInitList;
    this.tbInitList = tbInitList;
  }

  @NonNull
  public static ActivityRepositoryInitListBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflateViewWithoutRoot(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRepositoryInitListBinding inflateViewWithoutRoot(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With a null parent, the root's layout parameters are not applied, and the caller must add
    // the view.
    return (ActivityRepositoryInitListBinding)inflateInternal(inflater, R.layout.activity_repository_init_list, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityRepositoryInitListBinding inflateViewAttached(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
    // Same as the component overload, using the default component.
    return inflateViewWithComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRepositoryInitListBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent,
      @Nullable Object component) {
    // If attachToParent is true and root is non-null, the view is added to root; otherwise root
    // only supplies layout parameters.
    return (ActivityRepositoryInitListBinding)inflateInternal(inflater, R.layout.activity_repository_init_list, root, attachToParent, component);
  }

  public static ActivityRepositoryInitListBinding bindView(@NonNull View view) {
    // Binds an existing view with the default component.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepositoryInitListBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id lets the base binder match the view before it is cast.
    return (ActivityRepositoryInitListBinding)bind(bindingComponent, view, R.layout.activity_repository_init_list);
  }
}
