/*
 * Declares the binding type for the item_match_order_un_match_single layout. It holds the binding
 * of an included code-list layout and one bindable UnMatchOrderProduct that a subclass turns into
 * view text. The inflate overloads delegate to ViewDataBinding.inflateInternal with this layout
 * id, using DataBindingUtil's default component when none is given. bind wraps a view that was
 * already inflated from the same layout.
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
import com.talveren.salessystem.ui.instock.viewmodel.UnMatchOrderProduct;

public abstract class ItemMatchOrderUnMatchSingleBinding extends ViewDataBinding {
  @NonNull
  public final LayoutMatchOrderUnMatchCodeListBinding codeListBinding;

  @Bindable
  public UnMatchOrderProduct mViewModel;

  public ItemMatchOrderUnMatchSingleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutMatchOrderUnMatchCodeListBinding layoutBarcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeListBinding = layoutBarcode;
  }

  /**
   * Implementations store the model and schedule a rebind so that the name and count views pick it
   * up.
   */
  public abstract void setViewModel(@Nullable UnMatchOrderProduct viewModel);

  @Nullable
  public UnMatchOrderProduct getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMatchOrderUnMatchSingleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMatchOrderUnMatchSingleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing no parent and false for attaching returns a detached view that the caller places
    // itself.
    return (ItemMatchOrderUnMatchSingleBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_match_order_un_match_single, null, false, component);
  }

  @NonNull
  public static ItemMatchOrderUnMatchSingleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMatchOrderUnMatchSingleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemMatchOrderUnMatchSingleBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_match_order_un_match_single, root, attachToRoot, component);
  }

  /**
   * Fails with a cast error unless the view comes from item_match_order_un_match_single.
   */
  public static ItemMatchOrderUnMatchSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMatchOrderUnMatchSingleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMatchOrderUnMatchSingleBinding)bind(component, view, R.layout.item_match_order_un_match_single);
  }
}
