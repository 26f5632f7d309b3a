/*
 * Gives typed access to six views of the match-order bottom bar layout: two ImageViews, a
 * CustomTextView, a TextView, a TextViewDrawable and a plain View. It declares no bindable
 * variables, so whoever holds the binding sets text, images and listeners on these fields
 * directly. The inflate overloads build R.layout.layout_is_match_order_bottom_bar. The bind
 * overloads wrap a view that is already inflated. When no component is given, the default one is
 * used.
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
import com.evralio.library_base.widget.TextViewDrawable;

public abstract class LayoutIsMatchOrderBottomBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView unMatchIcon;

  @NonNull
  public final ImageView unmatch;

  @NonNull
  public final CustomTextView confirm;

  @NonNull
  public final TextView matchCount;

  @NonNull
  public final TextViewDrawable unMatchCount;

  /**
   * Typed as a plain View, so only View methods can be called without a cast.
   */
  @NonNull
  public final View detail;

  /**
   * A subclass finds the six views in the hierarchy and passes them in; each one is kept unchanged
   * in its final field.
   */
  public LayoutIsMatchOrderBottomBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView unMatchIcon, ImageView unmatch, CustomTextView confirm,
      TextView matchCount, TextViewDrawable unMatchCount, View detail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.unMatchIcon = unMatchIcon;
    this.unmatch = unmatch;
    this.confirm = confirm;
    this.matchCount = matchCount;
    this.unMatchCount = unMatchCount;
    this.detail = detail;
  }

  @NonNull
  public static LayoutIsMatchOrderBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload with a null parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutIsMatchOrderBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutIsMatchOrderBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, LayoutInflater adds the inflated hierarchy to root.
    return ViewDataBinding.<LayoutIsMatchOrderBottomBarBinding>inflateInternal(inflater, R.layout.layout_is_match_order_bottom_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutIsMatchOrderBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes have no parent to resolve against, and nothing
    // is attached.
    return ViewDataBinding.<LayoutIsMatchOrderBottomBarBinding>inflateInternal(inflater, R.layout.layout_is_match_order_bottom_bar, null, false, component);
  }

  public static LayoutIsMatchOrderBottomBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutIsMatchOrderBottomBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from layout_is_match_order_bottom_bar.
    return (LayoutIsMatchOrderBottomBarBinding)bind(component, view, R.layout.layout_is_match_order_bottom_bar);
  }
}
