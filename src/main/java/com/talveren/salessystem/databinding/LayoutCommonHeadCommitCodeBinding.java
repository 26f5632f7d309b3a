/*
 * Holds typed references to the eight views of the layout_common_head_commit_code layout and
 * offers static ways to obtain such a holder. Each inflate overload ends in
 * ViewDataBinding.inflateInternal for that layout, and each bind overload ends in
 * ViewDataBinding.bind. Where the caller passes no component,
 * DataBindingUtil.getDefaultComponent() is filled in. LayoutCommonHeadCommitCodeBindingImpl, in
 * the next file, supplies the views through the constructor, and from then on the fields never
 * change.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.CustomTitleBar;
import com.evralio.library_base.widget.TextViewDrawable;

public abstract class LayoutCommonHeadCommitCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextViewDrawable tvCommit;

  @NonNull
  public final TextViewDrawable tvMessage;

  /**
   * The int is the number of observable fields the binding tracks, and
   * LayoutCommonHeadCommitCodeBindingImpl passes 0. The views are stored as given, in parameter
   * order, so a caller that swaps two arguments of the same type, such as rlRoot and rlSearch,
   * would bind the wrong views without any error.
   */
  public LayoutCommonHeadCommitCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, ImageView ivDelete, LinearLayout llRoot, RelativeLayout rlRoot,
      RelativeLayout rlSearch, CustomTitleBar titleBar, TextViewDrawable tvCommit,
      TextViewDrawable tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.ivDelete = ivDelete;
    this.llRoot = llRoot;
    this.rlRoot = rlRoot;
    this.rlSearch = rlSearch;
    this.titleBar = titleBar;
    this.tvCommit = tvCommit;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static LayoutCommonHeadCommitCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null parent and attachToRoot
    // false, so the caller still has to add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCommonHeadCommitCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommonHeadCommitCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource, and only when attachToRoot is true is the new view added
    // to root.
    return ViewDataBinding.<LayoutCommonHeadCommitCodeBinding>inflateInternal(inflater, R.layout.layout_common_head_commit_code, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutCommonHeadCommitCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here gives a detached view, the same result as the three-argument
    // overload called with a null root.
    return ViewDataBinding.<LayoutCommonHeadCommitCodeBinding>inflateInternal(inflater, R.layout.layout_common_head_commit_code, null, false, component);
  }

  /**
   * Meant for a view that was already inflated from layout_common_head_commit_code, with the
   * default component filled in.
   */
  public static LayoutCommonHeadCommitCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonHeadCommitCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on ViewDataBinding.bind creating a binding for this same layout id.
    return (LayoutCommonHeadCommitCodeBinding)bind(component, view, R.layout.layout_common_head_commit_code);
  }
}
