/*
 * Declares the binding for the item_is_order_match layout: seven view fields taken from the
 * layout, plus a bindable OrderProductMatchBean that a concrete subclass pushes into the views.
 * Every static inflate and bind method ends in ViewDataBinding's layout-based factories, and the
 * shorter overloads fill in the default binding component, so callers get whichever subclass
 * serves this layout id. setProduct is left abstract, and getProduct reads the mProduct field that
 * the subclass writes.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.ordermatch.OrderProductMatchBean;
import com.evralio.library_base.widget.TextViewDrawable;
import com.ruffian.library.widget.RCheckBox;

public abstract class ItemIsOrderMatchBinding extends ViewDataBinding {
  @NonNull
  public final RCheckBox goodsCheckBox;

  @NonNull
  public final RelativeLayout llAddress;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final LinearLayout llProductList;

  @NonNull
  public final LinearLayout llReceiver;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextViewDrawable tvAddressTitle;

  @Bindable
  public OrderProductMatchBean mProduct;

  /**
   * Receives views the subclass has already located, with cbGoods stored as goodsCheckBox.
   * _localFieldCount tells the base class how many observable local fields it has to track.
   */
  public ItemIsOrderMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RCheckBox cbGoods, RelativeLayout llAddress, LinearLayout llGoods,
      LinearLayout llProductList, LinearLayout llReceiver, LinearLayout llTime,
      TextViewDrawable tvAddressTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsCheckBox = cbGoods;
    this.llAddress = llAddress;
    this.llGoods = llGoods;
    this.llProductList = llProductList;
    this.llReceiver = llReceiver;
    this.llTime = llTime;
    this.tvAddressTitle = tvAddressTitle;
  }

  /**
   * An implementation must store the product, accepting null, and schedule a rebind so that the
   * views follow it.
   */
  public abstract void setProduct(@Nullable OrderProductMatchBean product);

  @Nullable
  public OrderProductMatchBean getProduct() {
    return mProduct;
  }

  @NonNull
  public static ItemIsOrderMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIsOrderMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIsOrderMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_is_order_match and builds its binding in one step. When attachToRoot is true,
    // the new view is added to root.
    return ViewDataBinding.<ItemIsOrderMatchBinding>inflateInternal(inflater, R.layout.item_is_order_match, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemIsOrderMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIsOrderMatchBinding>inflateInternal(inflater, R.layout.item_is_order_match, null, false, component);
  }

  public static ItemIsOrderMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIsOrderMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // Has ViewDataBinding produce the binding registered for item_is_order_match, then casts the
    // result to this type.
    return (ItemIsOrderMatchBinding)bind(component, view, R.layout.item_is_order_match);
  }
}
