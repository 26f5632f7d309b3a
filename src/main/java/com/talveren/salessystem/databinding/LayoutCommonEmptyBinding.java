/*
 * Holds typed references to the hint icon and hint text of the layout_common_empty layout and
 * exposes the static bind and inflate entry points for it. Overloads that take no component fill
 * in DataBindingUtil's default one and forward to component-taking forms, which resolve the
 * binding through R.layout.layout_common_empty and cast it to this type. No variables are
 * declared, so the two views are set through the references directly.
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

public abstract class LayoutCommonEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyHintIcon;

  @NonNull
  public final TextView emptyHintText;

  /**
   * Stores the views in the order the concrete subclass passes them: icon first, then text.
   */
  public LayoutCommonEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyHintIv, TextView emptyHintTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyHintIcon = emptyHintIv;
    this.emptyHintText = emptyHintTv;
  }

  public static LayoutCommonEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutCommonEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCommonEmptyBinding)bind(component, view, R.layout.layout_common_empty);
  }

  @NonNull
  public static LayoutCommonEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCommonEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the view is added to root; root alone only provides the layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LayoutCommonEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutCommonEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_common_empty, root, attachToRoot, component);
  }

  /**
   * This method is deprecated.
   * Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static LayoutCommonEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached.
    return (LayoutCommonEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_common_empty, null, false, component);
  }
}
