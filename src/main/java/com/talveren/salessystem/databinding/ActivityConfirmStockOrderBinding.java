/*
 * Binds the activity_confirm_stock_order layout, which has a LinearLayout root, to sixteen typed
 * view fields. The inflate overloads build the tree and pass it to bind, which checks each
 * required id in the order the fields are declared. bind constructs the binding only when every
 * lookup succeeds; otherwise it throws with the resource name of the first missing id. Compared
 * with the inventory variant, this layout has an llLabelStore row and no type list, type names or
 * vBgType view.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;
import com.evralio.library_base.widget.MaxHeightRecyclerView;
import com.evralio.library_base.widget.TitleBar;

public final class ActivityConfirmStockOrderBinding implements ViewBinding {
  /**
   * The same LinearLayout that bind received and cast. getRoot hands it back unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRemart;

  /**
   * Exists only in this binding, not in the inventory one. bind checks it second, right after
   * et_remart, so its absence is reported ahead of any later view.
   */
  @NonNull
  public final LinearLayout llLabelStore;

  @NonNull
  public final LinearLayout llNotProductList;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final RecyclerView rvMatchedProductList;

  @NonNull
  public final RecyclerView rvNotProductList;

  /**
   * Typed as the base library's MaxHeightRecyclerView, so the rv_store view in the layout must be
   * that class for the assignment in bind to succeed.
   */
  @NonNull
  public final MaxHeightRecyclerView rvStore;

  @NonNull
  public final TitleBar tbTitle;

  /**
   * The id for this view and for tvContinue comes from com.maning.mlkitscanner.R. The layout must
   * therefore declare views with those library ids, not ids of the app's own.
   */
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvNotSeleted;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStoreNameSelected;

  @NonNull
  public final TextView tvUnMatchedProductList;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vBgUnProduct;

  /**
   * Private; bind is the only caller and supplies views it has already confirmed are non-null.
   */
  private ActivityConfirmStockOrderBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etRemart, @NonNull LinearLayout llLabelStore,
      @NonNull LinearLayout llNotProductList, @NonNull LinearLayout llStore,
      @NonNull RecyclerView rvMatchedProductList, @NonNull RecyclerView rvNotProductList,
      @NonNull MaxHeightRecyclerView rvStore, @NonNull TitleBar tbTitle,
      @NonNull TextView tvConfirm, @NonNull TextView tvContinue, @NonNull TextView tvNotSeleted,
      @NonNull TextView tvStoreName, @NonNull TextView tvStoreNameSelected,
      @NonNull TextView tvUnMatchedProductList, @NonNull View vBg, @NonNull View vBgUnProduct) {
    this.rootView = rootView;
    this.etRemart = etRemart;
    this.llLabelStore = llLabelStore;
    this.llNotProductList = llNotProductList;
    this.llStore = llStore;
    this.rvMatchedProductList = rvMatchedProductList;
    this.rvNotProductList = rvNotProductList;
    this.rvStore = rvStore;
    this.tbTitle = tbTitle;
    this.tvConfirm = tvConfirm;
    this.tvContinue = tvContinue;
    this.tvNotSeleted = tvNotSeleted;
    this.tvStoreName = tvStoreName;
    this.tvStoreNameSelected = tvStoreNameSelected;
    this.tvUnMatchedProductList = tvUnMatchedProductList;
    this.vBg = vBg;
    this.vBgUnProduct = vBgUnProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmStockOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is inflated standalone, its layout
    // params are not tied to any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmStockOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even if attachToParent is true. The given parent is still
    // used to build the root's layout params before the explicit addView below.
    View root = inflater.inflate(R.layout.activity_confirm_stock_order, parent, false);
    // If attachToParent is true while parent is null, the addView call throws, so callers that
    // attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup that returns null breaks out of the labelled block, skipping the constructor and
   * every later lookup.
   */
  @NonNull
  public static ActivityConfirmStockOrderBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.et_remart;
      // findChildViewById searches only below rootView, so an id placed on the root itself is not
      // found.
      EditText etRemart = ViewBindings.findChildViewById(rootView, id);
      if (etRemart == null) {
        break missingId;
      }

      id = R.id.ll_label_store;
      LinearLayout llLabelStore = ViewBindings.findChildViewById(rootView, id);
      if (llLabelStore == null) {
        break missingId;
      }

      id = R.id.ll_not_product_list;
      LinearLayout llNotProductList = ViewBindings.findChildViewById(rootView, id);
      if (llNotProductList == null) {
        break missingId;
      }

      id = R.id.ll_store;
      LinearLayout llStore = ViewBindings.findChildViewById(rootView, id);
      if (llStore == null) {
        break missingId;
      }

      id = R.id.rv_matched_product_list;
      RecyclerView rvMatchedProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvMatchedProductList == null) {
        break missingId;
      }

      id = R.id.rv_not_product_list;
      RecyclerView rvNotProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvNotProductList == null) {
        break missingId;
      }

      id = R.id.rv_store;
      MaxHeightRecyclerView rvStore = ViewBindings.findChildViewById(rootView, id);
      if (rvStore == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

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

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_store_name_selected;
      TextView tvStoreNameSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreNameSelected == null) {
        break missingId;
      }

      id = R.id.tv_un_matched_product_list;
      TextView tvUnMatchedProductList = ViewBindings.findChildViewById(rootView, id);
      if (tvUnMatchedProductList == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_bg_un_product;
      View vBgUnProduct = ViewBindings.findChildViewById(rootView, id);
      if (vBgUnProduct == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout only after every view is found means a wrong root type
      // surfaces as ClassCastException, not as a missing-id error.
      return new ActivityConfirmStockOrderBinding((LinearLayout) rootView, etRemart, llLabelStore,
          llNotProductList, llStore, rvMatchedProductList, rvNotProductList, rvStore, tbTitle,
          tvConfirm, tvContinue, tvNotSeleted, tvStoreName, tvStoreNameSelected, tvUnMatchedProductList, vBg, vBgUnProduct);
    }
    // The message names the id assigned just before the break. For example, if et_remart is
    // present but ll_label_store is not, id is R.id.ll_label_store and its full resource name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
