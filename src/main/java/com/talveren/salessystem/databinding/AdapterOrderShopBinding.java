/*
 * Binds the adapter_order_shop row layout to typed fields, so an adapter can reach each widget
 * without repeated lookups. inflate builds the view tree detached, optionally adds it to the
 * parent, and then hands it to bind. bind resolves each required child by id in a fixed order. It
 * either builds the binding or throws on the first id it cannot find. The root RelativeLayout
 * doubles as cvItem, so the two fields always refer to the same object.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.CustomTextView;
import com.talveren.salessystem.weight.EditWithBubble;
import com.evralio.library_base.widget.EditTextWithBt;
import com.ruffian.library.widget.RTextView;

/**
 * A view binding for the {@code adapter_order_shop} layout.
 */
public final class AdapterOrderShopBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Not looked up by id: bind casts the root itself into this field.
   */
  @NonNull
  public final RelativeLayout cvItem;

  @NonNull
  public final EditWithBubble ewbBargain;

  @NonNull
  public final EditTextWithBt ewbNum;

  @NonNull
  public final ImageView ivOrderShopPic;

  @NonNull
  public final LinearLayout llBargain;

  @NonNull
  public final LinearLayout llConfirmItem;

  @NonNull
  public final LinearLayout llDispatchContainer;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llStock;

  @NonNull
  public final TextView tvDesignatedDispatchValue;

  @NonNull
  public final RTextView tvLabelTip;

  @NonNull
  public final TextView tvLablePrice;

  @NonNull
  public final CustomTextView tvShopPrice;

  @NonNull
  public final TextView tvShopPriceRight;

  @NonNull
  public final CustomTextView tvSkuName;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final View vLine;

  /**
   * Stores the views as given, with no checks; bind is the path that guarantees every field is
   * non-null.
   */
  public AdapterOrderShopBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout cvItem,
      @NonNull EditWithBubble ewbBargain, @NonNull EditTextWithBt ewbNum,
      @NonNull ImageView ivOrderShopPic, @NonNull LinearLayout llBargain,
      @NonNull LinearLayout llConfirmItem, @NonNull LinearLayout llDispatchContainer,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llStock,
      @NonNull TextView tvDesignatedDispatchValue, @NonNull RTextView tvLabelTip,
      @NonNull TextView tvLablePrice, @NonNull CustomTextView tvShopPrice,
      @NonNull TextView tvShopPriceRight, @NonNull CustomTextView tvSkuName,
      @NonNull TextView tvStock, @NonNull View vLine) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.ewbBargain = ewbBargain;
    this.ewbNum = ewbNum;
    this.ivOrderShopPic = ivOrderShopPic;
    this.llBargain = llBargain;
    this.llConfirmItem = llConfirmItem;
    this.llDispatchContainer = llDispatchContainer;
    this.llPrice = llPrice;
    this.llStock = llStock;
    this.tvDesignatedDispatchValue = tvDesignatedDispatchValue;
    this.tvLabelTip = tvLabelTip;
    this.tvLablePrice = tvLablePrice;
    this.tvShopPrice = tvShopPrice;
    this.tvShopPriceRight = tvShopPriceRight;
    this.tvSkuName = tvSkuName;
    this.tvStock = tvStock;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object as cvItem.
    return rootView;
  }

  @NonNull
  public static AdapterOrderShopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to be resolved against, so the
    // returned view carries no LayoutParams from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutParams are built for it, but with attach false so that adding
    // stays under this method's control.
    View root = inflater.inflate(R.layout.adapter_order_shop, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderShopBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was absent.
    int id;
    missingId: {
      // A direct cast: if the root is not a RelativeLayout, this throws ClassCastException rather
      // than the missing-view error below.
      RelativeLayout cvItem = (RelativeLayout) rootView;

      id = R.id.ewb_bargain;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when no view has the id. The result is cast to the declared type, so a view of
      // another class fails here.
      EditWithBubble ewbBargain = ViewBindings.findChildViewById(rootView, id);
      if (ewbBargain == null) {
        break missingId;
      }

      id = R.id.ewb_num;
      EditTextWithBt ewbNum = ViewBindings.findChildViewById(rootView, id);
      if (ewbNum == null) {
        break missingId;
      }

      id = R.id.iv_order_shop_pic;
      ImageView ivOrderShopPic = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderShopPic == null) {
        break missingId;
      }

      id = R.id.ll_bargain;
      LinearLayout llBargain = ViewBindings.findChildViewById(rootView, id);
      if (llBargain == null) {
        break missingId;
      }

      id = R.id.ll_confirm_item;
      LinearLayout llConfirmItem = ViewBindings.findChildViewById(rootView, id);
      if (llConfirmItem == null) {
        break missingId;
      }

      id = R.id.ll_dispatch_container;
      LinearLayout llDispatchContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDispatchContainer == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_stock;
      LinearLayout llStock = ViewBindings.findChildViewById(rootView, id);
      if (llStock == null) {
        break missingId;
      }

      id = R.id.tv_designated_dispatch_value;
      TextView tvDesignatedDispatchValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignatedDispatchValue == null) {
        break missingId;
      }

      id = R.id.tv_label_tip;
      RTextView tvLabelTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTip == null) {
        break missingId;
      }

      id = R.id.tv_lable_price;
      TextView tvLablePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLablePrice == null) {
        break missingId;
      }

      id = R.id.tv_shop_price;
      CustomTextView tvShopPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvShopPrice == null) {
        break missingId;
      }

      id = R.id.tv_shop_price_right;
      TextView tvShopPriceRight = ViewBindings.findChildViewById(rootView, id);
      if (tvShopPriceRight == null) {
        break missingId;
      }

      id = R.id.tv_sku_name;
      CustomTextView tvSkuName = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuName == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is passed twice, once as the root and
      // once as cvItem.
      return new AdapterOrderShopBinding((RelativeLayout) rootView, cvItem, ewbBargain, ewbNum,
          ivOrderShopPic, llBargain, llConfirmItem, llDispatchContainer, llPrice, llStock,
          tvDesignatedDispatchValue, tvLabelTip, tvLablePrice, tvShopPrice, tvShopPriceRight,
          tvSkuName, tvStock, vLine);
    }
    // Runs only after a break. For example, if ll_price is absent, id still holds R.id.ll_price,
    // and getResourceName returns its full package:type/entry name, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so a caller that guards inflation must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
