/*
 * Abstract data binding for the view_immerse_title_bar layout, exposing eight of its views as
 * public final fields: the outer titleBar, three LinearLayouts named left, center and right, and
 * default ImageView and TextView views. The fields are set once, by the constructor, which
 * ViewImmerseTitleBarBindingImpl calls with views taken from its mapped array. The static inflate
 * and bind overloads route into ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.view_immerse_title_bar, using DataBindingUtil's default component when none is passed.
 */
package com.evralio.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evralio.library_base.R;

/**
 * Data binding for the immersive title bar (view_immerse_title_bar); the concrete class comes from inflateInternal or bind.
 */
public abstract class ViewImmerseTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final LinearLayout titleBarLeft;

  @NonNull
  public final ImageView titleBarLeftDefaultImg;

  @NonNull
  public final TextView titleBarLeftDefault;

  @NonNull
  public final LinearLayout titleBarCenter;

  @NonNull
  public final TextView titleBarCenterDefault;

  @NonNull
  public final LinearLayout titleBarRight;

  @NonNull
  public final TextView titleBarRightDefault;

  /**
   * The parameter order must match the slot order ViewImmerseTitleBarBindingImpl passes, slots 1
   * to 8; swapping two arguments of the same type would compile and silently bind the wrong view.
   */
  public ViewImmerseTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout titleBar,
      LinearLayout titleBarLeft,
      ImageView titleBarLeftDefaultImg,
      TextView titleBarLeftDefault,
      LinearLayout titleBarCenter,
      TextView titleBarCenterDefault,
      LinearLayout titleBarRight,
      TextView titleBarRightDefault) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.titleBarLeft = titleBarLeft;
    this.titleBarLeftDefaultImg = titleBarLeftDefaultImg;
    this.titleBarLeftDefault = titleBarLeftDefault;
    this.titleBarCenter = titleBarCenter;
    this.titleBarCenterDefault = titleBarCenterDefault;
    this.titleBarRight = titleBarRight;
    this.titleBarRightDefault = titleBarRightDefault;
  }

  /**
   * Inflates without a parent, so the result is attached nowhere and no parent layout params are
   * applied to the root.
   */
  @NonNull
  public static ViewImmerseTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewImmerseTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewImmerseTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewImmerseTitleBarBinding>inflateInternal(inflater, R.layout.view_immerse_title_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewImmerseTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewImmerseTitleBarBinding>inflateInternal(inflater, R.layout.view_immerse_title_bar, null, false, component);
  }

  /**
   * Binds an already inflated view, which must come from view_immerse_title_bar because bind is
   * asked for that layout id.
   */
  public static ViewImmerseTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewImmerseTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library builds the binding registered for this layout id.
    return (ViewImmerseTitleBarBinding)bind(component, view, R.layout.view_immerse_title_bar);
  }
}
