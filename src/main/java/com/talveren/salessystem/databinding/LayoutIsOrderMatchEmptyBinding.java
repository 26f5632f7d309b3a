/*
 * Holds one bindable String, tips, for the empty-match layout and declares no view fields. A
 * subclass implements setTips to store the text and refresh its own view; getTips returns the last
 * value set. The inflate and bind overloads target R.layout.layout_is_order_match_empty and pass
 * the default component when none is given.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

public abstract class LayoutIsOrderMatchEmptyBinding extends ViewDataBinding {
  /**
   * Stays null until setTips is called, and setTips may set it back to null.
   */
  @Bindable
  public String tips;

  /**
   * No views are passed in, so a subclass must keep its own view references.
   */
  public LayoutIsOrderMatchEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation must store the text and schedule a rebind for the view to show it.
   */
  public abstract void setTips(@Nullable String tips);

  @Nullable
  public String getTips() {
    return tips;
  }

  @NonNull
  public static LayoutIsOrderMatchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutIsOrderMatchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutIsOrderMatchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which hierarchy is built and which subclass is returned.
    return ViewDataBinding.<LayoutIsOrderMatchEmptyBinding>inflateInternal(inflater, R.layout.layout_is_order_match_empty, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutIsOrderMatchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutIsOrderMatchEmptyBinding>inflateInternal(inflater, R.layout.layout_is_order_match_empty, null, false, component);
  }

  public static LayoutIsOrderMatchEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutIsOrderMatchEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from layout_is_order_match_empty.
    return (LayoutIsOrderMatchEmptyBinding)bind(component, view, R.layout.layout_is_order_match_empty);
  }
}
