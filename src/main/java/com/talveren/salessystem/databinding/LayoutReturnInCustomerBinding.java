/*
 * Declares the binding for the return customer layout and exposes two TextViewDrawable fields,
 * name and phone, which the subclass passes up from its mapped views. The static inflate and bind
 * overloads without a component argument supply DataBindingUtil's default component and delegate
 * to the deprecated overloads. Those pass the layout resource to inflateInternal or to
 * ViewDataBinding.bind.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.evralio.library_base.widget.TextViewDrawable;

public abstract class LayoutReturnInCustomerBinding extends ViewDataBinding {
  @NonNull
  public final TextViewDrawable name;

  @NonNull
  public final TextViewDrawable phone;

  /**
   * The parameters go name then phone, and a subclass must pass the views in that order or the two
   * fields end up swapped.
   */
  public LayoutReturnInCustomerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewDrawable tvName, TextViewDrawable tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = tvName;
    this.phone = tvPhone;
  }

  @NonNull
  public static LayoutReturnInCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReturnInCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is returned detached and without container layout params.
    return ViewDataBinding.<LayoutReturnInCustomerBinding>inflateInternal(inflater, R.layout.layout_return_in_customer, null, false, component);
  }

  @NonNull
  public static LayoutReturnInCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root, and root also supplies its
    // layout params whenever it is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReturnInCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutReturnInCustomerBinding>inflateInternal(inflater, R.layout.layout_return_in_customer, root, attachToRoot, component);
  }

  public static LayoutReturnInCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReturnInCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding that ViewDataBinding.bind builds for this layout id, cast to this type.
    return (LayoutReturnInCustomerBinding)bind(component, view, R.layout.layout_return_in_customer);
  }
}
