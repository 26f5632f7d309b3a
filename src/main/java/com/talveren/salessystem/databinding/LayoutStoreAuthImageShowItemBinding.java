/*
 * Holds the four id-tagged views of layout_store_auth_image_show_item: a ConstraintLayout, a
 * delete ImageView, an image ImageView and a TextViewDrawable description. The constructor sets
 * each once. Static inflate and bind factories send this layout's id to ViewDataBinding, which
 * builds the concrete binding. The overloads without a component fall through to deprecated ones
 * that supply DataBindingUtil's default component.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutStoreAuthImageShowItemBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    /**
     * ivDel and ivImage are both ImageViews. Only their ids, del and image, tell them apart when
     * they are mapped.
     */
    @NonNull
    public final android.widget.ImageView ivDel;
    @NonNull
    public final android.widget.ImageView ivImage;
    @NonNull
    public final com.evralio.library_base.widget.TextViewDrawable tvDesc;

  /**
   * Stores each view exactly as passed. The constructing subclass decides which inflated view goes
   * into which field.
   */
  public LayoutStoreAuthImageShowItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.constraintlayout.widget.ConstraintLayout clRoot
    , android.widget.ImageView ivDel
    , android.widget.ImageView ivImage
    , com.evralio.library_base.widget.TextViewDrawable tvDesc
  ) {
    // The local field count tells ViewDataBinding how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivDel = ivDel;
    this.ivImage = ivImage;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static LayoutStoreAuthImageShowItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
      // Adds DataBindingUtil's default component and forwards to the deprecated overload.
      return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LayoutStoreAuthImageShowItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal uses this layout id to inflate the layout and to choose the binding class.
    // That is why the result is typed as this class.
    return ViewDataBinding.<LayoutStoreAuthImageShowItemBinding>inflateInternal(inflater, com.talveren.salessystem.R.layout.layout_store_auth_image_show_item, root, attachToRoot, component);
  }
  @NonNull
  public static LayoutStoreAuthImageShowItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent: the next overload passes a null root and false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LayoutStoreAuthImageShowItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Same layout id as the overload with a parent, but the view is returned unattached.
    return ViewDataBinding.<LayoutStoreAuthImageShowItemBinding>inflateInternal(inflater, com.talveren.salessystem.R.layout.layout_store_auth_image_show_item, null, false, component);
  }
  public static LayoutStoreAuthImageShowItemBinding bind(@NonNull android.view.View view) {
      // Attaches a binding to a view that is already inflated, using the default component.
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static LayoutStoreAuthImageShowItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // The layout id given to ViewDataBinding.bind is what makes this cast hold.
    return (LayoutStoreAuthImageShowItemBinding)bind(component, view, com.talveren.salessystem.R.layout.layout_store_auth_image_show_item);
  }
}
