/*
 * Gives typed access to eleven views of the fragment_specimen_quick_in_confirm layout and offers
 * static factories that inflate that layout or attach to a view already inflated from it.
 * Alongside a title bar, list and bottom bar with a confirm button and a count text, there is a
 * set of add controls: a Group, two icons, two text buttons and an InterceptAllTouchView.
 * Inflating goes through ViewDataBinding.inflateInternal and attaching through bind, both keyed on
 * this layout ID. The generated subclass finds the views and passes them to this constructor.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.CustomTitleBar;
import com.evralio.library_base.widget.InterceptAllTouchView;
import com.evralio.library_base.widget.TextViewDrawable;

public abstract class FragmentSpecimenQuickInConfirmBinding extends ViewDataBinding {
  /**
   * ConstraintLayout Group bound from R.id.group_add_popup, slot 11; setting its visibility
   * applies to every view it references.
   */
  @NonNull
  public final Group addPopupGroup;

  /**
   * Bound from R.id.iatv, slot 6.
   */
  @NonNull
  public final InterceptAllTouchView touchInterceptView;

  /**
   * Bound from R.id.iv_add_line, slot 9.
   */
  @NonNull
  public final ImageView addLineIcon;

  /**
   * Bound from R.id.iv_add_popup, slot 7.
   */
  @NonNull
  public final ImageView addPopupIcon;

  /**
   * Bound from R.id.ll_bottom_bar, slot 3.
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
   * Bound from R.id.tv_add_manual, slot 10.
   */
  @NonNull
  public final TextViewDrawable addManualButton;

  /**
   * Bound from R.id.tv_add_scan, slot 8.
   */
  @NonNull
  public final TextViewDrawable addScanButton;

  /**
   * Bound from R.id.tv_confirm, slot 5.
   */
  @NonNull
  public final TextViewDrawable confirmButton;

  /**
   * Bound from R.id.tv_count_product, slot 4.
   */
  @NonNull
  public final TextView countProductText;

  /**
   * The eleven views come in this parameter order, which differs from their slot numbers, so a new
   * view needs a matching position here and in the subclass's argument list.
   */
  public FragmentSpecimenQuickInConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupAddPopup, InterceptAllTouchView iatv, ImageView ivAddLine,
      ImageView ivAddPopup, LinearLayout llBottomBar, RecyclerView rv, CustomTitleBar titleBar,
      TextViewDrawable tvAddManual, TextViewDrawable tvAddScan, TextViewDrawable tvConfirm,
      TextView tvCountProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPopupGroup = groupAddPopup;
    this.touchInterceptView = iatv;
    this.addLineIcon = ivAddLine;
    this.addPopupIcon = ivAddPopup;
    this.bottomBar = llBottomBar;
    this.list = rv;
    this.titleBar = titleBar;
    this.addManualButton = tvAddManual;
    this.addScanButton = tvAddScan;
    this.confirmButton = tvConfirm;
    this.countProductText = tvCountProduct;
  }

  @NonNull
  public static FragmentSpecimenQuickInConfirmBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSpecimenQuickInConfirmBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters are applied.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpecimenQuickInConfirmBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_specimen_quick_in_confirm, root, attachToRoot, component);
}

  @Deprecated
  @NonNull
  public static FragmentSpecimenQuickInConfirmBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_specimen_quick_in_confirm, null, false, component);
  }

  public static FragmentSpecimenQuickInConfirmBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpecimenQuickInConfirmBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from fragment_specimen_quick_in_confirm.
    return (FragmentSpecimenQuickInConfirmBinding)bind(component, view, R.layout.fragment_specimen_quick_in_confirm);
  }
}
