/*
 * Declares the typed view holder for the forget-password layout: one final field per ID'd view, a
 * bindable activity reference, and static factories that return the concrete binding. The
 * factories either inflate the layout or wrap an existing view. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_forget_password,
 * and the overloads without a component argument supply DataBindingUtil.getDefaultComponent(). The
 * concrete subclass implements setActivity and fills the fields through the constructor.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.talveren.salessystem.ui.activity.ForgetPasswordActivity;
import com.talveren.salessystem.weight.ClearEditText;
import com.talveren.salessystem.weight.TimeCountView;
import com.evralio.library_base.widget.TitleBar;

/**
 * Abstract, so instances come from the static factories, which return the concrete subclass for
 * this layout; setActivity is left to that subclass.
 */
public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierNext;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ClearEditText accountInput;

  @NonNull
  public final ClearEditText accountPhoneInput;

  @NonNull
  public final ClearEditText passwordInput;

  @NonNull
  public final ImageView accountIcon;

  @NonNull
  public final ImageView accountPhoneIcon;

  @NonNull
  public final ImageView eyeIcon1;

  @NonNull
  public final ImageView eyeIcon1AccountPhone;

  @NonNull
  public final ImageView eyeIcon2;

  @NonNull
  public final ImageView passwordIcon;

  @NonNull
  public final RelativeLayout accountLayout;

  @NonNull
  public final RelativeLayout accountPhoneLayout;

  @NonNull
  public final RelativeLayout passwordLayout;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final FrameLayout progressLayout1;

  @NonNull
  public final FrameLayout progressLayout2;

  @NonNull
  public final FrameLayout progressLayout3;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TimeCountView timeCountView;

  @NonNull
  public final TextView stepText1;

  @NonNull
  public final TextView stepText2;

  @NonNull
  public final TextView stepText3;

  @NonNull
  public final TextView accountPhoneTips;

  @NonNull
  public final TextView accountTips;

  @NonNull
  public final TextView mobileInfo;

  @NonNull
  public final TextView passwordInfo;

  @NonNull
  public final TextView passwordTips;

  @NonNull
  public final TextView progressText1;

  @NonNull
  public final TextView progressText2;

  @NonNull
  public final TextView progressText3;

  @Bindable
  public ForgetPasswordActivity mActivity;

  /**
   * The constructor only stores its arguments, and parameter names differ from field names:
   * etAccount fills accountInput and tv1 fills stepText1. Order matters because the subclass
   * passes views positionally, so swapping two TextView parameters would bind the wrong views with
   * no cast error.
   */
  public ActivityForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier bNext, Button btnNext, ClearEditText etAccount,
      ClearEditText etAccountPhone, ClearEditText etPassword, ImageView ivAccount,
      ImageView ivAccountPhone, ImageView ivEye1, ImageView ivEye1AccountPhone,
      ImageView ivEye2, ImageView ivPassword, RelativeLayout layAccount,
      RelativeLayout layAccountPhone, RelativeLayout layPassword,
      ConstraintLayout layProgress, FrameLayout layProgress1, FrameLayout layProgress2,
      FrameLayout layProgress3, View line1, View line2, TitleBar tbTitle,
      TimeCountView timeCount, TextView tv1, TextView tv2, TextView tv3,
      TextView tvAccountPhoneTips, TextView tvAccountTips, TextView tvMobileInfo, TextView tvPasswordInfo,
      TextView tvPasswordTips, TextView tvProgress1, TextView tvProgress2, TextView tvProgress3) {
    // The local field count goes to the base class, which sizes its per-field observer slots from
    // it; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierNext = bNext;
    this.btnNext = btnNext;
    this.accountInput = etAccount;
    this.accountPhoneInput = etAccountPhone;
    this.passwordInput = etPassword;
    this.accountIcon = ivAccount;
    this.accountPhoneIcon = ivAccountPhone;
    this.eyeIcon1 = ivEye1;
    this.eyeIcon1AccountPhone = ivEye1AccountPhone;
    this.eyeIcon2 = ivEye2;
    this.passwordIcon = ivPassword;
    this.accountLayout = layAccount;
    this.accountPhoneLayout = layAccountPhone;
    this.passwordLayout = layPassword;
    this.progressLayout = layProgress;
    this.progressLayout1 = layProgress1;
    this.progressLayout2 = layProgress2;
    this.progressLayout3 = layProgress3;
    this.divider1 = line1;
    this.divider2 = line2;
    this.titleBar = tbTitle;
    this.timeCountView = timeCount;
    this.stepText1 = tv1;
    this.stepText2 = tv2;
    this.stepText3 = tv3;
    this.accountPhoneTips = tvAccountPhoneTips;
    this.accountTips = tvAccountTips;
    this.mobileInfo = tvMobileInfo;
    this.passwordInfo = tvPasswordInfo;
    this.passwordTips = tvPasswordTips;
    this.progressText1 = tvProgress1;
    this.progressText2 = tvProgress2;
    this.progressText3 = tvProgress3;
  }

  /**
   * The subclass implements this by storing the value in mActivity, and its setVariable routes
   * variable id 1 here.
   */
  public abstract void setActivity(@Nullable ForgetPasswordActivity activity);

  @Nullable
  public ForgetPasswordActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses the default component with a null parent and no attach, so the returned root has no
   * parent layout params.
   */
  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates with the default component. When root is given, it supplies layout params, and it
   * becomes the parent if attachToRoot is true.
   */
  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_forget_password instead of inflating a new one,
   * using the default component.
   */
  public static ActivityForgetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returns this layout's binding type for the given layout id.
    return (ActivityForgetPasswordBinding)bind(component, view, R.layout.activity_forget_password);
  }
}
