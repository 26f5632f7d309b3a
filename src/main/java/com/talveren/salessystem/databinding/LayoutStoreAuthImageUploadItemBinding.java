/*
 * Gives typed access to R.layout.layout_store_auth_image_upload_item, whose root is itself the
 * FrameLayout exposed as flRoot. Instances come from an inflate overload, which inflates the
 * layout, or from bind, which wraps a view already inflated from it. Either way the
 * ViewDataBinding base creates the concrete subclass, and overloads without a component forward
 * DataBindingUtil's default component.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

/**
 * Binding for R.layout.layout_store_auth_image_upload_item; the root FrameLayout is the upload button.
 */
public abstract class LayoutStoreAuthImageUploadItemBinding extends ViewDataBinding {
  /**
   * Same object as the root view, since the concrete subclass passes bindings[0] here.
   */
  @NonNull
  public final FrameLayout flRoot;

  /**
   * Views arrive in the order the Impl reads them out of its bindings array.
   */
  protected LayoutStoreAuthImageUploadItemBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      FrameLayout flRoot) {
    // The concrete subclass passes 0, so no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
  }

  @NonNull
  public static LayoutStoreAuthImageUploadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With root set and attachToRoot false, root only lends layout parameters and the FrameLayout
    // stays unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static LayoutStoreAuthImageUploadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id; the explicit type argument types the result.
    return ViewDataBinding.<LayoutStoreAuthImageUploadItemBinding>inflateInternal(inflater, R.layout.layout_store_auth_image_upload_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStoreAuthImageUploadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStoreAuthImageUploadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the root has no parent layout parameters.
    return ViewDataBinding.<LayoutStoreAuthImageUploadItemBinding>inflateInternal(inflater, R.layout.layout_store_auth_image_upload_item, null, false, component);
  }

  public static LayoutStoreAuthImageUploadItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStoreAuthImageUploadItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id on the view, narrowed to this type by the cast.
    return (LayoutStoreAuthImageUploadItemBinding)bind(component, view, R.layout.layout_store_auth_image_upload_item);
  }
}
