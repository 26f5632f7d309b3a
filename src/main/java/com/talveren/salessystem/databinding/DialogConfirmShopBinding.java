/*
 * Inflates the dialog_confirm_shop layout, or wraps an existing view of it, and holds typed
 * references to its RelativeLayout root and two LinearLayout children. Both inflate overloads end
 * in bind. bind looks up each child by id and either returns a binding with every field set or
 * throws. A returned instance therefore never has a null field.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;

public final class DialogConfirmShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout goodsLibs;

  @NonNull
  public final LinearLayout photoReader;

  /**
   * Private, so instances come only from bind, after both views have been found.
   */
  private DialogConfirmShopBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llGoodsLibs, @NonNull LinearLayout llPhotoReader) {
    this.rootView = rootView;
    this.goodsLibs = llGoodsLibs;
    this.photoReader = llPhotoReader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmShopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so a non-null parent only supplies layout params and the root is
    // added by hand below. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_confirm_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmShopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_goods_libs;
      LinearLayout llGoodsLibs = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsLibs == null) {
        break missingId;
      }

      id = R.id.ll_photo_reader;
      LinearLayout llPhotoReader = ViewBindings.findChildViewById(rootView, id);
      if (llPhotoReader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new DialogConfirmShopBinding((RelativeLayout) rootView, llGoodsLibs, llPhotoReader);
    }
    // If only ll_photo_reader is absent, id still holds that id, so the message names it rather
    // than ll_goods_libs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
