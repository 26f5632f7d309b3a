/*
 * Gives typed, final references to the eight views of the view_edit_with_bubble_big layout, so
 * callers reach the bubble, edit field, label, unit and placeholder views without looking up ids.
 * An instance comes either from an inflate overload, which builds a new view tree, or from bind,
 * which wraps a tree already inflated from this layout. Every route ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.view_edit_with_bubble_big.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() instead.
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

public abstract class ViewEditWithBubbleBigBinding extends ViewDataBinding {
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
   * Passes the component, root and local field count to ViewDataBinding before storing the views.
   * Subclasses pass the views by position, so reordering these parameters would silently swap
   * views of the same type, such as the two RelativeLayouts.
   */
  public ViewEditWithBubbleBigBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ViewEditWithBubbleBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewEditWithBubbleBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root. With false, root only supplies the
    // layout parameters for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEditWithBubbleBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewEditWithBubbleBigBinding>inflateInternal(inflater, R.layout.view_edit_with_bubble_big, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewEditWithBubbleBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ViewEditWithBubbleBigBinding>inflateInternal(inflater, R.layout.view_edit_with_bubble_big, null, false, component);
  }

  public static ViewEditWithBubbleBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEditWithBubbleBigBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one. The cast
    // assumes that the binding found for this layout id is of this type.
    return (ViewEditWithBubbleBigBinding)bind(component, view, R.layout.view_edit_with_bubble_big);
  }
}
