/*
 * Provides typed references to the eight views of the view_edit_with_tips layout: an input field,
 * two icons, each with a separate view next to it, a divider, an error text and the container.
 * Callers get an instance by inflating the layout through an inflate overload or by wrapping an
 * existing root with bind. All routes end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.view_edit_with_tips, and the overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.PasteEditText;

public abstract class ViewEditWithTipsBinding extends ViewDataBinding {
  @NonNull
  public final PasteEditText etInput;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivCloseEye;

  @NonNull
  public final ConstraintLayout rlBubbleContainer;

  @NonNull
  public final TextView tvErrorTips;

  @NonNull
  public final View viewClickClear;

  @NonNull
  public final View viewClickCloseEye;

  @NonNull
  public final View viewDivider;

  /**
   * Runs the ViewDataBinding constructor before assigning fields. Views arrive by position, and
   * four of these parameters are plain View or ImageView, so a reorder among them would still
   * compile but bind the wrong view.
   */
  public ViewEditWithTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PasteEditText etInput, ImageView ivClear, ImageView ivCloseEye,
      ConstraintLayout rlBubbleContainer, TextView tvErrorTips, View viewClickClear,
      View viewClickCloseEye, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.ivClear = ivClear;
    this.ivCloseEye = ivCloseEye;
    this.rlBubbleContainer = rlBubbleContainer;
    this.tvErrorTips = tvErrorTips;
    this.viewClickClear = viewClickClear;
    this.viewClickCloseEye = viewClickCloseEye;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static ViewEditWithTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewEditWithTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. Otherwise, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEditWithTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewEditWithTipsBinding>inflateInternal(inflater, R.layout.view_edit_with_tips, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewEditWithTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ViewEditWithTipsBinding>inflateInternal(inflater, R.layout.view_edit_with_tips, null, false, component);
  }

  public static ViewEditWithTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEditWithTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view_edit_with_tips tree. The cast assumes that the binding for
    // that layout id is this type.
    return (ViewEditWithTipsBinding)bind(component, view, R.layout.view_edit_with_tips);
  }
}
