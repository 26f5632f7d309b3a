/*
 * Declares the typed view fields of the commit-code layout on top of the data-binding base class,
 * and routes every inflate and bind overload to ViewDataBinding with the layout id
 * activity_head_out_commit_code. The abstract class holds no binding logic itself;
 * ActivityHeadOutCommitCodeBindingImpl supplies the six views through this constructor.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.evralio.library_base.widget.TitleBar;

public abstract class ActivityHeadOutCommitCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TitleBar tvHeadCode;

  @NonNull
  public final TextView tvMessage;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ActivityHeadOutCommitCodeBindingImpl passes 0.
   */
  public ActivityHeadOutCommitCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCode, ImageView ivDelete, RelativeLayout rlSearch,
      TextView tvCommit, TitleBar tvHeadCode, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.ivDelete = ivDelete;
    this.rlSearch = rlSearch;
    this.tvCommit = tvCommit;
    this.tvHeadCode = tvHeadCode;
    this.tvMessage = tvMessage;
  }

  /**
   * Uses the default component set on DataBindingUtil, which is null when none has been set.
   */
  @NonNull
  public static ActivityHeadOutCommitCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHeadOutCommitCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeadOutCommitCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding registered for that layout id,
    // so the object returned is the concrete subclass typed as this abstract class.
    return ViewDataBinding.<ActivityHeadOutCommitCodeBinding>inflateInternal(inflater, R.layout.activity_head_out_commit_code, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHeadOutCommitCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHeadOutCommitCodeBinding>inflateInternal(inflater, R.layout.activity_head_out_commit_code, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the cast in the two-argument overload requires
   * the view to come from activity_head_out_commit_code.
   */
  public static ActivityHeadOutCommitCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHeadOutCommitCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityHeadOutCommitCodeBinding)bind(component, view, R.layout.activity_head_out_commit_code);
  }
}
