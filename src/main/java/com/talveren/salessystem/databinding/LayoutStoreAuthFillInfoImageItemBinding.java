/*
 * Holds the four id-tagged views of layout_store_auth_fill_info_image_item: a header LinearLayout,
 * two TextViewDrawable texts and a FlexboxLayout. The constructor sets each of them once. Static
 * inflate and bind factories pass this layout's id to ViewDataBinding, which creates
 * LayoutStoreAuthFillInfoImageItemBindingImpl to fill the fields. The overloads without a
 * component fall through to deprecated ones that pass DataBindingUtil's default component.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutStoreAuthFillInfoImageItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout llHead;
    /**
     * Typed as a FlexboxLayout, not a LinearLayout as its name might suggest. Code that adds views
     * here gets flexbox layout rules.
     */
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout llImg;
    @NonNull
    public final com.evralio.library_base.widget.TextViewDrawable tvDesc;
    @NonNull
    public final com.evralio.library_base.widget.TextViewDrawable tvTitle;

  /**
   * Stores each view exactly as passed. The subclass supplies them from its bindings array, and
   * their nullness depends on those casts.
   */
  public LayoutStoreAuthFillInfoImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.LinearLayout llHead
    , com.google.android.flexbox.FlexboxLayout llImg
    , com.evralio.library_base.widget.TextViewDrawable tvDesc
    , com.evralio.library_base.widget.TextViewDrawable tvTitle
  ) {
    // The subclass passes 0, so ViewDataBinding tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.llHead = llHead;
    this.llImg = llImg;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutStoreAuthFillInfoImageItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
      // Supplies DataBindingUtil's default component and forwards to the overload that does the
      // inflation.
      return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LayoutStoreAuthFillInfoImageItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the layout to inflate and the binding class to return.
    return ViewDataBinding.<LayoutStoreAuthFillInfoImageItemBinding>inflateInternal(inflater, com.talveren.salessystem.R.layout.layout_store_auth_fill_info_image_item, root, attachToRoot, component);
  }
  @NonNull
  public static LayoutStoreAuthFillInfoImageItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // With no parent given, the next overload inflates with a null root and no attachment.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LayoutStoreAuthFillInfoImageItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutStoreAuthFillInfoImageItemBinding>inflateInternal(inflater, com.talveren.salessystem.R.layout.layout_store_auth_fill_info_image_item, null, false, component);
  }
  public static LayoutStoreAuthFillInfoImageItemBinding bind(@NonNull android.view.View view) {
      // Binds a view that is already inflated instead of creating a new one.
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static LayoutStoreAuthFillInfoImageItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // The cast holds because the layout id given to ViewDataBinding.bind selects this binding
    // class.
    return (LayoutStoreAuthFillInfoImageItemBinding)bind(component, view, com.talveren.salessystem.R.layout.layout_store_auth_fill_info_image_item);
  }
}
