/*
 * Gives typed access to the four child views of the add-goods stock row: a number input, a
 * selector image, and two drawable text views for category and name. inflate builds the row from
 * its layout and hands it to bind, which looks up each child by id and fails fast if one is
 * absent. No values are bound, so callers read and write the views directly through the fields.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;
import com.evralio.library_base.widget.EditTextWithBt;
import com.evralio.library_base.widget.TextViewDrawable;

public final class ViewholderAddGoodsStockBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditTextWithBt numberInput;

  @NonNull
  public final ImageView selectorIcon;

  @NonNull
  public final TextViewDrawable categoryText;

  @NonNull
  public final TextViewDrawable nameText;

  public ViewholderAddGoodsStockBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextWithBt etbNumAddGoodsStock, @NonNull ImageView ivSelector,
      @NonNull TextViewDrawable tvCategoryAddGoodsStock,
      @NonNull TextViewDrawable tvNameAddGoodsStock) {
    this.rootView = rootView;
    this.numberInput = etbNumAddGoodsStock;
    this.selectorIcon = ivSelector;
    this.categoryText = tvCategoryAddGoodsStock;
    this.nameText = tvNameAddGoodsStock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderAddGoodsStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderAddGoodsStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout parameters, while attaching
    // is done explicitly below; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_add_goods_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderAddGoodsStockBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // Each lookup sets id before searching, so leaving the block early reports exactly the view
    // that was not found. Lookups run in a fixed order, and the first missing view is the one
    // reported.
    missingId: {
      id = R.id.etb_num_add_goods_stock;
      EditTextWithBt etbNumAddGoodsStock = ViewBindings.findChildViewById(rootView, id);
      if (etbNumAddGoodsStock == null) {
        break missingId;
      }

      id = R.id.iv_selector;
      ImageView ivSelector = ViewBindings.findChildViewById(rootView, id);
      if (ivSelector == null) {
        break missingId;
      }

      id = R.id.tv_category_add_goods_stock;
      TextViewDrawable tvCategoryAddGoodsStock = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryAddGoodsStock == null) {
        break missingId;
      }

      id = R.id.tv_name_add_goods_stock;
      TextViewDrawable tvNameAddGoodsStock = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAddGoodsStock == null) {
        break missingId;
      }

      // Reached only when all four children exist; the root is cast to LinearLayout, so a root of
      // another type throws ClassCastException.
      return new ViewholderAddGoodsStockBinding((LinearLayout) rootView, etbNumAddGoodsStock,
          ivSelector, tvCategoryAddGoodsStock, tvNameAddGoodsStock);
    }
    // If, for example, only the name text is missing, id still holds that view's id, and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
