/*
 * Gives typed access to the eight TextViews of the inventory detail header layout, plus one
 * bindable ListingDetailsApi.Bean. A concrete subclass passes the views into the constructor and
 * implements setBean, which stores the bean and fills the views. The static inflate methods build
 * the views from R.layout.layout_inventory_detail_header through ViewDataBinding.inflateInternal.
 * The bind methods wrap a view that is already inflated. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.api.ListingDetailsApi;

public abstract class LayoutInventoryDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView code;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView relation;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView updateTime;

  @NonNull
  public final TextView userNid;

  /**
   * Holds the last value passed to setBean and may be null; getBean returns this field as it is.
   */
  @Bindable
  public ListingDetailsApi.Bean bean;

  /**
   * The TextViews arrive already found in the inflated hierarchy, and each one is stored unchanged
   * in its final field.
   */
  public LayoutInventoryDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView code, TextView createTime, TextView relation, TextView remark,
      TextView storeName, TextView type, TextView updateTime, TextView userNid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.createTime = createTime;
    this.relation = relation;
    this.remark = remark;
    this.storeName = storeName;
    this.type = type;
    this.updateTime = updateTime;
    this.userNid = userNid;
  }

  /**
   * An implementation must store the bean and schedule a rebind; which view shows which bean
   * property is decided there, not here.
   */
  public abstract void setBean(@Nullable ListingDetailsApi.Bean bean);

  @Nullable
  public ListingDetailsApi.Bean getBean() {
    return bean;
  }

  @NonNull
  public static LayoutInventoryDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutInventoryDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInventoryDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes what is inflated, and root and attachToRoot are passed through
    // unchanged.
    return ViewDataBinding.<LayoutInventoryDetailHeaderBinding>inflateInternal(inflater, R.layout.layout_inventory_detail_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutInventoryDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new hierarchy is returned detached for the
    // caller to place.
    return ViewDataBinding.<LayoutInventoryDetailHeaderBinding>inflateInternal(inflater, R.layout.layout_inventory_detail_header, null, false, component);
  }

  public static LayoutInventoryDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInventoryDetailHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from layout_inventory_detail_header.
    return (LayoutInventoryDetailHeaderBinding)bind(component, view, R.layout.layout_inventory_detail_header);
  }
}
