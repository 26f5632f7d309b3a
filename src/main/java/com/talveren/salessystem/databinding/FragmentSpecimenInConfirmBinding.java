/*
 * Gives typed access to five views of the fragment_specimen_in_confirm layout: a title bar, a
 * list, a bottom bar and two text buttons. It also offers static factories that inflate that
 * layout or attach to an existing view. Inflating goes through ViewDataBinding.inflateInternal and
 * attaching through bind, both keyed on this layout ID. The concrete subclass that the library
 * returns locates the views and passes them to this constructor in its parameter order.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.CustomTitleBar;
import com.evralio.library_base.widget.TextViewDrawable;

public abstract class FragmentSpecimenInConfirmBinding extends ViewDataBinding {
  /**
   * Bound from R.id.ll_bottom_bar, slot 3 in the generated subclass.
   */
  @NonNull
  public final LinearLayout bottomBar;

  /**
   * Bound from R.id.rv, slot 2.
   */
  @NonNull
  public final RecyclerView list;

  /**
   * Bound from R.id.title_bar, slot 1.
   */
  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Bound from R.id.tv_confirm, slot 5.
   */
  @NonNull
  public final TextViewDrawable confirmButton;

  /**
   * Bound from R.id.tv_rescan, slot 4.
   */
  @NonNull
  public final TextViewDrawable rescanButton;

  /**
   * Parameter order differs from slot order, so callers must pass views by position here, not by
   * slot number.
   */
  public FragmentSpecimenInConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBottomBar, RecyclerView rv, CustomTitleBar titleBar,
      TextViewDrawable tvConfirm, TextViewDrawable tvRescan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = llBottomBar;
    this.list = rv;
    this.titleBar = titleBar;
    this.confirmButton = tvConfirm;
    this.rescanButton = tvRescan;
  }

  @NonNull
  public static FragmentSpecimenInConfirmBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only provides layout
    // parameters.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSpecimenInConfirmBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters are applied.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpecimenInConfirmBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_specimen_in_confirm, root, attachToRoot, component);
}

  @Deprecated
  @NonNull
  public static FragmentSpecimenInConfirmBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_specimen_in_confirm, null, false, component);
  }

  public static FragmentSpecimenInConfirmBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpecimenInConfirmBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from fragment_specimen_in_confirm.
    return (FragmentSpecimenInConfirmBinding)bind(component, view, R.layout.fragment_specimen_in_confirm);
  }
}
