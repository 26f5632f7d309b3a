/*
 * Typed entry points for the empty-order layout, holding its ImageView and TextView as emptyIcon
 * and emptyText. Each bind and inflate overload supplies the default binding component when none
 * is passed. It then delegates to the ViewDataBinding helpers with R.layout.view_order_empty and
 * casts the result back to this type.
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

@SuppressWarnings("unchecked")
public abstract class ViewOrderEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView emptyText;

  /**
   * The views arrive as icon, then text. The subclass passes them from its mapped array in that
   * same order.
   */
  public ViewOrderEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyHintIv, TextView emptyHintTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyIcon = emptyHintIv;
    this.emptyText = emptyHintTv;
  }

  public static ViewOrderEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOrderEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewOrderEmptyBinding)bind(component, view, R.layout.view_order_empty);
  }

  @NonNull
  public static ViewOrderEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component overload, which inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOrderEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOrderEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because the layout id selects this binding class in the shared helper.
    // Pairing it with another layout id would make the cast fail.
    return (ViewOrderEmptyBinding)inflateInternal(inflater, R.layout.view_order_empty, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewOrderEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewOrderEmptyBinding)inflateInternal(inflater, R.layout.view_order_empty, null, false, component);
  }
}
