/*
 * Declares the typed handle for the edit-inventory header layout, which exposes only the header
 * widget. All static inflate and bind overloads pass this layout's resource id to the data-binding
 * runtime's inflateInternal or bind. When no component is given, DataBindingUtil's default
 * component is supplied. Because the class is abstract, the object returned is always a subclass
 * that has assigned header.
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
import com.talveren.salessystem.weight.EditInventoryStockHeader;

public abstract class LayoutEditInventoryHeaderBinding extends ViewDataBinding {
  @NonNull
  public final EditInventoryStockHeader header;

  /**
   * The local field count is handed to the runtime, which uses it to size the set of observable
   * fields watched.
   */
  public LayoutEditInventoryHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditInventoryStockHeader header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
  }

  @NonNull
  public static LayoutEditInventoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutEditInventoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEditInventoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component as an Object; the two plain inflate overloads
    // reach them with the default component.
    return ViewDataBinding.<LayoutEditInventoryHeaderBinding>inflateInternal(inflater, R.layout.layout_edit_inventory_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutEditInventoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEditInventoryHeaderBinding>inflateInternal(inflater, R.layout.layout_edit_inventory_header, null, false, component);
  }

  public static LayoutEditInventoryHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEditInventoryHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from layout_edit_inventory_header; passing that
    // id lets the runtime find the matching binding class.
    return (LayoutEditInventoryHeaderBinding)bind(component, view, R.layout.layout_edit_inventory_header);
  }
}
