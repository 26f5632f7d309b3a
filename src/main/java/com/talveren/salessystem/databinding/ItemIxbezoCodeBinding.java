/*
 * Declares a binding for R.layout.item_ixbezo_code that carries one bindable String, mCode.
 * Subclasses implement setCode to store the value and schedule a rebind, while getCode returns the
 * stored value, which is null until setCode is called. The static inflate and bind overloads
 * resolve to ViewDataBinding.inflateInternal or the base bind with that layout id. They supply
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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

import com.talveren.salessystem.R;

/**
 * Base binding for the ixbezo code item, with a single bindable String code.
 */
public abstract class ItemIxbezoCodeBinding extends ViewDataBinding {
  /**
   * The field is public and mutable, but writing it directly does not mark the binding dirty; only
   * setCode triggers a rebind.
   */
  @Bindable
  public String mCode;

  public ItemIxbezoCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must both update mCode and request a rebind, because getCode reads mCode
   * directly.
   */
  public abstract void setCode(@Nullable String code);

  @Nullable
  public String getCode() {
    return mCode;
  }

  @NonNull
  public static ItemIxbezoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIxbezoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIxbezoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This inflates the ixbezo code layout. Any other layout fails the cast.
    return ViewDataBinding.<ItemIxbezoCodeBinding>inflateInternal(inflater, R.layout.item_ixbezo_code, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemIxbezoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIxbezoCodeBinding>inflateInternal(inflater, R.layout.item_ixbezo_code, null, false, component);
  }

  public static ItemIxbezoCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIxbezoCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view from the ixbezo code layout.
    return (ItemIxbezoCodeBinding)bind(component, view, R.layout.item_ixbezo_code);
  }
}
