/*
 * Declares the binding for the item_product_message_barcode_dis layout, with the same shape as the
 * barcode binding: one selector ImageView and a bindable ProductMessageCodeItem whose setter a
 * subclass supplies. Every inflate and bind overload targets
 * R.layout.item_product_message_barcode_dis, and the shorter overloads fill in DataBindingUtil's
 * default component.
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

public abstract class ItemProductMessageBarcodeDisBinding extends ViewDataBinding {
  @NonNull
  public final ImageView selectorImage;

  @Bindable
  public ProductMessageItem.ProductMessageCodeItem codeItem;

  public ItemProductMessageBarcodeDisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    // ivSelector is stored as selectorImage; it comes from slot 2 of the mapped views.
    this.selectorImage = ivSelector;
  }

  public abstract void setCodeItem(@Nullable ProductMessageItem.ProductMessageCodeItem codeItem);

  @Nullable
  public ProductMessageItem.ProductMessageCodeItem getCodeItem() {
    return codeItem;
  }

  @NonNull
  public static ItemProductMessageBarcodeDisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductMessageBarcodeDisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductMessageBarcodeDisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductMessageBarcodeDisBinding>inflateInternal(inflater, R.layout.item_product_message_barcode_dis, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemProductMessageBarcodeDisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the root to a container
    // itself.
    return ViewDataBinding.<ItemProductMessageBarcodeDisBinding>inflateInternal(inflater, R.layout.item_product_message_barcode_dis, null, false, component);
  }

  public static ItemProductMessageBarcodeDisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductMessageBarcodeDisBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view whose layout matches this binding.
    return (ItemProductMessageBarcodeDisBinding)bind(component, view, R.layout.item_product_message_barcode_dis);
  }
}
