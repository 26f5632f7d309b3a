/*
 * Declares typed fields for the fragment_data layout, for use with the data binding library: a
 * head image, a pull-to-refresh container and several text views. The static inflate and bind
 * methods pass to ViewDataBinding, which creates the concrete subclass for this layout. Overloads
 * without a component supply DataBindingUtil's default component, so all four inflate variants end
 * in the same inflateInternal call.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  /**
   * SmartRefreshLayout is the library's refresh container. The code that uses this binding
   * attaches refresh listeners to it.
   */
  @NonNull
  public final SmartRefreshLayout srlHome;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopowner;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvUsertype;

  /**
   * The subclass passes the views in this parameter order, so reordering parameters without
   * changing the subclass would put views into the wrong fields.
   */
  public FragmentDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, SmartRefreshLayout srlHome, TextView tvAddress, TextView tvAgreement,
      TextView tvLoginOut, TextView tvPrivacy, TextView tvShopName, TextView tvShopowner,
      TextView tvUsername, TextView tvUsertype) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.srlHome = srlHome;
    this.tvAddress = tvAddress;
    this.tvAgreement = tvAgreement;
    this.tvLoginOut = tvLoginOut;
    this.tvPrivacy = tvPrivacy;
    this.tvShopName = tvShopName;
    this.tvShopowner = tvShopowner;
    this.tvUsername = tvUsername;
    this.tvUsertype = tvUsertype;
  }

  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and leaves the result unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false mean the returned root has no parent, and the caller adds it.
    return (FragmentDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_data, null, false, component);
  }

  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards the parent and the flag unchanged and adds only the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Attaching with a null parent cannot succeed, so callers pass a parent whenever
    // attachToParent is true.
    return (FragmentDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_data, parent, attachToParent, component);
  }

  public static FragmentDataBinding bind(@NonNull View view) {
    // Binds a view tree that already exists, such as one inflated elsewhere from fragment_data.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_data layout for the cast to the abstract type to
    // hold.
    return (FragmentDataBinding) ViewDataBinding.bind(component, view, R.layout.fragment_data);
  }
}
