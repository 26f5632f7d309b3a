/*
 * Holds a typed reference to each of the twenty required child views of the
 * activity_confirm_inventory_stock_order layout, plus its LinearLayout root. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up every view by id in a fixed
 * order and then either builds the binding or throws, naming the first id it could not find. The
 * fields are final and set only through the private constructor, so once a binding exists every
 * view in it is present and stays the same. Callers read views straight from the public fields
 * instead of searching the tree again.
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

public final class ActivityConfirmInventoryStockOrderBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot. bind fills it by casting the view it
   * receives to LinearLayout, so a layout with another root type fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind looks this view up first, so when several views are absent the exception always names
   * et_remart.
   */
  @NonNull
  public final EditText etRemart;

  @NonNull
  public final LinearLayout llNotProductList;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RecyclerView rvMatchedProductList;

  @NonNull
  public final RecyclerView rvNotProductList;

  /**
   * Declared as MaxHeightRecyclerView from the base widget library rather than a plain
   * RecyclerView, like rvType. The generic lookup in bind is assigned to that type, so the layout
   * must put this exact widget class at rv_store or the assignment throws ClassCastException.
   */
  @NonNull
  public final MaxHeightRecyclerView rvStore;

  @NonNull
  public final MaxHeightRecyclerView rvType;

  @NonNull
  public final TitleBar tbTitle;

  /**
   * Its id, like tvContinue's, is read from com.maning.mlkitscanner.R instead of the app's R. The
   * search still runs over this layout's tree, so the layout must contain a view carrying that
   * library id.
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
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvTypeNameSelected;

  @NonNull
  public final TextView tvUnMatchedProductList;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vBgType;

  @NonNull
  public final View vBgUnProduct;

  /**
   * Private, so instances come only from bind, which has already checked each view for null before
   * passing it here.
   */
  private ActivityConfirmInventoryStockOrderBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etRemart, @NonNull LinearLayout llNotProductList,
      @NonNull LinearLayout llStore, @NonNull LinearLayout llType,
      @NonNull RecyclerView rvMatchedProductList, @NonNull RecyclerView rvNotProductList,
      @NonNull MaxHeightRecyclerView rvStore, @NonNull MaxHeightRecyclerView rvType,
      @NonNull TitleBar tbTitle, @NonNull TextView tvConfirm, @NonNull TextView tvContinue,
      @NonNull TextView tvNotSeleted, @NonNull TextView tvStoreName,
      @NonNull TextView tvStoreNameSelected, @NonNull TextView tvTypeName,
      @NonNull TextView tvTypeNameSelected, @NonNull TextView tvUnMatchedProductList,
      @NonNull View vBg, @NonNull View vBgType, @NonNull View vBgUnProduct) {
    this.rootView = rootView;
    this.etRemart = etRemart;
    this.llNotProductList = llNotProductList;
    this.llStore = llStore;
    this.llType = llType;
    this.rvMatchedProductList = rvMatchedProductList;
    this.rvNotProductList = rvNotProductList;
    this.rvStore = rvStore;
    this.rvType = rvType;
    this.tbTitle = tbTitle;
    this.tvConfirm = tvConfirm;
    this.tvContinue = tvContinue;
    this.tvNotSeleted = tvNotSeleted;
    this.tvStoreName = tvStoreName;
    this.tvStoreNameSelected = tvStoreNameSelected;
    this.tvTypeName = tvTypeName;
    this.tvTypeNameSelected = tvTypeNameSelected;
    this.tvUnMatchedProductList = tvUnMatchedProductList;
    this.vBg = vBg;
    this.vBgType = vBgType;
    this.vBgUnProduct = vBgUnProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's XML layout params are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityConfirmInventoryStockOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmInventoryStockOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true, so bind does not run on a
    // view already added. Passing parent still lets the root's layout params be built for that
    // parent type.
    View root = inflater.inflate(R.layout.activity_confirm_inventory_stock_order, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs every lookup inside a labelled block, and the first null result breaks out to the throw
   * after it. The constructor is therefore reached only when all twenty views were found. Lookups
   * follow the field declaration order, which decides which id is reported first.
   */
  @NonNull
  public static ActivityConfirmInventoryStockOrderBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.et_remart;
      // ViewBindings.findChildViewById searches the views below rootView for this id and returns
      // null if none matches.
      EditText etRemart = ViewBindings.findChildViewById(rootView, id);
      if (etRemart == null) {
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

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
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

      // rv_type is checked right after rv_store. If both are absent, the error names rv_store.
      id = R.id.rv_type;
      MaxHeightRecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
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

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.tv_type_name_selected;
      TextView tvTypeNameSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeNameSelected == null) {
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

      id = R.id.v_bg_type;
      View vBgType = ViewBindings.findChildViewById(rootView, id);
      if (vBgType == null) {
        break missingId;
      }

      id = R.id.v_bg_un_product;
      View vBgUnProduct = ViewBindings.findChildViewById(rootView, id);
      if (vBgUnProduct == null) {
        break missingId;
      }

      // The cast to LinearLayout comes only after all twenty lookups succeed. A root of another
      // type throws ClassCastException here, not the missing-view error.
      return new ActivityConfirmInventoryStockOrderBinding((LinearLayout) rootView, etRemart,
          llNotProductList, llStore, llType, rvMatchedProductList, rvNotProductList, rvStore,
          rvType, tbTitle, tvConfirm, tvContinue, tvNotSeleted, tvStoreName, tvStoreNameSelected,
          tvTypeName, tvTypeNameSelected, tvUnMatchedProductList, vBg, vBgType, vBgUnProduct);
    }
    // id still holds the last value set before the break. For example, if only v_bg_type is
    // absent, id equals R.id.v_bg_type, and getResourceName turns it into the package:type/name
    // form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException whose message carries the resource name,
    // and no partly built binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
