/*
 * Exposes six views of the activity_modify_password layout as public final fields: three
 * EditWithTips inputs, a TitleBar and two TextViews. It also supplies static factories that
 * inflate that layout or wrap a view already inflated from it. The non-deprecated factories add
 * DataBindingUtil's default component and forward to deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_modify_password
 * and cast the result to this type.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.EditWithTips;
import com.evralio.library_base.widget.TitleBar;

public abstract class ActivityModifyPasswordBinding extends ViewDataBinding {

  @NonNull
  public final EditWithTips ewtNewAgainPassword;

  @NonNull
  public final EditWithTips ewtNewPassword;

  @NonNull
  public final EditWithTips ewtOldPassword;

  @NonNull
  public final TitleBar tbTitleModifyPass;

  @NonNull
  public final TextView tvConfirmModify;

  @NonNull
  public final TextView tvModifyRules;

  /**
   * Views arrive in alphabetical order of their field names. The subclass takes them from bindings
   * slots 4, 3, 2, 1, 6 and 5 in that order, so any change here has to be mirrored there.
   */
  public ActivityModifyPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditWithTips ewtNewAgainPassword, EditWithTips ewtNewPassword,
      EditWithTips ewtOldPassword, TitleBar tbTitleModifyPass, TextView tvConfirmModify,
      TextView tvModifyRules) {
    // _localFieldCount is the number of observable fields ViewDataBinding tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ewtNewAgainPassword = ewtNewAgainPassword;
    this.ewtNewPassword = ewtNewPassword;
    this.ewtOldPassword = ewtOldPassword;
    this.tbTitleModifyPass = tbTitleModifyPass;
    this.tvConfirmModify = tvConfirmModify;
    this.tvModifyRules = tvModifyRules;
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that takes no layout params
    // from any parent.
    return (ActivityModifyPasswordBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_modify_password, null, false, component);
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root; with false,
    // root only supplies layout params.
    return (ActivityModifyPasswordBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_modify_password, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityModifyPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from activity_modify_password instead of inflating a
    // new tree.
    return (ActivityModifyPasswordBinding) ViewDataBinding.bind(component, view, R.layout.activity_modify_password);
  }

  public static ActivityModifyPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
