/*
 * Gives typed access to the views of the adapter_order_manage_item layout: one image and two text
 * views, filled through the data binding runtime. The public inflate and bind overloads add the
 * default component and forward to deprecated overloads. Those overloads pass this layout id to
 * the runtime and cast the binding it returns to this type.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

public abstract class AdapterOrderManageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView giveawayTag;

  /**
   * The runtime passes views it has already found, and each field is assigned once. The superclass
   * constructor must run before the assignments.
   */
  public AdapterOrderManageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, TextView tvContent, TextView tvGiveawayTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = ivImage;
    this.content = tvContent;
    this.giveawayTag = tvGiveawayTag;
  }

  @NonNull
  public static AdapterOrderManageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards through the component overload, so the view has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterOrderManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOrderManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when the runtime maps adapter_order_manage_item to a subclass of this
    // type. With attachToRoot false, root only supplies layout parameters.
    return (AdapterOrderManageItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_order_manage_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterOrderManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false gives a detached view, which the caller must add to a
    // container itself.
    return (AdapterOrderManageItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_order_manage_item, null, false, component);
  }

  public static AdapterOrderManageItemBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterOrderManageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime selects the binding by this layout id, so the view must have been inflated from
    // adapter_order_manage_item.
    return (AdapterOrderManageItemBinding)bind(component, view, R.layout.adapter_order_manage_item);
  }
}
