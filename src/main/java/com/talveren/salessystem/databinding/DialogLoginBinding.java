/*
 * Declares the data-binding type for the dialog_login layout: eight view fields plus a bindable
 * LoginDialog handler, with setHandler left abstract. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with the same layout id. Both bind overloads go to
 * ViewDataBinding.bind. When no component is given, each one uses
 * DataBindingUtil.getDefaultComponent(). Callers see only this abstract type;
 * DialogLoginBindingImpl in this package supplies setHandler and the click wiring.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.talveren.salessystem.ui.activity.LoginDialog;
import com.talveren.salessystem.weight.ClearEditText;
import com.talveren.salessystem.weight.TimeCountView;

public abstract class DialogLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ClearEditText etAccount;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ConstraintLayout layRoot;

  @NonNull
  public final TimeCountView timeCount;

  @NonNull
  public final TextView tvAccountTips;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPasswordTips;

  /**
   * Read by the subclass's executeBindings to build click listeners; write it through setHandler,
   * because assigning the field directly marks nothing dirty and schedules no rebind.
   */
  @Bindable
  public LoginDialog mHandler;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  public DialogLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, ClearEditText etAccount, EditText etPassword, ConstraintLayout layRoot,
      TimeCountView timeCount, TextView tvAccountTips, TextView tvCancel,
      TextView tvPasswordTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.layRoot = layRoot;
    this.timeCount = timeCount;
    this.tvAccountTips = tvAccountTips;
    this.tvCancel = tvCancel;
    this.tvPasswordTips = tvPasswordTips;
  }

  public abstract void setHandler(@Nullable LoginDialog handler);

  @Nullable
  public LoginDialog getHandler() {
    return mHandler;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and without container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads take an explicit component; the non-deprecated ones reach them with the
   * default component filled in.
   */
  @NonNull
  @Deprecated
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, null, false, component);
  }

  public static DialogLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type; the layout id ties
    // the view to this layout's binding.
    return (DialogLoginBinding)bind(component, view, R.layout.dialog_login);
  }
}
