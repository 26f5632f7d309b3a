/*
 * Declares the typed handle for the edit-in-stock header layout, whose one exposed view is the
 * header widget. Every static inflate and bind overload ends in the data-binding runtime's
 * inflateInternal or bind, called with this layout's resource id. When the caller passes no
 * component, DataBindingUtil's default component is used. The class is abstract, so whatever the
 * runtime returns is a concrete subclass that has filled in header.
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
import com.talveren.salessystem.weight.EditInStockHeader;

public abstract class LayoutEditInstockHeaderBinding extends ViewDataBinding {
  @NonNull
  public final EditInStockHeader header;

  /**
   * _localFieldCount goes to the runtime as the number of observable fields this binding watches.
   */
  public LayoutEditInstockHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditInStockHeader header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
  }

  @NonNull
  public static LayoutEditInstockHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the new root has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutEditInstockHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEditInstockHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The two deprecated overloads take the component as a plain Object; the non-deprecated ones
    // reach them with the default component.
    return ViewDataBinding.<LayoutEditInstockHeaderBinding>inflateInternal(inflater, R.layout.layout_edit_instock_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutEditInstockHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEditInstockHeaderBinding>inflateInternal(inflater, R.layout.layout_edit_instock_header, null, false, component);
  }

  public static LayoutEditInstockHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEditInstockHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from layout_edit_instock_header; the layout id
    // lets the runtime choose the matching binding class.
    return (LayoutEditInstockHeaderBinding)bind(component, view, R.layout.layout_edit_instock_header);
  }
}
