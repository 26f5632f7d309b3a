/*
 * Abstract binding for the edit-in-stock layout. It holds non-null references to its confirm
 * button, list, refresh container and title bar. The static inflate and bind methods are the entry
 * points. The overloads without a component fill in DataBindingUtil's default component and
 * forward to the component-taking overloads. Those overloads call inflateInternal or bind with
 * R.layout.activity_edit_in_stock, which produces a concrete subclass instance.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.salessystem.R;
import com.evralio.library_base.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityEditInStockBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final TitleBar titleBar;

  public ActivityEditInStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, RecyclerView rvList, SmartRefreshLayout srlList, TitleBar titleBar) {
    // The local field count tells the base class how many observed fields the subclass tracks. The
    // four views are then stored exactly as the caller passes them in.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.rvList = rvList;
    this.srlList = srlList;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityEditInStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditInStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the returned root is left detached; the caller
    // must add it to a window or container.
    return ViewDataBinding.<ActivityEditInStockBinding>inflateInternal(inflater, R.layout.activity_edit_in_stock, null, false, component);
  }

  @NonNull
  public static ActivityEditInStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and the attach flag, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditInStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityEditInStockBinding>inflateInternal(inflater, R.layout.activity_edit_in_stock, root, attachToRoot, component);
  }

  public static ActivityEditInStockBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditInStockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_edit_in_stock.
    return (ActivityEditInStockBinding)bind(component, view, R.layout.activity_edit_in_stock);
  }
}
