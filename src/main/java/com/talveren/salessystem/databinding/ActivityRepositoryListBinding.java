/*
 * Declares the typed fields for activity_repository_list: a title bar, a scroll-to-top image and a
 * refreshable RecyclerView. The static factories inflate or bind that layout by id and cast the
 * result to this type. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent().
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

import com.talveren.salessystem.R;
import com.evralio.library_base.widget.TitleBar;
import com.evralio.library_base.widget.smartrv.RefreshRecyclerView;

public abstract class ActivityRepositoryListBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar clToolbar;

  @NonNull
  public final ImageView ivToTop;

  @NonNull
  public final RefreshRecyclerView rvRepositoryList;

  /**
   * Stores views that the concrete subclass has already looked up and cast.
   */
  public ActivityRepositoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBar clToolbar, ImageView ivToTop,
      RefreshRecyclerView rvRepositoryList) {
    // The base class is initialized before the three fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.clToolbar = clToolbar;
    this.ivToTop = ivToTop;
    this.rvRepositoryList = rvRepositoryList;
  }

  @NonNull
  public static ActivityRepositoryListBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflateViewWithoutRoot(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRepositoryListBinding inflateViewWithoutRoot(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent means the root's layout parameters are ignored, and the caller must attach the
    // view.
    return (ActivityRepositoryListBinding)inflateInternal(inflater, R.layout.activity_repository_list, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityRepositoryListBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Delegates with the default component filled in.
    return inflateViewWithComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRepositoryListBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent,
      @Nullable Object component) {
    // If root is given and attachToParent is true, the new view is added to root.
    return (ActivityRepositoryListBinding)inflateInternal(inflater, R.layout.activity_repository_list, root, attachToParent, component);
  }

  public static ActivityRepositoryListBinding bindView(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepositoryListBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passes the layout id so the base binder checks the view against this layout before the cast.
    return (ActivityRepositoryListBinding)bind(bindingComponent, view, R.layout.activity_repository_list);
  }
}
