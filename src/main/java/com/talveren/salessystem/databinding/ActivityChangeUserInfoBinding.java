/*
 * Typed binding for the activity_change_user_info layout, exposing seventeen views: three
 * RelativeLayouts, a TitleBar, seven MediumTextViews, three ClearEditText fields and three plain
 * divider Views. The constructor stores the views a subclass has located. bind wraps an existing
 * view tree and inflate builds one from the resource. Overloads without a component argument use
 * DataBindingUtil's default and forward to the overload that takes one, which casts the
 * ViewDataBinding result to this abstract type.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.ClearEditText;
import com.talveren.salessystem.weight.MediumTextView;
import com.evralio.library_base.widget.TitleBar;

public abstract class ActivityChangeUserInfoBinding extends ViewDataBinding {
  /**
   * divider1, divider2 and divider3 are typed only as View, so nothing beyond View methods is
   * available on them without a cast.
   */
  @NonNull
  public final View divider1;
  @NonNull
  public final MediumTextView locationText;
  @NonNull
  public final RelativeLayout labelLocationLayout;
  @NonNull
  public final MediumTextView clientInfoErrorText;
  @NonNull
  public final MediumTextView labelLocationText;
  @NonNull
  public final View divider3;
  @NonNull
  public final ClearEditText userPhoneEdit;
  @NonNull
  public final TitleBar titleBar;
  @NonNull
  public final RelativeLayout labelUserPhoneLayout;
  @NonNull
  public final RelativeLayout userNameLayout;
  @NonNull
  public final MediumTextView labelUserNameText;
  @NonNull
  public final MediumTextView labelDetailText;
  @NonNull
  public final MediumTextView labelUserPhoneText;
  @NonNull
  public final View divider2;
  @NonNull
  public final MediumTextView confirmText;
  @NonNull
  public final ClearEditText usernameEdit;
  @NonNull
  public final ClearEditText locationDetailEdit;

  /**
   * The parameters are grouped by view type, which differs from the field order. A subclass must
   * pass the views positionally in this order, and same-typed ones such as the seven
   * MediumTextViews would be swapped silently if transposed.
   */
  public ActivityChangeUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout labelLocationLayout, RelativeLayout labelUserPhoneLayout, RelativeLayout userNameLayout,
      TitleBar titleBar, MediumTextView clientInfoErrorText, MediumTextView confirmText,
      MediumTextView labelDetailText, MediumTextView labelLocationText, MediumTextView labelUserNameText,
      MediumTextView labelUserPhoneText, MediumTextView locationText, ClearEditText locationDetailEdit,
      ClearEditText userPhoneEdit, ClearEditText usernameEdit, View divider1, View divider2, View divider3) {
    // The local field count is the number of observable fields the base class will track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.locationText = locationText;
    this.labelLocationLayout = labelLocationLayout;
    this.clientInfoErrorText = clientInfoErrorText;
    this.labelLocationText = labelLocationText;
    this.divider3 = divider3;
    this.userPhoneEdit = userPhoneEdit;
    this.titleBar = titleBar;
    this.labelUserPhoneLayout = labelUserPhoneLayout;
    this.userNameLayout = userNameLayout;
    this.labelUserNameText = labelUserNameText;
    this.labelDetailText = labelDetailText;
    this.labelUserPhoneText = labelUserPhoneText;
    this.divider2 = divider2;
    this.confirmText = confirmText;
    this.usernameEdit = usernameEdit;
    this.locationDetailEdit = locationDetailEdit;
  }

  public static ActivityChangeUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by the layout id, so view must be the root of
    // activity_change_user_info for the cast to hold.
    return (ActivityChangeUserInfoBinding)bind(component, view, R.layout.activity_change_user_info);
  }

  @NonNull
  public static ActivityChangeUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangeUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated tree is added to it.
    return (ActivityChangeUserInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_user_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChangeUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates a detached tree, with no parent and attachToRoot false.
    return (ActivityChangeUserInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_user_info, (ViewGroup)null, false, component);
  }
}
