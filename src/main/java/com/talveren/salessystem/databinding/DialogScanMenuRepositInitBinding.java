/*
 * Abstract data-binding base for the dialog_scan_menu_reposit_init layout, holding three
 * TextViewDrawable entries and a triangle view. DialogScanMenuRepositInitBindingImpl supplies
 * these views from its mapped bindings array. The static inflate and bind methods route through
 * ViewDataBinding with the layout ID. The overloads without a component argument use
 * DataBindingUtil's default component.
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
import com.evralio.library_base.widget.TextViewDrawable;

public abstract class DialogScanMenuRepositInitBinding extends ViewDataBinding {
  @NonNull
  public final TextViewDrawable tvFirst;

  @NonNull
  public final TextViewDrawable tvSecond;

  @NonNull
  public final TextViewDrawable tvThird;

  @NonNull
  public final View vTriangle;

  /**
   * tv1, tv2 and tv3 map to tvFirst, tvSecond and tvThird in that order. The Impl passes the views
   * with IDs tv_1, tv_2 and tv_3 respectively.
   */
  public DialogScanMenuRepositInitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewDrawable tv1, TextViewDrawable tv2,
      TextViewDrawable tv3, View vTriangle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFirst = tv1;
    this.tvSecond = tv2;
    this.tvThird = tv3;
    this.vTriangle = vTriangle;
  }

  @NonNull
  public static DialogScanMenuRepositInitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the parent for layout params and attaches only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogScanMenuRepositInitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScanMenuRepositInitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogScanMenuRepositInitBinding>inflateInternal(inflater, R.layout.dialog_scan_menu_reposit_init, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogScanMenuRepositInitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogScanMenuRepositInitBinding>inflateInternal(inflater, R.layout.dialog_scan_menu_reposit_init, null, false, component);
  }

  public static DialogScanMenuRepositInitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScanMenuRepositInitBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, so the result is cast. The layout ID
    // selects which binding class is constructed.
    return (DialogScanMenuRepositInitBinding)bind(component, view, R.layout.dialog_scan_menu_reposit_init);
  }
}
