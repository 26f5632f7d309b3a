/*
 * Gives typed access to the empty-state layout's hint image and hint text. Each overload without a
 * component argument fills in DataBindingUtil's default component and forwards to the overload
 * that takes one. That overload calls ViewDataBinding's inflateInternal or bind with this layout's
 * id and returns the result as this type.
 */
package com.evralio.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evralio.library_base.R;

/**
 * Data binding for the new empty-state layout (base_layout_empty_new); the concrete class comes from inflateInternal or bind.
 */
public abstract class BaseLayoutEmptyNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyHintIv;

  @NonNull
  public final TextView emptyHintTv;

  /**
   * Passes the component, root and local field count up to ViewDataBinding, then keeps the two
   * views it was given in final fields.
   */
  public BaseLayoutEmptyNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyHintIv,
      TextView emptyHintTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyHintIv = emptyHintIv;
    this.emptyHintTv = emptyHintTv;
  }

  @NonNull
  public static BaseLayoutEmptyNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseLayoutEmptyNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseLayoutEmptyNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed on as given: with a root and attachToRoot false, the parent
    // only supplies layout params and the view is not added to it.
    return ViewDataBinding.<BaseLayoutEmptyNewBinding>inflateInternal(inflater, R.layout.base_layout_empty_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BaseLayoutEmptyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root view comes back on its own, and its layout_
    // attributes have no parent to apply them.
    return ViewDataBinding.<BaseLayoutEmptyNewBinding>inflateInternal(inflater, R.layout.base_layout_empty_new, null, false, component);
  }

  public static BaseLayoutEmptyNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseLayoutEmptyNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses this layout's id, and the cast expects a view that was inflated from
    // base_layout_empty_new.
    return (BaseLayoutEmptyNewBinding)bind(component, view, R.layout.base_layout_empty_new);
  }
}
