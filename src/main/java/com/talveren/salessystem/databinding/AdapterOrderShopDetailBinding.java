/*
 * Holds typed references to the views of the order shop detail row, so callers skip repeated id
 * lookups. inflate builds R.layout.adapter_order_shop_detail and hands its root to bind. bind
 * finds every required child by id, fails fast naming the first absent one, and only then builds
 * the holder. Callers then read the public fields to fill the row, and getRoot returns the
 * FrameLayout to give to a list or parent. An instance keeps no state beyond these final
 * references.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;

/**
 * Each public field is non-null after construction, because bind builds no instance unless every
 * lookup succeeds. Field names drop the id prefixes: for example, shopImage comes from
 * R.id.iv_shop and afterInfoLayout from R.id.rl_after_info.
 */
public final class AdapterOrderShopDetailBinding implements ViewBinding {
  /**
   * The inflated root. bind casts the incoming view to FrameLayout, so a layout whose top element
   * is another type fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView shopImage;

  @NonNull
  public final RelativeLayout afterInfoLayout;

  @NonNull
  public final RelativeLayout shopLayout;

  @NonNull
  public final RelativeLayout statusLayout;

  @NonNull
  public final TextView applySentDate;

  @NonNull
  public final TextView bargain;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView installDate;

  @NonNull
  public final TextView labelApplySentDate;

  @NonNull
  public final TextView labelCode;

  @NonNull
  public final TextView labelInfo;

  @NonNull
  public final TextView labelInstallDate;

  @NonNull
  public final TextView labelUrlName;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView returnGoods;

  @NonNull
  public final TextView shopTitle;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView urlName;

  /**
   * Private, so instances come only from bind, which passes every view already checked for null.
   * Parameters carry the id-style names and are stored under the shorter field names.
   */
  private AdapterOrderShopDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivShop,
      @NonNull RelativeLayout rlAfterInfo, @NonNull RelativeLayout rlShop,
      @NonNull RelativeLayout rlStatus, @NonNull TextView tvApplySentDate,
      @NonNull TextView tvBargain, @NonNull TextView tvCode, @NonNull TextView tvInfo,
      @NonNull TextView tvInstallDate, @NonNull TextView tvLabelApplySentDate,
      @NonNull TextView tvLabelCode, @NonNull TextView tvLabelInfo,
      @NonNull TextView tvLabelInstallDate, @NonNull TextView tvLabelUrlName, @NonNull TextView tvNum,
      @NonNull TextView tvPrice, @NonNull TextView tvReturnGoods, @NonNull TextView tvShopTitle,
      @NonNull TextView tvStatus, @NonNull TextView tvUrlName) {
    this.rootView = rootView;
    this.shopImage = ivShop;
    this.afterInfoLayout = rlAfterInfo;
    this.shopLayout = rlShop;
    this.statusLayout = rlStatus;
    this.applySentDate = tvApplySentDate;
    this.bargain = tvBargain;
    this.code = tvCode;
    this.info = tvInfo;
    this.installDate = tvInstallDate;
    this.labelApplySentDate = tvLabelApplySentDate;
    this.labelCode = tvLabelCode;
    this.labelInfo = tvLabelInfo;
    this.labelInstallDate = tvLabelInstallDate;
    this.labelUrlName = tvLabelUrlName;
    this.num = tvNum;
    this.price = tvPrice;
    this.returnGoods = tvReturnGoods;
    this.shopTitle = tvShopTitle;
    this.status = tvStatus;
    this.urlName = tvUrlName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false still lets parent supply layout params for the root. Attachment
    // is left to the explicit addView below, so the view handed to bind is always the inflated row
    // and not the parent.
    View root = inflater.inflate(R.layout.adapter_order_shop_detail, parent, false);
    // A true attachToParent needs a non-null parent; with null, parent.addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderShopDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Any failed lookup breaks out of this block to the throw after it, with id still holding the
    // id that just failed. For example, if tv_bargain is absent, the first five lookups succeed,
    // id is R.id.tv_bargain, and the message names that resource.
    missingId: {
      id = R.id.iv_shop;
      // The assignment type casts the found view, so a view at this id that is not an ImageView
      // throws ClassCastException instead of reaching the null check.
      ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.rl_after_info;
      RelativeLayout rlAfterInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlAfterInfo == null) {
        break missingId;
      }

      id = R.id.rl_shop;
      RelativeLayout rlShop = ViewBindings.findChildViewById(rootView, id);
      if (rlShop == null) {
        break missingId;
      }

      id = R.id.rl_status;
      RelativeLayout rlStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlStatus == null) {
        break missingId;
      }

      id = R.id.tv_apply_sent_date;
      TextView tvApplySentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvApplySentDate == null) {
        break missingId;
      }

      id = R.id.tv_bargain;
      TextView tvBargain = ViewBindings.findChildViewById(rootView, id);
      if (tvBargain == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_install_date;
      TextView tvInstallDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallDate == null) {
        break missingId;
      }

      id = R.id.tv_label_apply_sent_date;
      TextView tvLabelApplySentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelApplySentDate == null) {
        break missingId;
      }

      id = R.id.tv_label_code;
      TextView tvLabelCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCode == null) {
        break missingId;
      }

      id = R.id.tv_label_info;
      TextView tvLabelInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelInfo == null) {
        break missingId;
      }

      id = R.id.tv_label_install_date;
      TextView tvLabelInstallDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelInstallDate == null) {
        break missingId;
      }

      id = R.id.tv_label_url_name;
      TextView tvLabelUrlName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelUrlName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_return_goods;
      TextView tvReturnGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnGoods == null) {
        break missingId;
      }

      id = R.id.tv_shop_title;
      TextView tvShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShopTitle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_url_name;
      TextView tvUrlName = ViewBindings.findChildViewById(rootView, id);
      if (tvUrlName == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned views. The argument order must match the
      // constructor parameters: most share the TextView type, so a swap would compile but wire the
      // wrong view to a field.
      return new AdapterOrderShopDetailBinding((FrameLayout) rootView, ivShop, rlAfterInfo, rlShop,
          rlStatus, tvApplySentDate, tvBargain, tvCode, tvInfo, tvInstallDate, tvLabelApplySentDate,
          tvLabelCode, tvLabelInfo, tvLabelInstallDate, tvLabelUrlName, tvNum, tvPrice,
          tvReturnGoods, tvShopTitle, tvStatus, tvUrlName);
    }
    // Turns the numeric id into its full resource name for a readable message. The
    // NullPointerException signals a layout that lacks a view this class requires.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
