/*
 * Holds the views of the adapter_order_invalid_shop layout using plain view binding. inflate loads
 * the layout and hands its root to bind, which finds seven child views by id and wraps them,
 * together with the root, in one immutable holder. bind is the only place that checks the view
 * tree. It throws a NullPointerException naming the first id it cannot find, so every field of a
 * returned holder is non-null. getRoot returns the same RelativeLayout object that the cvItem
 * field holds.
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

public final class AdapterOrderInvalidShopBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of searching
   * for a child view.
   */
  @NonNull
  public final RelativeLayout cvItem;

  @NonNull
  public final ImageView ivOrderShopPic;

  @NonNull
  public final LinearLayout llConfirmItem;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final CustomTextView tvShopPrice;

  @NonNull
  public final TextView tvShopPriceRight;

  @NonNull
  public final CustomTextView tvSkuName;

  @NonNull
  public final View vLine;

  public AdapterOrderInvalidShopBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cvItem, @NonNull ImageView ivOrderShopPic,
      @NonNull LinearLayout llConfirmItem, @NonNull LinearLayout llPrice,
      @NonNull CustomTextView tvShopPrice, @NonNull TextView tvShopPriceRight,
      @NonNull CustomTextView tvSkuName, @NonNull View vLine) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.ivOrderShopPic = ivOrderShopPic;
    this.llConfirmItem = llConfirmItem;
    this.llPrice = llPrice;
    this.tvShopPrice = tvShopPrice;
    this.tvShopPriceRight = tvShopPriceRight;
    this.tvSkuName = tvSkuName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderInvalidShopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is detached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderInvalidShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attach false, because attaching would make inflate return the parent
    // instead of the layout root that bind needs. The parent still supplies layout parameters, and
    // any adding happens below.
    View root = inflater.inflate(R.layout.adapter_order_invalid_shop, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderInvalidShopBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the id of the view that was missing.
    int id;
    missingId: {
      // The root must be a RelativeLayout; any other root type fails here with a
      // ClassCastException before any child lookup runs.
      RelativeLayout cvItem = (RelativeLayout) rootView;

      id = R.id.iv_order_shop_pic;
      // Lookups search only the descendants of rootView, in the order written, and the first miss
      // ends the search. For example, if tv_shop_price is absent, the three ids after it are never
      // checked.
      ImageView ivOrderShopPic = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderShopPic == null) {
        break missingId;
      }

      id = R.id.ll_confirm_item;
      LinearLayout llConfirmItem = ViewBindings.findChildViewById(rootView, id);
      if (llConfirmItem == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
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

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; rootView is passed twice, as the root and as
      // cvItem.
      return new AdapterOrderInvalidShopBinding((RelativeLayout) rootView, cvItem, ivOrderShopPic,
          llConfirmItem, llPrice, tvShopPrice, tvShopPriceRight, tvSkuName, vLine);
    }
    // getResourceName turns the numeric id into its full resource name for the message. This code
    // runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
