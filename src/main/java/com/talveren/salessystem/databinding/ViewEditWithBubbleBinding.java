/*
 * Holds final references to the eight views of the view_edit_with_bubble layout, typed as their
 * widget classes, for direct use by callers. Instances come from the inflate overloads, which
 * create the tree, or from bind, which attaches to a tree inflated earlier from this layout. All
 * paths reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.view_edit_with_bubble. Overloads that take no component pass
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

public abstract class ViewEditWithBubbleBinding extends ViewDataBinding {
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
   * The parent constructor must run first, so the views are assigned after it. The parameter order
   * is a contract with the subclass, which supplies views by position; a swap between the two
   * RelativeLayout parameters would still compile.
   */
  public ViewEditWithBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ViewEditWithBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewEditWithBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. With false, root is used only to build
    // layout parameters, and the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEditWithBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewEditWithBubbleBinding>inflateInternal(inflater, R.layout.view_edit_with_bubble, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewEditWithBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root is not yet part of any
    // hierarchy.
    return ViewDataBinding.<ViewEditWithBubbleBinding>inflateInternal(inflater, R.layout.view_edit_with_bubble, null, false, component);
  }

  public static ViewEditWithBubbleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEditWithBubbleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to an existing view rather than inflating. The cast relies on the binding found for
    // R.layout.view_edit_with_bubble being this type.
    return (ViewEditWithBubbleBinding)bind(component, view, R.layout.view_edit_with_bubble);
  }
}
