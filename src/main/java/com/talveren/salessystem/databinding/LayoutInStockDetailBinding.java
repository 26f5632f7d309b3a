/*
 * Binds the in-stock detail layout, exposing three LinearLayout sections, a RecyclerView, name,
 * category, SKU, stock and price texts, actual and ready quantity texts with their left labels,
 * and two divider views. inflate inflates without attaching, adds the root to parent when asked,
 * and always finishes in bind. bind resolves the fifteen children by id one after another. It
 * builds the holder only when every child is present, and the first missing one stops the search
 * and is reported by resource name.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.CustomTextView;

public final class LayoutInStockDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCategoryLayout;

  @NonNull
  public final LinearLayout llNumLayout;

  @NonNull
  public final LinearLayout llStockPriceLayout;

  @NonNull
  public final RecyclerView rvSubLayout;

  /**
   * tvActualNum, tvName and tvReadyNum are CustomTextView while the other texts are plain
   * TextView. If a view's type changes in the layout, this field type and the lookup in bind must
   * change with it, or the result no longer fits the field.
   */
  @NonNull
  public final CustomTextView tvActualNum;

  @NonNull
  public final TextView tvActualNumLeft;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final CustomTextView tvReadyNum;

  @NonNull
  public final TextView tvReadyNumLeft;

  @NonNull
  public final TextView tvSkuCode;

  @NonNull
  public final TextView tvStock;

  /**
   * vLine and vLineNum are typed as plain View, so any view class in the layout satisfies them.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineNum;

  /**
   * Takes the root and then the fifteen children in field order; bind passes them in that same
   * order, so adding a view means changing both places.
   */
  public LayoutInStockDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCategoryLayout, @NonNull LinearLayout llNumLayout,
      @NonNull LinearLayout llStockPriceLayout, @NonNull RecyclerView rvSubLayout,
      @NonNull CustomTextView tvActualNum, @NonNull TextView tvActualNumLeft,
      @NonNull TextView tvCategory, @NonNull CustomTextView tvName, @NonNull TextView tvPrice,
      @NonNull CustomTextView tvReadyNum, @NonNull TextView tvReadyNumLeft,
      @NonNull TextView tvSkuCode, @NonNull TextView tvStock, @NonNull View vLine,
      @NonNull View vLineNum) {
    this.rootView = rootView;
    this.llCategoryLayout = llCategoryLayout;
    this.llNumLayout = llNumLayout;
    this.llStockPriceLayout = llStockPriceLayout;
    this.rvSubLayout = rvSubLayout;
    this.tvActualNum = tvActualNum;
    this.tvActualNumLeft = tvActualNumLeft;
    this.tvCategory = tvCategory;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvReadyNum = tvReadyNum;
    this.tvReadyNumLeft = tvReadyNumLeft;
    this.tvSkuCode = tvSkuCode;
    this.tvStock = tvStock;
    this.vLine = vLine;
    this.vLineNum = vLineNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInStockDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInStockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, root is the layout's own LinearLayout. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.layout_in_stock_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInStockDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so after a break id still names the view that failed.
    // For example, if tv_price_layout_in_stock_detail is absent, the eight lookups before it
    // succeeded and the exception names that id.
    missingId: {
      id = R.id.ll_category_layout_in_stock_detail;
      LinearLayout llCategoryLayout = ViewBindings.findChildViewById(rootView, R.id.ll_category_layout_in_stock_detail);
      if (llCategoryLayout == null) {
        break missingId;
      }

      id = R.id.ll_num_layout_in_stock_detail;
      LinearLayout llNumLayout = ViewBindings.findChildViewById(rootView, R.id.ll_num_layout_in_stock_detail);
      if (llNumLayout == null) {
        break missingId;
      }

      id = R.id.ll_stock_price_layout_in_stock_detail;
      LinearLayout llStockPriceLayout = ViewBindings.findChildViewById(rootView, R.id.ll_stock_price_layout_in_stock_detail);
      if (llStockPriceLayout == null) {
        break missingId;
      }

      id = R.id.rv_sub_layout_in_stock_detail;
      // bind only locates the RecyclerView and sets no adapter or layout manager on it.
      RecyclerView rvSubLayout = ViewBindings.findChildViewById(rootView, R.id.rv_sub_layout_in_stock_detail);
      if (rvSubLayout == null) {
        break missingId;
      }

      id = R.id.tv_actual_num_layout_in_stock_detail;
      CustomTextView tvActualNum = ViewBindings.findChildViewById(rootView, R.id.tv_actual_num_layout_in_stock_detail);
      if (tvActualNum == null) {
        break missingId;
      }

      id = R.id.tv_actual_num_left_layout_in_stock_detail;
      TextView tvActualNumLeft = ViewBindings.findChildViewById(rootView, R.id.tv_actual_num_left_layout_in_stock_detail);
      if (tvActualNumLeft == null) {
        break missingId;
      }

      id = R.id.tv_category_layout_in_stock_detail;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, R.id.tv_category_layout_in_stock_detail);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_name_layout_in_stock_detail;
      CustomTextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name_layout_in_stock_detail);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price_layout_in_stock_detail;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.tv_price_layout_in_stock_detail);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_ready_num_layout_in_stock_detail;
      CustomTextView tvReadyNum = ViewBindings.findChildViewById(rootView, R.id.tv_ready_num_layout_in_stock_detail);
      if (tvReadyNum == null) {
        break missingId;
      }

      id = R.id.tv_ready_num_left_layout_in_stock_detail;
      TextView tvReadyNumLeft = ViewBindings.findChildViewById(rootView, R.id.tv_ready_num_left_layout_in_stock_detail);
      if (tvReadyNumLeft == null) {
        break missingId;
      }

      id = R.id.tv_sku_code_layout_in_stock_detail;
      TextView tvSkuCode = ViewBindings.findChildViewById(rootView, R.id.tv_sku_code_layout_in_stock_detail);
      if (tvSkuCode == null) {
        break missingId;
      }

      id = R.id.tv_stock_layout_in_stock_detail;
      TextView tvStock = ViewBindings.findChildViewById(rootView, R.id.tv_stock_layout_in_stock_detail);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.v_line_layout_in_stock_detail;
      View vLine = ViewBindings.findChildViewById(rootView, R.id.v_line_layout_in_stock_detail);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line_num_layout_in_stock_detail;
      View vLineNum = ViewBindings.findChildViewById(rootView, R.id.v_line_num_layout_in_stock_detail);
      if (vLineNum == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise bind throws
      // ClassCastException, but only after every lookup has succeeded.
      return new LayoutInStockDetailBinding((LinearLayout) rootView, llCategoryLayout, llNumLayout,
          llStockPriceLayout, rvSubLayout, tvActualNum, tvActualNumLeft, tvCategory, tvName, tvPrice,
          tvReadyNum, tvReadyNumLeft, tvSkuCode, tvStock, vLine, vLineNum);
    }
    // Reached only by a break. getResourceName turns the saved id into a readable name for the
    // message, and the NullPointerException propagates to whoever called inflate or bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
