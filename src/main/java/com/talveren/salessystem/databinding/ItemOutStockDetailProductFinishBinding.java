/*
 * Describes a finished out-of-stock product row, with one bound BaseProduct. Its views are the
 * group name and category, a code header and switch, a code message icon and text, a flexbox of
 * codes and a sub-product container. setStockProduct is left to a subclass, and getStockProduct
 * reads back the mStockProduct field. Every inflate overload reaches inflateInternal with the
 * item_out_stock_detail_product_finish layout, and the default binding component is used when none
 * is given.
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

import com.google.android.flexbox.FlexboxLayout;
import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.product.BaseProduct;
import com.talveren.salessystem.weight.CustomTextView;

public abstract class ItemOutStockDetailProductFinishBinding extends ViewDataBinding {
  @NonNull
  public final ImageView codeMsgImage;

  @NonNull
  public final LinearLayout codeHeadLayout;

  @NonNull
  public final LinearLayout codeSwitchLayout;

  @NonNull
  public final CustomTextView groupNameText;

  @NonNull
  public final LinearLayout subProductLayout;

  @NonNull
  public final TextView codeMsgText;

  @NonNull
  public final TextView groupCategoryText;

  @NonNull
  public final FlexboxLayout codeFlexLayout;

  /**
   * Marked Bindable so layout expressions can refer to the product. The field is null until
   * something assigns it.
   */
  @Bindable
  public BaseProduct mStockProduct;

  /**
   * Views map to fields by argument position. For example, the fifth argument, tlCode, becomes
   * codeFlexLayout, and the last, tvGroupName, becomes groupNameText.
   */
  public ItemOutStockDetailProductFinishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCodeMsg, LinearLayout llCodeHead, LinearLayout llCodeSwitch,
      LinearLayout llSubProd, FlexboxLayout tlCode, TextView tvCodeMsg,
      TextView tvGroupCategory, CustomTextView tvGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeMsgImage = ivCodeMsg;
    this.codeHeadLayout = llCodeHead;
    this.codeSwitchLayout = llCodeSwitch;
    this.groupNameText = tvGroupName;
    this.subProductLayout = llSubProd;
    this.codeMsgText = tvCodeMsg;
    this.groupCategoryText = tvGroupCategory;
    this.codeFlexLayout = tlCode;
  }

  /**
   * Accepts null, so a row can be bound with no product.
   */
  public abstract void setStockProduct(@Nullable BaseProduct stockProduct);

  @Nullable
  public BaseProduct getStockProduct() {
    return mStockProduct;
  }

  @NonNull
  public static ItemOutStockDetailProductFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOutStockDetailProductFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutStockDetailProductFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOutStockDetailProductFinishBinding>inflateInternal(inflater, R.layout.item_out_stock_detail_product_finish, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemOutStockDetailProductFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOutStockDetailProductFinishBinding>inflateInternal(inflater, R.layout.item_out_stock_detail_product_finish, null, false, component);
  }

  public static ItemOutStockDetailProductFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOutStockDetailProductFinishBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_out_stock_detail_product_finish for this cast to hold.
    return (ItemOutStockDetailProductFinishBinding)bind(component, view, R.layout.item_out_stock_detail_product_finish);
  }
}
