/*
 * Typed entry points for the normal-title-with-star layout, holding its single CustomTextView
 * title. Every bind and inflate overload fills in the default binding component when none is
 * given. Each one hands off to the ViewDataBinding helpers with
 * R.layout.view_normal_title_with_star and casts the result back; the concrete subclass is what
 * those helpers build for this layout.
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
import com.talveren.salessystem.weight.CustomTextView;

@SuppressWarnings("unchecked")
public abstract class ViewNormalTitleWithStarBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView title;

  public ViewNormalTitleWithStarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static ViewNormalTitleWithStarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNormalTitleWithStarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewNormalTitleWithStarBinding)bind(component, view, R.layout.view_normal_title_with_star);
  }

  @NonNull
  public static ViewNormalTitleWithStarBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, so the result is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNormalTitleWithStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNormalTitleWithStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the shared helper which layout to inflate and which binding class to
    // build, so the cast holds only for this layout.
    return (ViewNormalTitleWithStarBinding)inflateInternal(inflater, R.layout.view_normal_title_with_star, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewNormalTitleWithStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewNormalTitleWithStarBinding)inflateInternal(inflater, R.layout.view_normal_title_with_star, null, false, component);
  }
}
