/*
 * Holds nineteen views of the activity_login_new layout plus one bindable variable, the login
 * mode, whose value decides in the subclass which views are visible. Subclasses receive the views
 * already found in the inflated tree and implement setLoginModel; the shown subclass stores the
 * mode, flags it dirty and requests a rebind. getLoginModel only reads the stored field. Static
 * factories inflate the layout or wrap an existing view, and the non-deprecated ones forward to
 * deprecated overloads that pass DataBindingUtil's default component on to ViewDataBinding.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.talveren.salessystem.ui.activity.LoginActivity;
import com.talveren.salessystem.weight.ClearEditText;
import com.talveren.salessystem.weight.TimeCountView;

public abstract class ActivityLoginNewBinding extends ViewDataBinding {

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox cbSelected;

  @NonNull
  public final ClearEditText etAccount;

  @NonNull
  public final ClearEditText etPassword;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final FrameLayout flCheckbox;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final RelativeLayout layRemenber;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TimeCountView timeCount;

  @NonNull
  public final TextView tvAccountTips;

  @NonNull
  public final TextView tvPasswordForget;

  @NonNull
  public final TextView tvPasswordTips;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSwitchLogin;

  @NonNull
  public final View viewPlaceHolder;

  @NonNull
  public final View viewPlaceHolderHeader;

  @NonNull
  public final View viewPlaceHolderTop;

  @Bindable
  public LoginActivity.LoginMode mLoginModel;

  /**
   * Views arrive in alphabetical order of their field names, not in layout order. The subclass
   * takes each one from its own slot of the bindings array, so any change to this parameter list
   * has to be mirrored there.
   */
  public ActivityLoginNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, CheckBox cbSelected, ClearEditText etAccount, ClearEditText etPassword,
      FrameLayout fl, FrameLayout flCheckbox, ImageView ivAccount, ImageView ivEye,
      RelativeLayout layRemenber, RelativeLayout rlRoot, TimeCountView timeCount,
      TextView tvAccountTips, TextView tvPasswordForget, TextView tvPasswordTips,
      TextView tvPrivacy, TextView tvSwitchLogin, View viewPlaceHolder,
      View viewPlaceHolderHeader, View viewPlaceHolderTop) {
    // _localFieldCount is the number of observable fields ViewDataBinding tracks for this binding;
    // the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.cbSelected = cbSelected;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.fl = fl;
    this.flCheckbox = flCheckbox;
    this.ivAccount = ivAccount;
    this.ivEye = ivEye;
    this.layRemenber = layRemenber;
    this.rlRoot = rlRoot;
    this.timeCount = timeCount;
    this.tvAccountTips = tvAccountTips;
    this.tvPasswordForget = tvPasswordForget;
    this.tvPasswordTips = tvPasswordTips;
    this.tvPrivacy = tvPrivacy;
    this.tvSwitchLogin = tvSwitchLogin;
    this.viewPlaceHolder = viewPlaceHolder;
    this.viewPlaceHolderHeader = viewPlaceHolderHeader;
    this.viewPlaceHolderTop = viewPlaceHolderTop;
  }

  /**
   * The subclass keeps the value in mLoginModel and sets a dirty bit, so the next rebind
   * recomputes the visibility of the eye icon, logo and countdown view.
   */
  public abstract void setLoginModel(@Nullable LoginActivity.LoginMode loginModel);

  @Nullable
  public LoginActivity.LoginMode getLoginModel() {
    return mLoginModel;
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, so callers need no component of their own.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that takes no layout params
    // from any parent.
    return (ActivityLoginNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_new, null,
        false, component);
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root; with false,
    // root only supplies layout params.
    return (ActivityLoginNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_new, root,
        attachToRoot, component);
  }

  @Deprecated
  public static ActivityLoginNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from activity_login_new instead of inflating a new
    // tree.
    return (ActivityLoginNewBinding) ViewDataBinding.bind(component, view, R.layout.activity_login_new);
  }

  public static ActivityLoginNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
