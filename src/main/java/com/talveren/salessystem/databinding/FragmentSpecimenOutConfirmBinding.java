/*
 * Gives typed access to five views of the fragment_specimen_out_confirm layout: a title bar, a
 * list, a bottom bar and two text buttons. It also offers static factories that inflate that
 * layout or attach to an existing view. Inflating routes through ViewDataBinding.inflateInternal
 * and attaching through bind, both keyed on this layout ID. The generated subclass locates the
 * views and hands them to this constructor in its parameter order.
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

public abstract class FragmentSpecimenOutConfirmBinding extends ViewDataBinding {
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
   * Views arrive in this parameter order, which differs from their slot numbers.
   */
  public FragmentSpecimenOutConfirmBinding(Object _bindingComponent, View _root,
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
  public static FragmentSpecimenOutConfirmBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSpecimenOutConfirmBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters are applied.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpecimenOutConfirmBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_specimen_out_confirm, root, attachToRoot, component);
}

  @Deprecated
  @NonNull
  public static FragmentSpecimenOutConfirmBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_specimen_out_confirm, null, false, component);
  }

  public static FragmentSpecimenOutConfirmBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpecimenOutConfirmBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from fragment_specimen_out_confirm.
    return (FragmentSpecimenOutConfirmBinding)bind(component, view, R.layout.fragment_specimen_out_confirm);
  }
}
