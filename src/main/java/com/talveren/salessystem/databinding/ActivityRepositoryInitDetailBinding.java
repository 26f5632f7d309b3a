/*
 * Declares the typed fields for activity_repository_init_detail, including layoutTop, which is a
 * nested binding for an included top section rather than a plain view. The static factories funnel
 * into inflateInternal or bind with that layout id and cast the result to this type. Variants that
 * take no component use the default one from DataBindingUtil.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.CustomTitleBar;

public abstract class ActivityRepositoryInitDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHotUnMatch;

  @NonNull
  public final FrameLayout flProductDetail;

  @NonNull
  public final LayoutRepositoryInitDetailTopBinding layoutTop;

  @NonNull
  public final CustomTitleBar tbInitDetail;

  @NonNull
  public final TextView tvUnMatch;

  @NonNull
  public final TextView tvUnMatchNum;

  /**
   * layoutTop arrives as a binding object, so callers reach the top section's views through its
   * own fields.
   */
  public ActivityRepositoryInitDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHotUnMatch, FrameLayout flProductDetail,
      LayoutRepositoryInitDetailTopBinding layoutTop, CustomTitleBar tbInitDetail,
      TextView tvUnMatch, TextView tvUnMatchNum) {
    // The base class is initialized first, then the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clHotUnMatch = clHotUnMatch;
    this.flProductDetail = flProductDetail;
    this.layoutTop = layoutTop;
    this.tbInitDetail = tbInitDetail;
    this.tvUnMatch = tvUnMatch;
    this.tvUnMatchNum = tvUnMatchNum;
  }

  @NonNull
  public static ActivityRepositoryInitDetailBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflateViewWithoutRoot(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRepositoryInitDetailBinding inflateViewWithoutRoot(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent with attachToParent false leaves the root's layout parameters unresolved, so
    // the caller must place the view.
    return (ActivityRepositoryInitDetailBinding)inflateInternal(inflater, R.layout.activity_repository_init_detail, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityRepositoryInitDetailBinding inflateViewAttached(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
    // Delegates with the default component filled in.
    return inflateViewWithComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRepositoryInitDetailBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent,
      @Nullable Object component) {
    // If root is given and attachToParent is true, the inflated view is added to root.
    return (ActivityRepositoryInitDetailBinding)inflateInternal(inflater, R.layout.activity_repository_init_detail, root, attachToParent, component);
  }

  public static ActivityRepositoryInitDetailBinding bindView(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepositoryInitDetailBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passes the layout id so the base binder matches the view to this layout before the cast.
    return (ActivityRepositoryInitDetailBinding)bind(bindingComponent, view, R.layout.activity_repository_init_detail);
  }
}
