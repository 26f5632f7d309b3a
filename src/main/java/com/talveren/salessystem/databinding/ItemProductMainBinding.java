/*
 * Holds direct references to the views of the item_product_main row layout, found by id under one
 * LinearLayout root. The static inflate overloads build the view tree and hand it to bind, which
 * looks up each required child and builds the instance. Every field is set once in the constructor
 * and never changes, and the class has no bindable variables and no rebind step.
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
import com.evralio.library_base.widget.TextViewDrawable;

public final class ItemProductMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llProductListItem;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RelativeLayout rlDetail;

  @NonNull
  public final RecyclerView rvSubproduct;

  @NonNull
  public final TextView tvCollapseExpand;

  @NonNull
  public final TextViewDrawable tvProductName;

  @NonNull
  public final TextViewDrawable tvSumNum;

  public ItemProductMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llProductListItem, @NonNull LinearLayout llRoot,
      @NonNull RelativeLayout rlDetail, @NonNull RecyclerView rvSubproduct,
      @NonNull TextView tvCollapseExpand, @NonNull TextViewDrawable tvProductName,
      @NonNull TextViewDrawable tvSumNum) {
    this.rootView = rootView;
    this.llProductListItem = llProductListItem;
    this.llRoot = llRoot;
    this.rlDetail = rlDetail;
    this.rvSubproduct = rvSubproduct;
    this.tvCollapseExpand = tvCollapseExpand;
    this.tvProductName = tvProductName;
    this.tvSumNum = tvSumNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind also stores as llRoot.
    return rootView;
  }

  @NonNull
  public static ItemProductMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root, since attaching
    // would return the parent, while parent still supplies layout params; attaching is then done
    // by hand. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_product_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so when a view is missing the break leaves id naming that view;
    // for example, a missing rl_detail reaches the throw with id equal to R.id.rl_detail.
    missingId: {
      id = R.id.ll_product_list_item;
      LinearLayout llProductListItem = ViewBindings.findChildViewById(rootView, id);
      if (llProductListItem == null) {
        break missingId;
      }

      // The root itself serves as llRoot, so rootView must be a LinearLayout or this cast fails.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rl_detail;
      RelativeLayout rlDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlDetail == null) {
        break missingId;
      }

      id = R.id.rv_subproduct;
      RecyclerView rvSubproduct = ViewBindings.findChildViewById(rootView, id);
      if (rvSubproduct == null) {
        break missingId;
      }

      id = R.id.tv_collapse_expand;
      TextView tvCollapseExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvCollapseExpand == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextViewDrawable tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_sum_num;
      TextViewDrawable tvSumNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSumNum == null) {
        break missingId;
      }

      return new ItemProductMainBinding((LinearLayout) rootView, llProductListItem, llRoot,
          rlDetail, rvSubproduct, tvCollapseExpand, tvProductName, tvSumNum);
    }
    // getResourceName turns the numeric id of the missing view into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
