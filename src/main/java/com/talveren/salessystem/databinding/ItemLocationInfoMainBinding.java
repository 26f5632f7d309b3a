/*
 * Declares the typed binding for the location info row: two TextViews for name and address, a
 * plain View named locationView, and the bound LocationInfo. Each static inflate or bind overload
 * resolves R.layout.item_location_info_main through ViewDataBinding. The subclass for that layout
 * implements setLocation and fills the texts.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.LocationInfo;

public abstract class ItemLocationInfoMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView nameText;

  /**
   * Typed as View rather than TextView, and no binding expression writes to it; it is exposed only
   * so callers can reach it.
   */
  @NonNull
  public final View locationView;

  /**
   * Null until setLocation runs; the subclass then writes null name and address texts.
   */
  @Bindable
  public LocationInfo mLocation;

  /**
   * View arguments arrive in the order addressText, nameText, locationView, which the subclass
   * fills from mapped slots 2, 1 and 3.
   */
  public ItemLocationInfoMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressText, TextView nameText, View locationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.nameText = nameText;
    this.locationView = locationView;
  }

  /**
   * Implementations store the location and request a rebind; no view changes during the call
   * itself.
   */
  public abstract void setLocation(@Nullable LocationInfo location);

  @Nullable
  public LocationInfo getLocation() {
    return mLocation;
  }

  @NonNull
  public static ItemLocationInfoMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLocationInfoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationInfoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLocationInfoMainBinding>inflateInternal(inflater, R.layout.item_location_info_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLocationInfoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLocationInfoMainBinding>inflateInternal(inflater, R.layout.item_location_info_main, null, false, component);
  }

  public static ItemLocationInfoMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocationInfoMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLocationInfoMainBinding)bind(component, view, R.layout.item_location_info_main);
  }
}
