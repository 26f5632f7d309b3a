/*
 * Holds typed references to the eleven views of the specimen quick-in re-confirm screen, along
 * with static factories that either inflate R.layout.fragment_specimen_quick_in_re_confirm or wrap
 * a view already inflated from it. The factories hand off to ViewDataBinding, which chooses and
 * builds the concrete binding for that layout id. The constructor only stores the view references
 * its caller passes. The class declares no bindable variables, so it works purely as a view
 * holder.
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

public abstract class FragmentSpecimenQuickInReConfirmBinding extends ViewDataBinding {
  @NonNull
  public final Group groupAddPopup;

  @NonNull
  public final InterceptAllTouchView interceptAllTouchView;

  @NonNull
  public final ImageView ivAddLine;

  @NonNull
  public final ImageView ivAddPopup;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextViewDrawable tvAddManual;

  @NonNull
  public final TextViewDrawable tvAddScan;

  @NonNull
  public final TextViewDrawable tvConfirm;

  @NonNull
  public final TextView tvCountProduct;

  /**
   * The concrete subclass fills every view argument from the array that mapBindings returns.
   * Argument order must therefore match the casts made there, or views end up in the wrong fields.
   * For _localFieldCount, the subclass passes 0.
   */
  public FragmentSpecimenQuickInReConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupAddPopup, InterceptAllTouchView interceptAllTouchView,
      ImageView ivAddLine, ImageView ivAddPopup, LinearLayout llBottomBar,
      RecyclerView recyclerView, CustomTitleBar titleBar, TextViewDrawable tvAddManual,
      TextViewDrawable tvAddScan, TextViewDrawable tvConfirm, TextView tvCountProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupAddPopup = groupAddPopup;
    this.interceptAllTouchView = interceptAllTouchView;
    this.ivAddLine = ivAddLine;
    this.ivAddPopup = ivAddPopup;
    this.llBottomBar = llBottomBar;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvAddManual = tvAddManual;
    this.tvAddScan = tvAddScan;
    this.tvConfirm = tvConfirm;
    this.tvCountProduct = tvCountProduct;
  }

  @NonNull
  public static FragmentSpecimenQuickInReConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component that DataBindingUtil holds as the process default, which may be null if
    // none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpecimenQuickInReConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the layout is inflated detached, so its top view
    // has no parent layout params until the caller adds it somewhere.
    return ViewDataBinding.<FragmentSpecimenQuickInReConfirmBinding>inflateInternal(inflater, R.layout.fragment_specimen_quick_in_re_confirm, null, false, component);
  }

  @NonNull
  public static FragmentSpecimenQuickInReConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the detached overload, but the caller chooses the parent and whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpecimenQuickInReConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; when it is false, root only
    // supplies layout params.
    return ViewDataBinding.<FragmentSpecimenQuickInReConfirmBinding>inflateInternal(inflater, R.layout.fragment_specimen_quick_in_re_confirm, root, attachToRoot, component);
  }

  public static FragmentSpecimenQuickInReConfirmBinding bind(@NonNull View view) {
    // Wraps a view the caller already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpecimenQuickInReConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding registered for this layout id, so the
    // view should be the root of fragment_specimen_quick_in_re_confirm.
    return (FragmentSpecimenQuickInReConfirmBinding)bind(component, view, R.layout.fragment_specimen_quick_in_re_confirm);
  }
}
