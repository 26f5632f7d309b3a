/*
 * Gives typed access to the icon, count and title views of the item_work_func layout, and supplies
 * the static entry points that produce such a holder, either by binding a view that already shows
 * this layout or by inflating it. Each overload without a component argument fills in
 * DataBindingUtil's default component and forwards to a component-taking form. That form asks the
 * ViewDataBinding helpers for the binding tied to R.layout.item_work_func and casts the result to
 * this type.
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
import com.talveren.salessystem.weight.CustomTextView;

public abstract class ItemWorkFuncBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final CustomTextView countView;

  @NonNull
  public final TextView titleView;

  /**
   * Stores the views handed in by the concrete subclass; _localFieldCount goes to the base class,
   * which sizes its table of observed fields from it.
   */
  public ItemWorkFuncBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, CustomTextView tvCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = ivIcon;
    this.countView = tvCount;
    this.titleView = tvTitle;
  }

  public static ItemWorkFuncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemWorkFuncBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWorkFuncBinding)bind(component, view, R.layout.item_work_func);
  }

  @NonNull
  public static ItemWorkFuncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWorkFuncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemWorkFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflater still uses root to build the view's layout params but
    // does not attach the view; with true, the view is added to root.
    return (ItemWorkFuncBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_work_func, root, attachToRoot, component);
  }

  /**
   * This method is deprecated.
   * Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemWorkFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new view comes back unattached and its root element's layout
    // params are not resolved against any container.
    return (ItemWorkFuncBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_work_func, null, false, component);
  }
}
