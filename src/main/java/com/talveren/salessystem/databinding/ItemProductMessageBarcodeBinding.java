/*
 * Declares the binding for the item_product_message_barcode layout: a selector image and a
 * bindable ProductMessageCodeItem, with setCodeItem left abstract for a subclass to implement. The
 * static inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with that
 * layout id, and they fill in the default DataBindingComponent when none is given.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.product.ProductMessageItem;

public abstract class ItemProductMessageBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView selectorImage;

  @Bindable
  public ProductMessageItem.ProductMessageCodeItem codeItem;

  public ItemProductMessageBarcodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    // The constructor receives the view as ivSelector and exposes it as selectorImage.
    this.selectorImage = ivSelector;
  }

  public abstract void setCodeItem(@Nullable ProductMessageItem.ProductMessageCodeItem codeItem);

  @Nullable
  public ProductMessageItem.ProductMessageCodeItem getCodeItem() {
    return codeItem;
  }

  @NonNull
  public static ItemProductMessageBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductMessageBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductMessageBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductMessageBarcodeBinding>inflateInternal(inflater, R.layout.item_product_message_barcode, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemProductMessageBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductMessageBarcodeBinding>inflateInternal(inflater, R.layout.item_product_message_barcode, null, false, component);
  }

  public static ItemProductMessageBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductMessageBarcodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout maps to this binding class.
    return (ItemProductMessageBarcodeBinding)bind(component, view, R.layout.item_product_message_barcode);
  }
}
