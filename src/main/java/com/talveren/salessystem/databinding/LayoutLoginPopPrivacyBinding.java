/*
 * Gives typed access to the BubbleLayout and the TextView of the login privacy popup layout. It
 * has no bindable variables, so whoever holds the binding sets the popup's text directly through
 * the tips field. The inflate overloads build R.layout.layout_login_pop_privacy. The bind
 * overloads wrap a view that is already inflated. When no component is given, the default one is
 * used.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.BubbleLayout;

public abstract class LayoutLoginPopPrivacyBinding extends ViewDataBinding {
  /**
   * The concrete constructor fills this field from slot 0, so it is the root of the layout.
   */
  @NonNull
  public final BubbleLayout bubble;

  /**
   * Here tips is the TextView itself, not a String variable.
   */
  @NonNull
  public final TextView tips;

  public LayoutLoginPopPrivacyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BubbleLayout bubble, TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubble = bubble;
    this.tips = tips;
  }

  @NonNull
  public static LayoutLoginPopPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload with a null parent, so the popup content comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLoginPopPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLoginPopPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLoginPopPrivacyBinding>inflateInternal(inflater, R.layout.layout_login_pop_privacy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutLoginPopPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLoginPopPrivacyBinding>inflateInternal(inflater, R.layout.layout_login_pop_privacy, null, false, component);
  }

  public static LayoutLoginPopPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoginPopPrivacyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from layout_login_pop_privacy.
    return (LayoutLoginPopPrivacyBinding)bind(component, view, R.layout.layout_login_pop_privacy);
  }
}
