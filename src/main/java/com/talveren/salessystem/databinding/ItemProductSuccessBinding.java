/*
 * Declares the llCode and tvTitle views and the bindable StockMatchSuccessItem of the
 * item_product_success layout, with static factories that inflate or bind that layout. Overloads
 * without a component use DataBindingUtil's default component and route to the deprecated
 * overloads. Those let ViewDataBinding build the concrete subclass from the layout id, and that
 * subclass implements setData.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.StockMatchSuccessItem;
import com.evralio.library_base.widget.TextViewDrawable;

public abstract class ItemProductSuccessBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final TextViewDrawable tvTitle;

  /**
   * The last item given to setData, null before the first call; getData returns it.
   */
  @Bindable
  public StockMatchSuccessItem mData;

  /**
   * Views arrive already cast by the subclass; the local field count says how many observable
   * fields are watched.
   */
  public ItemProductSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCode, TextViewDrawable tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCode = llCode;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable StockMatchSuccessItem data);

  @Nullable
  public StockMatchSuccessItem getData() {
    return mData;
  }

  @NonNull
  public static ItemProductSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null root and attach false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductSuccessBinding>inflateInternal(inflater, R.layout.item_product_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemProductSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductSuccessBinding>inflateInternal(inflater, R.layout.item_product_success, null, false, component);
  }

  public static ItemProductSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view, and the result is cast
    // to this type.
    return (ItemProductSuccessBinding)bind(component, view, R.layout.item_product_success);
  }
}
