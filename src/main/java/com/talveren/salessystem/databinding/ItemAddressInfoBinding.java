/*
 * Holds the views of the item_address_info layout together with its single bindable variable, a
 * LocInfoEntity. The abstract setter is implemented by the subclass, which uses it to mark the
 * binding dirty. The static inflate and bind overloads create a binding for this layout. Those
 * without a component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * Object-typed versions, which pass the layout id to ViewDataBinding. RCheckBox and
 * RRelativeLayout come from a widget library.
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
import com.evralio.library_base.bean.LocInfoEntity;
import com.ruffian.library.widget.RCheckBox;
import com.ruffian.library.widget.RRelativeLayout;

public abstract class ItemAddressInfoBinding extends ViewDataBinding {
  @NonNull
  public final RCheckBox checkBox;

  @NonNull
  public final RRelativeLayout addressLayout;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final View dividerView;

  /**
   * Current value of the locInfo variable; it is public, but assigning it directly skips the dirty
   * marking that setLocInfo performs, so the views would not refresh.
   */
  @Bindable
  public LocInfoEntity mLocInfo;

  /**
   * dividerView is typed as a plain View; the other four views arrive already cast to their widget
   * types.
   */
  public ItemAddressInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RCheckBox checkBox, RRelativeLayout addressLayout, TextView messageView, TextView titleView,
      View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.addressLayout = addressLayout;
    this.messageView = messageView;
    this.titleView = titleView;
    this.dividerView = dividerView;
  }

  /**
   * Implementations must store the entity and schedule a rebind so the views reflect it.
   */
  public abstract void setLocInfo(@Nullable LocInfoEntity locInfo);

  @Nullable
  public LocInfoEntity getLocInfo() {
    return mLocInfo;
  }

  @NonNull
  public static ItemAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, leaving the view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached view whose root layout parameters
    // are not resolved against a parent.
    return ViewDataBinding.<ItemAddressInfoBinding>inflateInternal(inflater, R.layout.item_address_info, null, false, bindingComponent);
  }

  @NonNull
  public static ItemAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps parent and attach flag, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the view is added to root; otherwise root only resolves layout
    // parameters.
    return ViewDataBinding.<ItemAddressInfoBinding>inflateInternal(inflater, R.layout.item_address_info, root, attachToRoot, bindingComponent);
  }

  public static ItemAddressInfoBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemAddressInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from item_address_info.
    return (ItemAddressInfoBinding)bind(bindingComponent, view, R.layout.item_address_info);
  }
}
