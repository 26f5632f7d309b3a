/*
 * Holds typed references to the 12 views of the activity_in_stock_onfirmation_message layout,
 * whose root must be a RelativeLayout. The inflate methods inflate the layout and pass the root to
 * bind, and bind can also be called on an existing tree. bind looks up each child in a fixed order
 * and builds the binding only when none is missing. Otherwise it throws a NullPointerException
 * naming the first absent ID.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;
import com.evralio.library_base.widget.TitleBar;

public final class ActivityInStockOnfirmationMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a TextView and looked up under R.id.image_left. A view of another class under that
   * ID makes bind fail with ClassCastException.
   */
  @NonNull
  public final TextView imageLeftText;

  @NonNull
  public final LinearLayout lineCommodityMessageLayout;

  @NonNull
  public final LinearLayout funcBottomLayout;

  @NonNull
  public final LinearLayout notProductListLayout;

  @NonNull
  public final RecyclerView confirmationRecycler;

  @NonNull
  public final RecyclerView notProductRecycler;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView continueText;

  @NonNull
  public final TextView notSelectedText;

  @NonNull
  public final TextView unMatchedProductListText;

  /**
   * Declared as a plain View, so a view of any class under v_bg_un_product satisfies the lookup.
   */
  @NonNull
  public final View unProductBackgroundView;

  /**
   * Private and reached only from bind, after every argument has been checked for null. Parameters
   * follow the lookup order and map onto the renamed fields, e.g. recyOnfirmation to
   * confirmationRecycler and tvNotSeleted to notSelectedText.
   */
  private ActivityInStockOnfirmationMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView imageLeft, @NonNull LinearLayout lineCommodityMessage,
      @NonNull LinearLayout llFuncBottom, @NonNull LinearLayout llNotProductList,
      @NonNull RecyclerView recyOnfirmation, @NonNull RecyclerView rvNotProductList,
      @NonNull TitleBar tbOnfirPutTitle, @NonNull TextView tvConfirm, @NonNull TextView tvContinue,
      @NonNull TextView tvNotSeleted, @NonNull TextView tvUnMatchedProductList,
      @NonNull View vBgUnProduct) {
    this.rootView = rootView;
    this.imageLeftText = imageLeft;
    this.lineCommodityMessageLayout = lineCommodityMessage;
    this.funcBottomLayout = llFuncBottom;
    this.notProductListLayout = llNotProductList;
    this.confirmationRecycler = recyOnfirmation;
    this.notProductRecycler = rvNotProductList;
    this.titleBar = tbOnfirPutTitle;
    this.confirmText = tvConfirm;
    this.continueText = tvContinue;
    this.notSelectedText = tvNotSeleted;
    this.unMatchedProductListText = tvUnMatchedProductList;
    this.unProductBackgroundView = vBgUnProduct;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInStockOnfirmationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInStockOnfirmationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the new root rather than parent is returned and passed to
    // bind. When attachToParent is true, the root is added to parent afterwards, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.activity_in_stock_onfirmation_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each null lookup breaks out of the labeled block with id still set to the failing ID, which
   * skips the constructor and reaches the throw.
   */
  @NonNull
  public static ActivityInStockOnfirmationMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.image_left;
      TextView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.line_commodity_message;
      LinearLayout lineCommodityMessage = ViewBindings.findChildViewById(rootView, id);
      if (lineCommodityMessage == null) {
        break missingId;
      }

      id = R.id.ll_func_bottom;
      LinearLayout llFuncBottom = ViewBindings.findChildViewById(rootView, id);
      if (llFuncBottom == null) {
        break missingId;
      }

      id = R.id.ll_not_product_list;
      LinearLayout llNotProductList = ViewBindings.findChildViewById(rootView, id);
      if (llNotProductList == null) {
        break missingId;
      }

      id = R.id.recy_onfirmation;
      RecyclerView recyOnfirmation = ViewBindings.findChildViewById(rootView, id);
      if (recyOnfirmation == null) {
        break missingId;
      }

      id = R.id.rv_not_product_list;
      RecyclerView rvNotProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvNotProductList == null) {
        break missingId;
      }

      id = R.id.tb_onfir_put_title;
      TitleBar tbOnfirPutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbOnfirPutTitle == null) {
        break missingId;
      }

      // These two IDs come from the scanner library's R class instead of the app's R. The lookup
      // succeeds only if a child in this layout carries exactly that integer ID.
      id = com.maning.mlkitscanner.R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = com.maning.mlkitscanner.R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_not_seleted;
      TextView tvNotSeleted = ViewBindings.findChildViewById(rootView, id);
      if (tvNotSeleted == null) {
        break missingId;
      }

      id = R.id.tv_un_matched_product_list;
      TextView tvUnMatchedProductList = ViewBindings.findChildViewById(rootView, id);
      if (tvUnMatchedProductList == null) {
        break missingId;
      }

      id = R.id.v_bg_un_product;
      View vBgUnProduct = ViewBindings.findChildViewById(rootView, id);
      if (vBgUnProduct == null) {
        break missingId;
      }

      // Reached only after all 12 lookups succeed. The cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ActivityInStockOnfirmationMessageBinding((RelativeLayout) rootView, imageLeft,
          lineCommodityMessage, llFuncBottom, llNotProductList, recyOnfirmation, rvNotProductList,
          tbOnfirPutTitle, tvConfirm, tvContinue, tvNotSeleted, tvUnMatchedProductList,
          vBgUnProduct);
    }
    // For example, if tv_not_seleted is absent while the nine lookups before it succeed, id is
    // R.id.tv_not_seleted and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
