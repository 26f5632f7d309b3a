package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.lihang.ShadowLayout;

/**
 * Binding for the add-button layout, whose root is a ShadowLayout.
 */
public abstract class ViewStockAddBtnBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout shadowLayout;

  /**
   * The ShadowLayout passed in is the root view itself, exposed as shadowLayout.
   */
  public ViewStockAddBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout slRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shadowLayout = slRoot;
  }

  /**
   * Binds an existing view with the default DataBindingComponent.
   */
  public static ViewStockAddBtnBinding bindView(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   * Use the DataBindingUtil class to retrieve the default component.
   * @Deprecated use {@link #bindView(View)}
   */
  @Deprecated
  public static ViewStockAddBtnBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from view_stock_add_btn.
    return (ViewStockAddBtnBinding)bind(component, view, R.layout.view_stock_add_btn);
  }

  @NonNull
  public static ViewStockAddBtnBinding inflateDefault(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached anywhere.
    return inflateNoRoot(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewStockAddBtnBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root may be null only when attachToRoot is false.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   * Use the DataBindingUtil class to retrieve the default component.
   * @Deprecated use {@link #inflateWithRoot(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewStockAddBtnBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewStockAddBtnBinding)inflateInternal(inflater, R.layout.view_stock_add_btn, root, attachToRoot, component);
  }

  /**
   * Takes the DataBindingComponent as an Object.
   * Use the DataBindingUtil class to retrieve the default component.
   * @Deprecated use {@link #inflateDefault(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewStockAddBtnBinding inflateNoRoot(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means layout params from the XML root are dropped.
    return (ViewStockAddBtnBinding)inflateInternal(inflater, R.layout.view_stock_add_btn, null, false, component);
  }
}
