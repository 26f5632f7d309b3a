/*
 * Holds typed references to three views of the activity_store_information_car_detail layout: two
 * RelativeLayouts and a TitleBar. It also offers static factories that inflate that layout or bind
 * to an existing view of it. Overloads without a component substitute DataBindingUtil's default
 * component. All of them end in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_store_information_car_detail. ActivityStoreInformationCarDetailBindingImpl
 * locates the views and passes them to this constructor.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.evralio.library_base.widget.TitleBar;

public abstract class ActivityStoreInformationCarDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout authenticationInfoLayout;

  @NonNull
  public final RelativeLayout storeMessageLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Expects the views in the order rl_authentication_information, rl_store_show_message, tv_title.
   * The Impl must pass them in this order, which differs from the id numbering it uses to find
   * them.
   */
  public ActivityStoreInformationCarDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlAuthenticationInformation,
      RelativeLayout rlStoreShowMessage, TitleBar tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authenticationInfoLayout = rlAuthenticationInformation;
    this.storeMessageLayout = rlStoreShowMessage;
    this.titleBar = tvTitle;
  }

  @NonNull
  public static ActivityStoreInformationCarDetailBinding inflateView(
      @NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStoreInformationCarDetailBinding inflateView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreInformationCarDetailBinding inflateView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // A non-null root supplies layout params during inflation. attachToRoot true additionally adds
    // the tree to that root.
    return ViewDataBinding.<ActivityStoreInformationCarDetailBinding>inflateInternal(inflater, R.layout.activity_store_information_car_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityStoreInformationCarDetailBinding inflateView(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreInformationCarDetailBinding>inflateInternal(inflater, R.layout.activity_store_information_car_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_store_information_car_detail instead of creating a
   * new tree.
   */
  public static ActivityStoreInformationCarDetailBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreInformationCarDetailBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from this layout id.
    return (ActivityStoreInformationCarDetailBinding)bind(component, view, R.layout.activity_store_information_car_detail);
  }
}
