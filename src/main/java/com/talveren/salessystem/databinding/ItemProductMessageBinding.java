/*
 * Declares the binding for the item_product_message layout: ten view references plus a bindable
 * ProductMessageItem, with setProductMessageItem left abstract for a subclass. The views reach the
 * final fields only through the constructor, so the references stay fixed for the binding's
 * lifetime. The static inflate and bind overloads create or attach the binding for
 * R.layout.item_product_message and fall back to the default DataBindingComponent.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.product.ProductMessageItem;
import com.evralio.library_base.widget.ExpandCollapseLinearLayout;
import com.evralio.library_base.widget.TextViewDrawable;

public abstract class ItemProductMessageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final FrameLayout expandCollapseLayout;

  @NonNull
  public final ExpandCollapseLinearLayout llCode;

  @NonNull
  public final LinearLayout llExpandCollapseHot;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountTitle;

  @NonNull
  public final TextViewDrawable tvErrMessage;

  @NonNull
  public final TextViewDrawable tvErrorOnly;

  @NonNull
  public final TextViewDrawable tvExpandCollapse;

  @NonNull
  public final TextViewDrawable tvTitle;

  @Bindable
  public ProductMessageItem productMessageItem;

  public ItemProductMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout flError, FrameLayout flExpandCollapse, ExpandCollapseLinearLayout llCode,
      LinearLayout llExpandCollapseHot, TextView tvCount, TextView tvCountTitle,
      TextViewDrawable tvErrMessage, TextViewDrawable tvErrorOnly,
      TextViewDrawable tvExpandCollapse, TextViewDrawable tvTitle) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // The parameter flError is stored as errorLayout, typed LinearLayout, and flExpandCollapse is
    // stored as expandCollapseLayout, typed FrameLayout.
    this.errorLayout = flError;
    this.expandCollapseLayout = flExpandCollapse;
    this.llCode = llCode;
    this.llExpandCollapseHot = llExpandCollapseHot;
    this.tvCount = tvCount;
    this.tvCountTitle = tvCountTitle;
    this.tvErrMessage = tvErrMessage;
    this.tvErrorOnly = tvErrorOnly;
    this.tvExpandCollapse = tvExpandCollapse;
    this.tvTitle = tvTitle;
  }

  public abstract void setProductMessageItem(@Nullable ProductMessageItem productMessageItem);

  @Nullable
  public ProductMessageItem getProductMessageItem() {
    return productMessageItem;
  }

  @NonNull
  public static ItemProductMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot through lets the caller choose whether inflateInternal adds the view to
    // root.
    return ViewDataBinding.<ItemProductMessageBinding>inflateInternal(inflater, R.layout.item_product_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemProductMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached tree with no parent, so no container layout params are applied.
    return ViewDataBinding.<ItemProductMessageBinding>inflateInternal(inflater, R.layout.item_product_message, null, false, component);
  }

  public static ItemProductMessageBinding bind(@NonNull View view) {
    // Uses the default component so callers only need to pass the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from a layout that maps to ItemProductMessageBinding.
    return (ItemProductMessageBinding)bind(component, view, R.layout.item_product_message);
  }
}
