/*
 * Gives typed access to every view the search-product screen needs. inflate builds the view tree
 * from the layout and passes its root to bind. bind looks up each required child by id and hands
 * them all to the private constructor. If a view is missing, bind throws a NullPointerException
 * that names the id it was looking for, so a binding that is returned never holds a null field.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;
import com.evralio.library_base.widget.CustomRefreshLayout;
import com.evralio.library_base.widget.TitleBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivitySearchProductBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; every other field is a view found beneath it
   * by bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRefreshLayout crlSearchProduct;

  @NonNull
  public final EditText etKeywordSearchProduct;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llCartSearchHistory;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llLoadsir;

  @NonNull
  public final LinearLayout llSearchHistory;

  @NonNull
  public final LinearLayout llSearchProduct;

  @NonNull
  public final LinearLayout llWordComplement;

  @NonNull
  public final RecyclerView rvCartSearchHistory;

  @NonNull
  public final RecyclerView rvSearchProduct;

  @NonNull
  public final TitleBar tbSearchProduct;

  @NonNull
  public final TagFlowLayout tflTagSearchHistory;

  @NonNull
  public final View vTopCartSearchHistory;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivitySearchProductBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRefreshLayout crlSearchProduct, @NonNull EditText etKeywordSearchProduct,
      @NonNull ImageView ivClear, @NonNull LinearLayout llCartSearchHistory,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llLoadsir,
      @NonNull LinearLayout llSearchHistory, @NonNull LinearLayout llSearchProduct,
      @NonNull LinearLayout llWordComplement, @NonNull RecyclerView rvCartSearchHistory,
      @NonNull RecyclerView rvSearchProduct, @NonNull TitleBar tbSearchProduct,
      @NonNull TagFlowLayout tflTagSearchHistory, @NonNull View vTopCartSearchHistory) {
    this.rootView = rootView;
    this.crlSearchProduct = crlSearchProduct;
    this.etKeywordSearchProduct = etKeywordSearchProduct;
    this.ivClear = ivClear;
    this.llCartSearchHistory = llCartSearchHistory;
    this.llContent = llContent;
    this.llLoadsir = llLoadsir;
    this.llSearchHistory = llSearchHistory;
    this.llSearchProduct = llSearchProduct;
    this.llWordComplement = llWordComplement;
    this.rvCartSearchHistory = rvCartSearchHistory;
    this.rvSearchProduct = rvSearchProduct;
    this.tbSearchProduct = tbSearchProduct;
    this.tflTagSearchHistory = tflTagSearchHistory;
    this.vTopCartSearchHistory = vTopCartSearchHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand afterwards, so bind gets
    // the layout's own root and not the parent; when attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_search_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchProductBinding bind(@NonNull View rootView) {
    // Holds the resource id of the lookup in progress, so after a break the error message names
    // the view that was not found.
    int id;
    // Labeled block: each null lookup breaks out, skips the constructor and falls through to the
    // throw below; lookups run in the order shown and stop at the first missing view.
    missingId: {
      id = R.id.crl_search_product;
      // findChildViewById searches the children of rootView and their descendants, so the root
      // itself is never matched against an id.
      CustomRefreshLayout crlSearchProduct = ViewBindings.findChildViewById(rootView, id);
      if (crlSearchProduct == null) {
        break missingId;
      }

      id = R.id.et_keyword_search_product;
      EditText etKeywordSearchProduct = ViewBindings.findChildViewById(rootView, id);
      if (etKeywordSearchProduct == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll_cart_search_history;
      LinearLayout llCartSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (llCartSearchHistory == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_loadsir;
      LinearLayout llLoadsir = ViewBindings.findChildViewById(rootView, id);
      if (llLoadsir == null) {
        break missingId;
      }

      id = R.id.ll_search_history;
      LinearLayout llSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (llSearchHistory == null) {
        break missingId;
      }

      id = R.id.ll_search_product;
      LinearLayout llSearchProduct = ViewBindings.findChildViewById(rootView, id);
      if (llSearchProduct == null) {
        break missingId;
      }

      id = R.id.ll_word_complement;
      LinearLayout llWordComplement = ViewBindings.findChildViewById(rootView, id);
      if (llWordComplement == null) {
        break missingId;
      }

      id = R.id.rv_cart_search_history;
      RecyclerView rvCartSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvCartSearchHistory == null) {
        break missingId;
      }

      id = R.id.rv_search_product;
      RecyclerView rvSearchProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchProduct == null) {
        break missingId;
      }

      id = R.id.tb_search_product;
      TitleBar tbSearchProduct = ViewBindings.findChildViewById(rootView, id);
      if (tbSearchProduct == null) {
        break missingId;
      }

      id = R.id.tfl_tag_search_history;
      TagFlowLayout tflTagSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (tflTagSearchHistory == null) {
        break missingId;
      }

      id = R.id.v_top_cart_search_history;
      // A plain View is enough here because the binding only needs the base type for this child.
      View vTopCartSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (vTopCartSearchHistory == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivitySearchProductBinding((LinearLayout) rootView, crlSearchProduct,
          etKeywordSearchProduct, ivClear, llCartSearchHistory, llContent, llLoadsir,
          llSearchHistory, llSearchProduct, llWordComplement, rvCartSearchHistory, rvSearchProduct,
          tbSearchProduct, tflTagSearchHistory, vTopCartSearchHistory);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing iv_clear is
    // reported by that name and not by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
