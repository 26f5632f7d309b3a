/*
 * Declares the data-binding holder for the expand/collapse button layout, exposing its toggle
 * button and its root LinearLayout, which a concrete subclass fills in. Every inflate and bind
 * overload ends in ViewDataBinding's internal inflate or bind with the ui_layout_expand_button
 * resource. The default binding component is used wherever the caller gives none.
 */
package com.evralio.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evralio.library_base.R;

public abstract class LayoutExpandButtonBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButton toggleExpand;

  @NonNull
  public final LinearLayout expandCollapseButton;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the implementation in
   * this package passes 0.
   */
  public LayoutExpandButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleButton tbExpand, LinearLayout uiExpandCollapseButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toggleExpand = tbExpand;
    this.expandCollapseButton = uiExpandCollapseButton;
  }

  @NonNull
  public static LayoutExpandButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload, so every inflation path ends in the same call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutExpandButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutExpandButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component overloads are marked deprecated, yet every other overload funnels into them.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ui_layout_expand_button, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutExpandButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.ui_layout_expand_button, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of creating a new one.
   */
  public static LayoutExpandButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExpandButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns a general ViewDataBinding, hence the cast to this type.
    return (LayoutExpandButtonBinding)bind(component, view, R.layout.ui_layout_expand_button);
  }
}
