/*
 * Holds typed references to the six ID'd views of activity_head_commit_code. Static factories
 * inflate that layout or wrap an existing view of it and return the concrete subclass, and
 * overloads without a component argument use DataBindingUtil's default component. No bindable
 * variables are declared, so callers work with the views directly through the fields.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.evralio.library_base.widget.TextViewDrawable;
import com.evralio.library_base.widget.TitleBar;

public abstract class ActivityHeadCommitCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextViewDrawable tvCommit;

  @NonNull
  public final TextViewDrawable tvMessage;

  /**
   * Parameters and fields share names and are stored in order. A subclass must pass the views in
   * exactly this order, since the two TextViewDrawable arguments could be swapped without a cast
   * error.
   */
  public ActivityHeadCommitCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, ImageView ivDelete, RelativeLayout rlSearch, TitleBar titleBar,
      TextViewDrawable tvCommit, TextViewDrawable tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.ivDelete = ivDelete;
    this.rlSearch = rlSearch;
    this.titleBar = titleBar;
    this.tvCommit = tvCommit;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static ActivityHeadCommitCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHeadCommitCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHeadCommitCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHeadCommitCodeBinding>inflateInternal(inflater, R.layout.activity_head_commit_code, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHeadCommitCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root is detached and has no parent layout
    // params.
    return ViewDataBinding.<ActivityHeadCommitCodeBinding>inflateInternal(inflater, R.layout.activity_head_commit_code, null, false, component);
  }

  public static ActivityHeadCommitCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHeadCommitCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_head_commit_code, and the base result is cast to this type.
    return (ActivityHeadCommitCodeBinding)bind(component, view, R.layout.activity_head_commit_code);
  }
}
