/*
 * Gives typed access to the views of the activity_inventory_detail layout and holds one bindable
 * ListingDetailsApi.Bean variable. Callers get an instance from an inflate overload, which
 * inflates the layout, or from bind, which attaches to a view that is already inflated. Each
 * overload without a component argument passes DataBindingUtil's default component on to the
 * overload that takes one. A concrete subclass supplies setListingDetails and decides how the bean
 * reaches the views.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.api.ListingDetailsApi;
import com.evralio.library_base.widget.TimeOutLinearLayout;

public abstract class ActivityInventoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView detailList;

  @NonNull
  public final TimeOutLinearLayout timerLayout;

  /**
   * Holds the last bean passed to setListingDetails, and getListingDetails returns it directly, so
   * it stays null until a subclass stores one.
   */
  @Bindable
  public ListingDetailsApi.Bean mListingDetails;

  /**
   * Keeps the two view references that a subclass passes in, and hands _localFieldCount to the
   * base class unchanged.
   */
  public ActivityInventoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, TimeOutLinearLayout tllTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailList = rv;
    this.timerLayout = tllTimer;
  }

  public abstract void setListingDetails(@Nullable ListingDetailsApi.Bean ListingDetails);

  @Nullable
  public ListingDetailsApi.Bean getListingDetails() {
    return mListingDetails;
  }

  @NonNull
  public static ActivityInventoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInventoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInventoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInventoryDetailBinding>inflateInternal(inflater, R.layout.activity_inventory_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityInventoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container's layout parameters are
    // applied to the root.
    return ViewDataBinding.<ActivityInventoryDetailBinding>inflateInternal(inflater, R.layout.activity_inventory_detail, null, false, component);
  }

  public static ActivityInventoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInventoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the base lookup can match the view to its concrete binding before
    // the cast.
    return (ActivityInventoryDetailBinding)bind(component, view, R.layout.activity_inventory_detail);
  }
}
