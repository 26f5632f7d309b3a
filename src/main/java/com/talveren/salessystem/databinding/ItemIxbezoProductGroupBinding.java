/*
 * Exposes the views of the item_ixbezo_product_group layout to code that fills a product group row
 * from a QuickScanProductBean. These include the code header and switch rows and the drawable text
 * view for the group count. The static inflate overloads differ only in whether a parent and a
 * binding component are supplied, and all of them reach inflateInternal; bind wraps a view that
 * already exists. After either, the caller sets the bean with setItem, and the subclass turns it
 * into view updates.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.api.QuickScanProductBean;
import com.talveren.salessystem.weight.CustomTextView;
import com.evralio.library_base.widget.TextViewDrawable;

/**
 * Binding for the item_ixbezo_product_group layout, holding one field per view with an id
 * and a bindable QuickScanProductBean item.
 */
public abstract class ItemIxbezoProductGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCodeMsg;

  @NonNull
  public final LinearLayout llCodeDetailHead;

  @NonNull
  public final LinearLayout llCodeSwitch;

  @NonNull
  public final LinearLayout llSubOrCode;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCodeMsg;

  @NonNull
  public final TextViewDrawable tvGroupNum;

  @NonNull
  public final CustomTextView tvSubProductName;

  /**
   * Holds the bean given to setItem; getItem returns it unchanged, and it is null until the first
   * call.
   */
  @Bindable
  public QuickScanProductBean mItem;

  /**
   * Arguments are matched to fields by position only. llCodeDetailHead, llCodeSwitch and
   * llSubOrCode are all LinearLayout, so swapping two of them would still compile but would store
   * the wrong views.
   */
  public ItemIxbezoProductGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCodeMsg, LinearLayout llCodeDetailHead,
      LinearLayout llCodeSwitch, LinearLayout llSubOrCode, TextView tvCategory,
      TextView tvCodeMsg, TextViewDrawable tvGroupNum, CustomTextView tvSubProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCodeMsg = ivCodeMsg;
    this.llCodeDetailHead = llCodeDetailHead;
    this.llCodeSwitch = llCodeSwitch;
    this.llSubOrCode = llSubOrCode;
    this.tvCategory = tvCategory;
    this.tvCodeMsg = tvCodeMsg;
    this.tvGroupNum = tvGroupNum;
    this.tvSubProductName = tvSubProductName;
  }

  public abstract void setItem(@Nullable QuickScanProductBean Data);

  @Nullable
  public QuickScanProductBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemIxbezoProductGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() as the component, so this call does what the
    // four-argument overload does with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIxbezoProductGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIxbezoProductGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_ixbezo_product_group and returns the binding tied to the new view, using
    // the given component for binding adapters.
    return ViewDataBinding.<ItemIxbezoProductGroupBinding>inflateInternal(inflater, R.layout.item_ixbezo_product_group, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemIxbezoProductGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the row is created detached and without layout parameters from a
    // parent.
    return ViewDataBinding.<ItemIxbezoProductGroupBinding>inflateInternal(inflater, R.layout.item_ixbezo_product_group, null, false, component);
  }

  /**
   * Binds an already inflated view. That view must come from item_ixbezo_product_group or
   * the cast will fail.
   */
  public static ItemIxbezoProductGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIxbezoProductGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component comes first here, the reverse of this method's own parameter order, because
    // ViewDataBinding's bind takes (Object, View, int).
    return (ItemIxbezoProductGroupBinding)bind(component, view, R.layout.item_ixbezo_product_group);
  }
}
