/*
 * Typed handle for the return-in customer selection layout, exposing a RecyclerView and the
 * SmartRefreshLayout around it. The inflate overloads supply DataBindingUtil's default component
 * when none is given and reach inflateInternal with R.layout.activity_select_return_in_customer.
 * The bind overloads wrap a view that is already inflated. The concrete subclass passes the list
 * and the refresh layout, which are stored as recyclerView and smartRefreshLayout, even though the
 * layout ids are rv and srl.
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

public abstract class ActivitySelectReturnInCustomerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The order is the list first, then the refresh layout. The subclass passes slot 2 and then slot
   * 1 to match this order.
   */
  public ActivitySelectReturnInCustomerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv, SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = rv;
    this.smartRefreshLayout = srl;
  }

  @NonNull
  public static ActivitySelectReturnInCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component so that this overload ends on the same inflateInternal call as
    // the others.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectReturnInCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectReturnInCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root. Otherwise a non-null root only
    // provides layout parameters.
    return ViewDataBinding.<ActivitySelectReturnInCustomerBinding>inflateInternal(inflater, R.layout.activity_select_return_in_customer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySelectReturnInCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must insert the returned root
    // view.
    return ViewDataBinding.<ActivitySelectReturnInCustomerBinding>inflateInternal(inflater, R.layout.activity_select_return_in_customer, null, false, component);
  }

  public static ActivitySelectReturnInCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectReturnInCustomerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from activity_select_return_in_customer.
    return (ActivitySelectReturnInCustomerBinding)bind(component, view, R.layout.activity_select_return_in_customer);
  }
}
