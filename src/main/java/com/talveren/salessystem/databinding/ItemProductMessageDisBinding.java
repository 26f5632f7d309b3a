/*
 * Declares the bound views and the bindable item of the item_product_message_dis layout, with
 * static factories that inflate that layout or bind a view already inflated. The factories without
 * a component argument fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those hand the layout id to ViewDataBinding so the concrete subclass gets created.
 * setData is left to that subclass, which stores the item in mData and schedules a rebind.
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

public abstract class ItemProductMessageDisBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout flError;

  @NonNull
  public final FrameLayout flExpandCollapse;

  @NonNull
  public final ExpandCollapseLinearLayout llCode;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextViewDrawable tvErrMessage;

  @NonNull
  public final TextViewDrawable tvExpandCollapse;

  @NonNull
  public final TextViewDrawable tvTitle;

  /**
   * Holds the item last passed to setData. It is null until then, and both getData and the
   * subclass read it when binding.
   */
  @Bindable
  public ProductMessageItem mData;

  /**
   * Receives views the subclass has already looked up and cast. _localFieldCount is the number of
   * observable fields the binding watches.
   */
  public ItemProductMessageDisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout flError, FrameLayout flExpandCollapse, ExpandCollapseLinearLayout llCode,
      TextView tvCount, TextViewDrawable tvErrMessage, TextViewDrawable tvExpandCollapse,
      TextViewDrawable tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flError = flError;
    this.flExpandCollapse = flExpandCollapse;
    this.llCode = llCode;
    this.tvCount = tvCount;
    this.tvErrMessage = tvErrMessage;
    this.tvExpandCollapse = tvExpandCollapse;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable ProductMessageItem data);

  @Nullable
  public ProductMessageItem getData() {
    return mData;
  }

  @NonNull
  public static ItemProductMessageDisBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductMessageDisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductMessageDisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded, so with a non-null root and true, the inflated row is added to
    // that root.
    return ViewDataBinding.<ItemProductMessageDisBinding>inflateInternal(inflater, R.layout.item_product_message_dis, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemProductMessageDisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductMessageDisBinding>inflateInternal(inflater, R.layout.item_product_message_dis, null, false, component);
  }

  public static ItemProductMessageDisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductMessageDisBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds for the view, and the result is cast
    // to this type.
    return (ItemProductMessageDisBinding)bind(component, view, R.layout.item_product_message_dis);
  }
}
