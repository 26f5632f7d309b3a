/*
 * Holds typed references to the views of the repository detail top layout: a ConstraintLayout
 * root, an image, a product-name LinearLayout and eight TextViewDrawable labels, including the
 * title. inflate builds the view tree and hands it to bind, which looks up each required child by
 * id. bind fails fast on the first child that is missing and otherwise passes all of them to the
 * constructor, which only stores them. Callers read the fields after inflate or bind.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;
import com.evralio.library_base.widget.TextViewDrawable;

public final class LayoutRepositoryInitDetailTopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout productNameLayout;

  @NonNull
  public final TextViewDrawable productCountKey;

  @NonNull
  public final TextViewDrawable productCountValue;

  @NonNull
  public final TextViewDrawable productHandleTimeKey;

  @NonNull
  public final TextViewDrawable productHandleTimeValue;

  @NonNull
  public final TextViewDrawable productHandlerKey;

  @NonNull
  public final TextViewDrawable productHandlerValue;

  @NonNull
  public final TextViewDrawable productNameKey;

  @NonNull
  public final TextViewDrawable title;

  /**
   * Field names differ from the parameter names, which follow the layout ids; for example, iv
   * becomes imageView and tvTitle becomes title.
   */
  public LayoutRepositoryInitDetailTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iv, @NonNull LinearLayout llProductName,
      @NonNull TextViewDrawable tvProductCountK, @NonNull TextViewDrawable tvProductCountV,
      @NonNull TextViewDrawable tvProductHandleTimeK,
      @NonNull TextViewDrawable tvProductHandleTimeV,
      @NonNull TextViewDrawable tvProductHandlerK, @NonNull TextViewDrawable tvProductHandlerV,
      @NonNull TextViewDrawable tvProductNameK, @NonNull TextViewDrawable tvTitle) {
    this.rootView = rootView;
    this.imageView = iv;
    this.productNameLayout = llProductName;
    this.productCountKey = tvProductCountK;
    this.productCountValue = tvProductCountV;
    this.productHandleTimeKey = tvProductHandleTimeK;
    this.productHandleTimeValue = tvProductHandleTimeV;
    this.productHandlerKey = tvProductHandlerK;
    this.productHandlerValue = tvProductHandlerV;
    this.productNameKey = tvProductNameK;
    this.title = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRepositoryInitDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRepositoryInitDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but always attaching with false lets the inflater build layout params
    // from the parent without adding the view yet. When attachToParent is true, addView then
    // attaches it, so parent must be non-null in that case or a NullPointerException is thrown.
    View root = inflater.inflate(R.layout.layout_repository_init_detail_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRepositoryInitDetailTopBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id first, so a break out of this labeled block leaves id naming
    // the first missing view in lookup order, and the views after it are never searched.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll_product_name;
      LinearLayout llProductName = ViewBindings.findChildViewById(rootView, id);
      if (llProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_count_k;
      TextViewDrawable tvProductCountK = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCountK == null) {
        break missingId;
      }

      id = R.id.tv_product_count_v;
      TextViewDrawable tvProductCountV = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCountV == null) {
        break missingId;
      }

      id = R.id.tv_product_handle_time_k;
      TextViewDrawable tvProductHandleTimeK = ViewBindings.findChildViewById(rootView, id);
      if (tvProductHandleTimeK == null) {
        break missingId;
      }

      id = R.id.tv_product_handle_time_v;
      TextViewDrawable tvProductHandleTimeV = ViewBindings.findChildViewById(rootView, id);
      if (tvProductHandleTimeV == null) {
        break missingId;
      }

      id = R.id.tv_product_handler_k;
      TextViewDrawable tvProductHandlerK = ViewBindings.findChildViewById(rootView, id);
      if (tvProductHandlerK == null) {
        break missingId;
      }

      id = R.id.tv_product_handler_v;
      TextViewDrawable tvProductHandlerV = ViewBindings.findChildViewById(rootView, id);
      if (tvProductHandlerV == null) {
        break missingId;
      }

      id = R.id.tv_product_name_k;
      TextViewDrawable tvProductNameK = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNameK == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewDrawable tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of any other type throws
      // ClassCastException.
      return new LayoutRepositoryInitDetailTopBinding((ConstraintLayout) rootView, iv, llProductName,
          tvProductCountK, tvProductCountV, tvProductHandleTimeK, tvProductHandleTimeV,
          tvProductHandlerK, tvProductHandlerV, tvProductNameK, tvTitle);
    }
    // getResourceName returns a name of the form package:id/entry, so a missing tv_title yields a
    // message ending in id/tv_title, and the failure surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
