/*
 * Declares the data-binding holder for activity_login, with five view fields filled by a subclass
 * that maps the layout. The inflate and bind overloads all end in the base class's inflateInternal
 * or bind with this layout id. The shorter forms supply DataBindingUtil's default component.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button loginButton;

  @NonNull
  public final EditText accountEdit;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout loadsirLayout;

  /**
   * The parameter names differ from the field names: btnLogin becomes loginButton, etAccount
   * accountEdit, etPassword passwordEdit, fl frameLayout, and llLoadsir loadsirLayout. A subclass
   * must pass views in this order.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, EditText etAccount, EditText etPassword, FrameLayout fl,
      LinearLayout llLoadsir) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = btnLogin;
    this.accountEdit = etAccount;
    this.passwordEdit = etPassword;
    this.frameLayout = fl;
    this.loadsirLayout = llLoadsir;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths meet here, so the layout id and attach behaviour are decided in one place.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type for this layout, and the cast narrows it. It
    // relies on the view having been built from activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
