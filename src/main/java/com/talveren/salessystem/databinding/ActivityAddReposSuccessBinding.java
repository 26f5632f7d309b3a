/*
 * Declares the typed view holder for activity_add_repos_success: three buttons, a drawable text
 * view in reposNameView, a title bar and a custom tip text, with no included child binding. The
 * inflate overloads send that layout id to ViewDataBinding.inflateInternal, and the bind overloads
 * attach to a view already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the ones that take a component are deprecated.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.CustomTextView;
import com.evralio.library_base.widget.TextViewDrawable;
import com.evralio.library_base.widget.TitleBar;

public abstract class ActivityAddReposSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStartInit;

  @NonNull
  public final Button btnToMainLeft;

  @NonNull
  public final Button btnToMainSingle;

  @NonNull
  public final TextViewDrawable reposNameView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final CustomTextView tipText;

  /**
   * Each view arrives already resolved by the subclass, and the fields are final, so the holder
   * never swaps a view after construction.
   */
  public ActivityAddReposSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnStartInit, Button btnToMainLeft, Button btnToMainSingle,
      TextViewDrawable reposNameView, TitleBar titleBar, CustomTextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartInit = btnStartInit;
    this.btnToMainLeft = btnToMainLeft;
    this.btnToMainSingle = btnToMainSingle;
    this.reposNameView = reposNameView;
    this.titleBar = titleBar;
    this.tipText = tipText;
  }

  @NonNull
  public static ActivityAddReposSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddReposSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent, the root's XML layout params are not applied until the root is added to
    // a container.
    return (ActivityAddReposSuccessBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_add_repos_success, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityAddReposSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddReposSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Passing a parent with attachToRoot false lets the root take layout params from that parent
    // without being added to it.
    return (ActivityAddReposSuccessBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_add_repos_success, root, attachToRoot, bindingComponent);
  }

  public static ActivityAddReposSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddReposSuccessBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view is the root of activity_add_repos_success.
    return (ActivityAddReposSuccessBinding)bind(bindingComponent, view, R.layout.activity_add_repos_success);
  }
}
