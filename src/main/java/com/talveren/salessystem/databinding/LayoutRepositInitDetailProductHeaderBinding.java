/*
 * Gives typed entry points for inflating the product-header layout or attaching to a view that is
 * already inflated, with no view fields beyond the root held by ViewDataBinding. Each overload
 * without a component argument fills in DataBindingUtil's default component and forwards to its
 * deprecated twin. That twin passes the layout resource to inflateInternal or to
 * ViewDataBinding.bind and casts the result.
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

public abstract class LayoutRepositInitDetailProductHeaderBinding extends ViewDataBinding {
  public LayoutRepositInitDetailProductHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutRepositInitDetailProductHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRepositInitDetailProductHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached, and no parent
    // layout params are applied.
    return ViewDataBinding.<LayoutRepositInitDetailProductHeaderBinding>inflateInternal(inflater, R.layout.layout_reposit_init_detail_product_header, null, false, component);
  }

  @NonNull
  public static LayoutRepositInitDetailProductHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRepositInitDetailProductHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies the layout params, and attachToRoot decides whether the new
    // view is also added to it.
    return ViewDataBinding.<LayoutRepositInitDetailProductHeaderBinding>inflateInternal(inflater, R.layout.layout_reposit_init_detail_product_header, root, attachToRoot, component);
  }

  public static LayoutRepositInitDetailProductHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRepositInitDetailProductHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed on this layout's resource id, which is why the returned binding can be
    // cast to this type.
    return (LayoutRepositInitDetailProductHeaderBinding)bind(component, view, R.layout.layout_reposit_init_detail_product_header);
  }
}
