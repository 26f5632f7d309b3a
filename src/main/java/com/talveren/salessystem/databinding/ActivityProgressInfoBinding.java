/*
 * Declares the typed view fields for activity_progress_info and the static factories that inflate
 * or bind that layout. Each inflate variant ends in inflateInternal with the layout id, and each
 * bind variant ends in bind with the same id. The returned object is therefore the layout's
 * concrete binding, cast to this abstract type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.ClearEditText;
import com.talveren.salessystem.weight.MediumTextView;
import com.evralio.library_base.widget.TitleBar;

public abstract class ActivityProgressInfoBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etProgressId;

  @NonNull
  public final ClearEditText etProgressName;

  @NonNull
  public final TitleBar tbProgressInfo;

  @NonNull
  public final MediumTextView tvConfirm;

  @NonNull
  public final MediumTextView tvProjectCodeDes;

  @NonNull
  public final MediumTextView tvProjectNameDes;

  @NonNull
  public final android.widget.ImageView ivClearName;

  @NonNull
  public final android.widget.ImageView ivClearCode;

  /**
   * Each field is assigned once, from views the concrete subclass has already looked up; the local
   * field count goes to the base class unchanged.
   */
  public ActivityProgressInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etProgressId, ClearEditText etProgressName, TitleBar tbProgressInfo,
      MediumTextView tvConfirm, MediumTextView tvProjectCodeDes, MediumTextView tvProjectNameDes, android.widget.ImageView ivClearName, android.widget.ImageView ivClearCode) {
    // The base class must be set up before the view fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClearName = ivClearName;
    this.ivClearCode = ivClearCode;
    this.etProgressId = etProgressId;
    this.etProgressName = etProgressName;
    this.tbProgressInfo = tbProgressInfo;
    this.tvConfirm = tvConfirm;
    this.tvProjectCodeDes = tvProjectCodeDes;
    this.tvProjectNameDes = tvProjectNameDes;
  }

  @NonNull
  public static ActivityProgressInfoBinding inflateView(@NonNull LayoutInflater inflater) {
    // Shortcut that supplies the default component and no parent.
    return inflateViewWithoutRoot(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProgressInfoBinding inflateViewWithoutRoot(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With no parent, LayoutInflater ignores the root element's layout parameters, and the caller
    // must add the returned view itself.
    return (ActivityProgressInfoBinding)inflateInternal(inflater, R.layout.activity_progress_info, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityProgressInfoBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Same as the component overload, with the default component filled in.
    return inflateViewWithComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProgressInfoBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent,
      @Nullable Object component) {
    // If root is non-null and attachToParent is true, the new view is added to root; if
    // attachToParent is false, root only supplies layout parameters.
    return (ActivityProgressInfoBinding)inflateInternal(inflater, R.layout.activity_progress_info, root, attachToParent, component);
  }

  public static ActivityProgressInfoBinding bindView(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProgressInfoBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the base binder which layout the view must come from before the result
    // is cast.
    return (ActivityProgressInfoBinding)bind(bindingComponent, view, R.layout.activity_progress_info);
  }
}
