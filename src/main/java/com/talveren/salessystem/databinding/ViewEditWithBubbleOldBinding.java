/*
 * Exposes the eight views of the view_edit_with_bubble_old layout as final, typed fields: the
 * bubble, its edit field, containers, label, unit text and placeholder. A caller obtains one
 * either by inflating the layout through an inflate overload or by wrapping an already inflated
 * root with bind. Each path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.view_edit_with_bubble_old. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.BubbleLayout;
import com.talveren.salessystem.weight.CustomTextView;

public abstract class ViewEditWithBubbleOldBinding extends ViewDataBinding {
  @NonNull
  public final BubbleLayout blBubble;

  @NonNull
  public final EditText etBubble;

  @NonNull
  public final RelativeLayout flBubbleContainer;

  @NonNull
  public final LinearLayout llBubble;

  @NonNull
  public final RelativeLayout rlEditContainer;

  @NonNull
  public final CustomTextView tvLable;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final View viewPlaceHolder;

  /**
   * Calls the ViewDataBinding constructor, then stores the views. The subclass passes views
   * positionally in exactly this order, so reordering parameters of the same type, such as
   * flBubbleContainer and rlEditContainer, would go unnoticed by the compiler.
   */
  public ViewEditWithBubbleOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BubbleLayout blBubble, EditText etBubble, RelativeLayout flBubbleContainer,
      LinearLayout llBubble, RelativeLayout rlEditContainer, CustomTextView tvLable,
      TextView tvUnit, View viewPlaceHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blBubble = blBubble;
    this.etBubble = etBubble;
    this.flBubbleContainer = flBubbleContainer;
    this.llBubble = llBubble;
    this.rlEditContainer = rlEditContainer;
    this.tvLable = tvLable;
    this.tvUnit = tvUnit;
    this.viewPlaceHolder = viewPlaceHolder;
  }

  @NonNull
  public static ViewEditWithBubbleOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewEditWithBubbleOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the tree joins root. Otherwise, root only shapes the layout
    // parameters of the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEditWithBubbleOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewEditWithBubbleOldBinding>inflateInternal(inflater, R.layout.view_edit_with_bubble_old, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewEditWithBubbleOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned root into a view hierarchy.
    return ViewDataBinding.<ViewEditWithBubbleOldBinding>inflateInternal(inflater, R.layout.view_edit_with_bubble_old, null, false, component);
  }

  public static ViewEditWithBubbleOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEditWithBubbleOldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from view_edit_with_bubble_old. The cast expects the binding
    // found for that layout id to be of this type.
    return (ViewEditWithBubbleOldBinding)bind(component, view, R.layout.view_edit_with_bubble_old);
  }
}
