/*
 * Declares the data-binding type for the item_input_code_success layout, exposing its single
 * tvCode view and static factory methods. The overloads that take no component pass
 * DataBindingUtil's default component to the deprecated overloads that take one. Those overloads
 * inflate or bind through ViewDataBinding's helpers using this layout's id.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.evralio.library_base.widget.TextViewDrawable;

public abstract class ItemInputCodeSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextViewDrawable tvCode;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and it is passed
   * straight on to ViewDataBinding.
   */
  public ItemInputCodeSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewDrawable tvCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCode = tvCode;
  }

  @NonNull
  public static ItemInputCodeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInputCodeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemInputCodeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_input_code_success into root, attaching it only if
    // attachToRoot is true, and returns the binding typed as this class.
    return ViewDataBinding.<ItemInputCodeSuccessBinding>inflateInternal(inflater, R.layout.item_input_code_success, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemInputCodeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInputCodeSuccessBinding>inflateInternal(inflater, R.layout.item_input_code_success, null, false, component);
  }

  public static ItemInputCodeSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ItemInputCodeSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from this layout, using the layout id to pick the
    // binding; the result is cast because the helper returns a general ViewDataBinding.
    return (ItemInputCodeSuccessBinding)bind(component, view, R.layout.item_input_code_success);
  }
}
