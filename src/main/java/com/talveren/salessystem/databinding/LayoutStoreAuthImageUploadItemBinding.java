package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_store_auth_image_upload_item: the upload tile of a store certification photo block; its
 * root frame (flRoot) takes the click.
 */
public abstract class LayoutStoreAuthImageUploadItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout flRoot;

  public LayoutStoreAuthImageUploadItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.FrameLayout flRoot
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
  }

  @NonNull
  public static LayoutStoreAuthImageUploadItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LayoutStoreAuthImageUploadItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutStoreAuthImageUploadItemBinding>inflateInternal(inflater, com.talveren.salessystem.R.layout.layout_store_auth_image_upload_item, root, attachToRoot, component);
  }
  @NonNull
  public static LayoutStoreAuthImageUploadItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LayoutStoreAuthImageUploadItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutStoreAuthImageUploadItemBinding>inflateInternal(inflater, com.talveren.salessystem.R.layout.layout_store_auth_image_upload_item, null, false, component);
  }
  public static LayoutStoreAuthImageUploadItemBinding bind(@NonNull android.view.View view) {
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static LayoutStoreAuthImageUploadItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    return (LayoutStoreAuthImageUploadItemBinding)bind(component, view, com.talveren.salessystem.R.layout.layout_store_auth_image_upload_item);
  }
}
