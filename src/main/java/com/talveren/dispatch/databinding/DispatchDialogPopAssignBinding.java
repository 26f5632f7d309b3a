/*
 * Declares the view binding for the dispatch_dialog_pop_assign layout, exposing a TextView, a
 * SlidingTabLayout and a NoScrollViewPager as final fields that a subclass fills once in the
 * constructor. The static inflate and bind overloads are the entry points. The shorter ones look
 * up DataBindingUtil's default component and forward to the deprecated overloads, which pass the
 * layout id to ViewDataBinding's inflateInternal or bind.
 */
package com.talveren.dispatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.talveren.dispatch.R;
import com.talveren.dispatch.view.NoScrollViewPager;

public abstract class DispatchDialogPopAssignBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivClose;

  @NonNull
  public final SlidingTabLayout tlMenu;

  @NonNull
  public final NoScrollViewPager vpContainer;

  /**
   * _localFieldCount is handed to ViewDataBinding, and the subclass passes 0 because this layout
   * observes no fields.
   */
  public DispatchDialogPopAssignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivClose, SlidingTabLayout tlMenu, NoScrollViewPager vpContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tlMenu = tlMenu;
    this.vpContainer = vpContainer;
  }

  @NonNull
  public static DispatchDialogPopAssignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root is detached and the
    // caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DispatchDialogPopAssignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DispatchDialogPopAssignBinding>inflateInternal(inflater, R.layout.dispatch_dialog_pop_assign, null, false, component);
  }

  @NonNull
  public static DispatchDialogPopAssignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DispatchDialogPopAssignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DispatchDialogPopAssignBinding>inflateInternal(inflater, R.layout.dispatch_dialog_pop_assign, parent, attachToParent, component);
  }

  /**
   * The view must be the root of a view tree inflated from dispatch_dialog_pop_assign, and the
   * result is cast to this type.
   */
  public static DispatchDialogPopAssignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DispatchDialogPopAssignBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DispatchDialogPopAssignBinding)bind(component, view, R.layout.dispatch_dialog_pop_assign);
  }
}
