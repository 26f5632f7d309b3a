/*
 * Holds typed references to the checkedIcon image, the value text and the divider of the
 * item_dialog_list_distribute layout, with static factories. It declares no bindable variables, so
 * callers set the icon and text through the fields. The bind overloads cast the base bind result
 * for a view that already exists. The inflate overloads fall through to
 * ViewDataBinding.inflateInternal, using DataBindingUtil.getDefaultComponent() where no component
 * is given.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.evralio.library_base.widget.TextViewDrawable;

public abstract class ItemDialogListDistributeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkedIcon;

  @NonNull
  public final TextViewDrawable valueView;

  @NonNull
  public final View dividerView;

  /**
   * The arguments come in the order image, text, then plain view; the fields are final, so the
   * views cannot be swapped later.
   */
  public ItemDialogListDistributeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivItemChecked, TextViewDrawable tvItemValue,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedIcon = ivItemChecked;
    this.valueView = tvItemValue;
    this.dividerView = viewDivider;
  }

  public static ItemDialogListDistributeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogListDistributeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDialogListDistributeBinding)bind(component, view, R.layout.item_dialog_list_distribute);
  }

  @NonNull
  public static ItemDialogListDistributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDialogListDistributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root, and in either case root supplies
    // the root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogListDistributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogListDistributeBinding>inflateInternal(inflater, R.layout.item_dialog_list_distribute, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDialogListDistributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<ItemDialogListDistributeBinding>inflateInternal(inflater, R.layout.item_dialog_list_distribute, null, false, component);
  }
}
