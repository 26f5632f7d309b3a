/*
 * Abstract binding for the edit-inventory layout. It exposes the list, the refresh container and
 * the title bar, plus one bindable Boolean, showAddBtn. The concrete subclass stores showAddBtn,
 * and the getter here reads it back. The static inflate and bind methods fill in DataBindingUtil's
 * default component when none is given, then call inflateInternal or bind with
 * R.layout.activity_edit_inventory.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.salessystem.R;
import com.evralio.library_base.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityEditInventoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final TitleBar tbInventoryList;

  /**
   * The value is boxed, so it stays null until a caller sets it; getShowAddBtn then returns null.
   */
  @Bindable
  public Boolean showAddBtn;

  public ActivityEditInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, SmartRefreshLayout srlList, TitleBar tbInventoryList) {
    // The base class receives the local field count. The three views are kept in final fields and
    // never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.srlList = srlList;
    this.tbInventoryList = tbInventoryList;
  }

  /**
   * The subclass decides what setting the value does; the getter below only reads this field.
   */
  public abstract void setShowAddBtn(@Nullable Boolean showAddBtn);

  @Nullable
  public Boolean getShowAddBtn() {
    return showAddBtn;
  }

  @NonNull
  public static ActivityEditInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the root comes back unattached.
    return ViewDataBinding.<ActivityEditInventoryBinding>inflateInternal(inflater, R.layout.activity_edit_inventory, null, false, component);
  }

  @NonNull
  public static ActivityEditInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityEditInventoryBinding>inflateInternal(inflater, R.layout.activity_edit_inventory, root, attachToRoot, component);
  }

  public static ActivityEditInventoryBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditInventoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_edit_inventory.
    return (ActivityEditInventoryBinding)bind(component, view, R.layout.activity_edit_inventory);
  }
}
