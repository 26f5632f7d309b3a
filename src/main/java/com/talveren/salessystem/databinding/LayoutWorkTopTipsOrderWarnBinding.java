/*
 * Gives the order-warning tip layout a binding type with no view fields. The layout exposes only
 * its root, which callers reach through getRoot. The overloads without a component add
 * DataBindingUtil's default component and forward. The remaining overloads inflate
 * R.layout.layout_work_top_tips_order_warn through ViewDataBinding.inflateInternal, or wrap a view
 * already inflated from that layout.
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

/**
 * Binding for R.layout.layout_work_top_tips_order_warn; the layout has only its root view.
 */
public abstract class LayoutWorkTopTipsOrderWarnBinding extends ViewDataBinding {
  /**
   * Views arrive in the order the Impl reads them out of its bindings array.
   */
  protected LayoutWorkTopTipsOrderWarnBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount) {
    // _localFieldCount is passed straight through; the subclass gives 0 because the layout
    // observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutWorkTopTipsOrderWarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the view is added to root right away. With false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static LayoutWorkTopTipsOrderWarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWorkTopTipsOrderWarnBinding>inflateInternal(inflater, R.layout.layout_work_top_tips_order_warn, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWorkTopTipsOrderWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWorkTopTipsOrderWarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the width and height set on the layout's root in the XML are not
    // applied. The caller's container supplies default parameters instead.
    return ViewDataBinding.<LayoutWorkTopTipsOrderWarnBinding>inflateInternal(inflater, R.layout.layout_work_top_tips_order_warn, null, false, component);
  }

  public static LayoutWorkTopTipsOrderWarnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWorkTopTipsOrderWarnBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutWorkTopTipsOrderWarnBinding)bind(component, view, R.layout.layout_work_top_tips_order_warn);
  }
}
