/*
 * Gives typed access to the list and pull-to-refresh container of the
 * fragment_work_order_install_no_out layout and supplies the static ways to create a binding for
 * it. Callers can inflate the layout fresh, optionally under a parent, or wrap a view that is
 * already inflated. The overloads without a component use DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated Object-typed versions. Those pass this layout's id to
 * ViewDataBinding to build the concrete binding. The SmartRefreshLayout type comes from the
 * refresh-layout library.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.salessystem.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentWorkOrderInstallNoOutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * The subclass supplies both views already found and cast; the RecyclerView comes before the
   * SmartRefreshLayout here even though its slot number is higher.
   */
  public FragmentWorkOrderInstallNoOutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList, SmartRefreshLayout srlRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
  }

  @NonNull
  public static FragmentWorkOrderInstallNoOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentWorkOrderInstallNoOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached view whose root XML layout
    // parameters were not resolved against any parent.
    return ViewDataBinding.<FragmentWorkOrderInstallNoOutBinding>inflateInternal(inflater, R.layout.fragment_work_order_install_no_out, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentWorkOrderInstallNoOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the parent and attach flag, adding only the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentWorkOrderInstallNoOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated view is added to root; otherwise root is used only to
    // resolve layout parameters.
    return ViewDataBinding.<FragmentWorkOrderInstallNoOutBinding>inflateInternal(inflater, R.layout.fragment_work_order_install_no_out, root, attachToRoot, bindingComponent);
  }

  public static FragmentWorkOrderInstallNoOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentWorkOrderInstallNoOutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view inflated elsewhere; the cast assumes it came from
    // fragment_work_order_install_no_out.
    return (FragmentWorkOrderInstallNoOutBinding)bind(bindingComponent, view, R.layout.fragment_work_order_install_no_out);
  }
}
