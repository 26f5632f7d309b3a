/*
 * Holds direct references to every view in the in-stock scan detail layout, so callers read and
 * set fields instead of searching the hierarchy. Both inflate overloads end in bind, which looks
 * up each child by resource id in a fixed order and passes the found views to the constructor. The
 * root view must itself be a LinearLayout. If any id is absent, bind throws before a binding is
 * built, so any instance it returns has all fifteen child references filled.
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

public final class LayoutInStockScanDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind casts the view it is given to
   * this type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final LinearLayout numLayout;

  @NonNull
  public final LinearLayout stockPriceLayout;

  /**
   * Nested list inside the detail; this class only holds the reference and sets no adapter or
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView subRecyclerView;

  @NonNull
  public final TextView actualNumText;

  @NonNull
  public final TextView actualNumLeftText;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView readyNumText;

  @NonNull
  public final TextView readyNumLeftText;

  @NonNull
  public final TextView skuCodeText;

  @NonNull
  public final TextView stockText;

  /**
   * Held as plain View references; bind accepts a view of any type for this id and the next.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final View lineNumView;

  /**
   * Only stores the sixteen references, with no lookup or runtime null check, so a caller that
   * uses it instead of bind must pass views that match the layout.
   */
  public LayoutInStockScanDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCategoryLayoutInStockDetail,
      @NonNull LinearLayout llNumLayoutInStockDetail,
      @NonNull LinearLayout llStockPriceLayoutInStockDetail,
      @NonNull RecyclerView rvSubLayoutInStockDetail,
      @NonNull TextView tvActualNumLayoutInStockDetail,
      @NonNull TextView tvActualNumLeftLayoutInStockDetail,
      @NonNull TextView tvCategoryLayoutInStockDetail,
      @NonNull TextView tvNameLayoutInStockDetail,
      @NonNull TextView tvPriceLayoutInStockDetail,
      @NonNull TextView tvReadyNumLayoutInStockDetail,
      @NonNull TextView tvReadyNumLeftLayoutInStockDetail,
      @NonNull TextView tvSkuCodeLayoutInStockDetail,
      @NonNull TextView tvStockLayoutInStockDetail, @NonNull View vLineLayoutInStockDetail,
      @NonNull View vLineNumLayoutInStockDetail) {
    this.rootView = rootView;
    this.categoryLayout = llCategoryLayoutInStockDetail;
    this.numLayout = llNumLayoutInStockDetail;
    this.stockPriceLayout = llStockPriceLayoutInStockDetail;
    this.subRecyclerView = rvSubLayoutInStockDetail;
    this.actualNumText = tvActualNumLayoutInStockDetail;
    this.actualNumLeftText = tvActualNumLeftLayoutInStockDetail;
    this.categoryText = tvCategoryLayoutInStockDetail;
    this.nameText = tvNameLayoutInStockDetail;
    this.priceText = tvPriceLayoutInStockDetail;
    this.readyNumText = tvReadyNumLayoutInStockDetail;
    this.readyNumLeftText = tvReadyNumLeftLayoutInStockDetail;
    this.skuCodeText = tvSkuCodeLayoutInStockDetail;
    this.stockText = tvStockLayoutInStockDetail;
    this.lineView = vLineLayoutInStockDetail;
    this.lineNumView = vLineNumLayoutInStockDetail;
  }

  /**
   * Returns the LinearLayout given to the constructor, which is a narrower type than the View
   * declared by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout parameters from, so the
   * root's layout attributes are not applied until the view is added somewhere.
   */
  @NonNull
  public static LayoutInStockScanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInStockScanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent, when given, only supplies layout parameters.
    // This also keeps the return value the layout's own root rather than parent; the actual add
    // happens in the next step.
    View root = inflater.inflate(R.layout.layout_in_stock_scan_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws with the view already attached to
    // parent.
    return bind(root);
  }

  /**
   * Finds each required child, then builds the binding; throws if one is missing or the root is
   * not a LinearLayout.
   */
  @NonNull
  public static LayoutInStockScanDetailBinding bind(@NonNull View rootView) {
    // Declared outside the block so the failure path can report the last id that was tried.
    int id;
    // Each step stores its id before the lookup and breaks out of this labelled block on null, so
    // reaching the return means every view was found. For example, if the category layout exists
    // but the num layout does not, id holds the num layout id at the break, that name is reported,
    // and the later ids are never checked.
    missingId: {
      id = R.id.ll_category_layout_in_stock_detail;
      LinearLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.ll_num_layout_in_stock_detail;
      LinearLayout numLayout = ViewBindings.findChildViewById(rootView, id);
      if (numLayout == null) {
        break missingId;
      }

      id = R.id.ll_stock_price_layout_in_stock_detail;
      LinearLayout stockPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockPriceLayout == null) {
        break missingId;
      }

      id = R.id.rv_sub_layout_in_stock_detail;
      RecyclerView subRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_actual_num_layout_in_stock_detail;
      TextView actualNumText = ViewBindings.findChildViewById(rootView, id);
      if (actualNumText == null) {
        break missingId;
      }

      id = R.id.tv_actual_num_left_layout_in_stock_detail;
      TextView actualNumLeftText = ViewBindings.findChildViewById(rootView, id);
      if (actualNumLeftText == null) {
        break missingId;
      }

      id = R.id.tv_category_layout_in_stock_detail;
      TextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.tv_name_layout_in_stock_detail;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_price_layout_in_stock_detail;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_ready_num_layout_in_stock_detail;
      TextView readyNumText = ViewBindings.findChildViewById(rootView, id);
      if (readyNumText == null) {
        break missingId;
      }

      id = R.id.tv_ready_num_left_layout_in_stock_detail;
      TextView readyNumLeftText = ViewBindings.findChildViewById(rootView, id);
      if (readyNumLeftText == null) {
        break missingId;
      }

      id = R.id.tv_sku_code_layout_in_stock_detail;
      TextView skuCodeText = ViewBindings.findChildViewById(rootView, id);
      if (skuCodeText == null) {
        break missingId;
      }

      id = R.id.tv_stock_layout_in_stock_detail;
      TextView stockText = ViewBindings.findChildViewById(rootView, id);
      if (stockText == null) {
        break missingId;
      }

      id = R.id.v_line_layout_in_stock_detail;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.v_line_num_layout_in_stock_detail;
      View lineNumView = ViewBindings.findChildViewById(rootView, id);
      if (lineNumView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even after every
      // child has been found.
      return new LayoutInStockScanDetailBinding((LinearLayout) rootView, categoryLayout, numLayout,
          stockPriceLayout, subRecyclerView, actualNumText, actualNumLeftText, categoryText,
          nameText, priceText, readyNumText, readyNumLeftText, skuCodeText, stockText, lineView,
          lineNumView);
    }
    // Reached only through a break; turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled with an unchecked NullPointerException, so a caller that wants
    // to recover must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
