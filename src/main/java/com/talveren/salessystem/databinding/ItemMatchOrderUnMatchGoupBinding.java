/*
 * Declares the typed binding for the unmatched order product group row, exposing the singleLayout
 * container and the bound UnMatchOrderProduct. All static inflate and bind overloads resolve
 * R.layout.item_match_order_un_match_goup through ViewDataBinding. The subclass for that layout
 * implements setViewModel and the text updates.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.talveren.salessystem.ui.instock.viewmodel.UnMatchOrderProduct;

public abstract class ItemMatchOrderUnMatchGoupBinding extends ViewDataBinding {
  /**
   * No binding expression drives this layout; it is exposed so callers can work with it directly.
   */
  @NonNull
  public final LinearLayout singleLayout;

  /**
   * Holds the last value passed to setViewModel; getViewModel returns it unchanged, and it is null
   * before the first call.
   */
  @Bindable
  public UnMatchOrderProduct mViewModel;

  public ItemMatchOrderUnMatchGoupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout singleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.singleLayout = singleLayout;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so the texts change on
   * the next binding pass.
   */
  public abstract void setViewModel(@Nullable UnMatchOrderProduct viewModel);

  @Nullable
  public UnMatchOrderProduct getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMatchOrderUnMatchGoupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMatchOrderUnMatchGoupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets the inflated root take layout params from it, while attachToRoot
    // decides whether it is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchOrderUnMatchGoupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMatchOrderUnMatchGoupBinding>inflateInternal(inflater, R.layout.item_match_order_un_match_goup, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMatchOrderUnMatchGoupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMatchOrderUnMatchGoupBinding>inflateInternal(inflater, R.layout.item_match_order_un_match_goup, null, false, component);
  }

  public static ItemMatchOrderUnMatchGoupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMatchOrderUnMatchGoupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library lookup result for this layout id.
    return (ItemMatchOrderUnMatchGoupBinding)bind(component, view, R.layout.item_match_order_un_match_goup);
  }
}
