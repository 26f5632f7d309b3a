/*
 * Holds typed references to the four views of the activity_modify_success layout and gives static
 * ways to create or attach them. Every inflate overload ends in inflateInternal with
 * R.layout.activity_modify_success, and bind ends in the base class's bind with the same id. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent(). A concrete subclass
 * locates the views and hands them to the constructor.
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
import com.evralio.library_base.widget.TitleBar;

public abstract class ActivityModifySuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView successIcon;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView jumpLoginText;

  @NonNull
  public final CustomTextView modifySuccessText;

  /**
   * Each located view is stored once in a final field, so the references cannot be replaced after
   * construction.
   */
  public ActivityModifySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSuccess, TitleBar tbTitleModifyPass, TextView tvJumpLogin,
      CustomTextView tvModifySuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.successIcon = ivSuccess;
    this.titleBar = tbTitleModifyPass;
    this.jumpLoginText = tvJumpLogin;
    this.modifySuccessText = tvModifySuccess;
  }

  @NonNull
  public static ActivityModifySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, which inflates with a null root and attachToRoot
    // false, so the view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityModifySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so any root or component a caller passes still yields this
    // binding type. As with LayoutInflater, root only lends layout parameters unless attachToRoot
    // is true.
    return ViewDataBinding.<ActivityModifySuccessBinding>inflateInternal(inflater, R.layout.activity_modify_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityModifySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityModifySuccessBinding>inflateInternal(inflater, R.layout.activity_modify_success, null, false, component);
  }

  public static ActivityModifySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in must come from
    // activity_modify_success.
    return (ActivityModifySuccessBinding)bind(component, view, R.layout.activity_modify_success);
  }
}
