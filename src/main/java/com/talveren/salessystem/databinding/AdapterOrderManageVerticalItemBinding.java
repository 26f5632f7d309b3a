/*
 * Holds the views of the adapter_order_manage_vertical_item layout for the data binding runtime.
 * The fields are an image, a binding for an included sub-item layout, two LinearLayouts, several
 * text views and a divider, all set once in the constructor. The inflate overloads and the bind
 * overloads add the default component when none is given, then pass this layout id to the runtime
 * and cast its result to this type.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.CustomTextView;

public abstract class AdapterOrderManageVerticalItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView shopImage;

  /**
   * This field is a binding for an included layout, not a View, so the views inside it are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutSuitProductSubItemBinding subProductLayout;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView giveawayTag;

  @NonNull
  public final CustomTextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final CustomTextView price;

  @NonNull
  public final TextView priceRight;

  @NonNull
  public final View divider;

  /**
   * Some parameters are renamed when stored: ivShop becomes shopImage, llItem1 becomes itemLayout,
   * and layoutSubProduct becomes subProductLayout. Arguments arrive by position, so the parameter
   * order must match the caller's order.
   */
  public AdapterOrderManageVerticalItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivShop, LayoutSuitProductSubItemBinding layoutSubProduct,
      LinearLayout llItem1, LinearLayout llName, TextView tvGiveawayTag, CustomTextView tvName,
      TextView tvNum, CustomTextView tvPrice, TextView tvPriceRight, View viewDivider) {
    // The superclass must be initialised before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.shopImage = ivShop;
    this.subProductLayout = layoutSubProduct;
    this.itemLayout = llItem1;
    this.nameLayout = llName;
    this.giveawayTag = tvGiveawayTag;
    this.name = tvName;
    this.num = tvNum;
    this.price = tvPrice;
    this.priceRight = tvPriceRight;
    this.divider = viewDivider;
  }

  @NonNull
  public static AdapterOrderManageVerticalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards through the component overload, which gives a detached view with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterOrderManageVerticalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOrderManageVerticalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates the layout and builds the binding registered for its id. The cast works
    // only if that binding extends this type.
    return (AdapterOrderManageVerticalItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_order_manage_vertical_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterOrderManageVerticalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false means the view gets no layout parameters from a container.
    return (AdapterOrderManageVerticalItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_order_manage_vertical_item, null, false, component);
  }

  public static AdapterOrderManageVerticalItemBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterOrderManageVerticalItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from adapter_order_manage_vertical_item, because the runtime picks the
    // binding by that layout id.
    return (AdapterOrderManageVerticalItemBinding)bind(component, view, R.layout.adapter_order_manage_vertical_item);
  }
}
