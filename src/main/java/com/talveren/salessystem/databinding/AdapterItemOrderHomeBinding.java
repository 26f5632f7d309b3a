/*
 * Gives typed access to the views of the adapter_item_order_home layout through the data binding
 * runtime, so callers get the image and two text views without looking them up by hand. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id. Each bind overload
 * ends in the runtime's bind lookup. The overloads without a component fill in DataBindingUtil's
 * default component and forward, so the deprecated overloads do the real work.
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

public abstract class AdapterItemOrderHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView giveawayTag;

  /**
   * The runtime has already located these views, and each field is assigned once here. The
   * superclass constructor must run first; it receives the runtime component, the root view and
   * the local field count.
   */
  public AdapterItemOrderHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView tvContent, TextView tvGiveawayTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = ivImage;
    this.content = tvContent;
    this.giveawayTag = tvGiveawayTag;
  }

  @NonNull
  public static AdapterItemOrderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload, so the view has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterItemOrderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemOrderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates the layout and builds the binding registered for this layout id. The
    // cast works only if that binding is a subclass of this type. With attachToRoot false, root
    // only supplies layout parameters.
    return (AdapterItemOrderHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_order_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterItemOrderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false gives a detached view with no layout parameters from a
    // container.
    return (AdapterItemOrderHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_order_home, null, false, component);
  }

  public static AdapterItemOrderHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemOrderHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated. The runtime chooses the binding by this layout id,
    // so the view must come from this layout for the cast to hold.
    return (AdapterItemOrderHomeBinding)bind(component, view, R.layout.adapter_item_order_home);
  }
}
