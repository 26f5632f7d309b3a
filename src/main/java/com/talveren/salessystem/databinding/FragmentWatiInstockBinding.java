/*
 * Declares the data-binding type for fragment_wati_instock, holding its RecyclerView and
 * SmartRefreshLayout as public fields. The static factories all route into ViewDataBinding's
 * inflateInternal or bind with the fragment_wati_instock layout id, and the library picks the
 * concrete instance. The non-deprecated factories supply DataBindingUtil.getDefaultComponent() as
 * the binding component, and the deprecated ones take it from the caller.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.salessystem.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentWatiInstockBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView instockWaitList;

  @NonNull
  public final SmartRefreshLayout instockWaitRefresh;

  /**
   * Arguments arrive in a fixed order from a subclass, which takes them from its mapped view
   * array; _localFieldCount is the number of observed fields, and FragmentWatiInstockBindingImpl
   * passes zero.
   */
  public FragmentWatiInstockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView instockWaitList, SmartRefreshLayout instockWaitRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.instockWaitList = instockWaitList;
    this.instockWaitRefresh = instockWaitRefresh;
  }

  @NonNull
  public static FragmentWatiInstockBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWatiInstockBinding inflateViewAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's parent and attach flag, so a non-null parent with attachToRoot false
    // supplies layout params without adding the view.
    return inflateViewInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWatiInstockBinding inflateViewInternal(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWatiInstockBinding>inflateInternal(inflater, R.layout.fragment_wati_instock, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWatiInstockBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Behaves like inflateViewInternal with no parent and no attach.
    return ViewDataBinding.<FragmentWatiInstockBinding>inflateInternal(inflater, R.layout.fragment_wati_instock, null, false, component);
  }

  public static FragmentWatiInstockBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWatiInstockBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding returned for this layout id is a
    // FragmentWatiInstockBinding.
    return (FragmentWatiInstockBinding)bind(component, view, R.layout.fragment_wati_instock);
  }
}
