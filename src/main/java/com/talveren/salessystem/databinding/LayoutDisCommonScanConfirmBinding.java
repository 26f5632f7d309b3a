/*
 * Holds typed references to the views of the scan-confirm layout, so callers reach them through
 * fields instead of repeated lookups. inflate builds the view tree from the layout resource and
 * passes its root to bind. bind looks up each required child by id in a fixed order and builds an
 * instance only when every lookup succeeds; the first absent id ends the search with an exception.
 * The nested scan-count section gets a binding object of its own, built from the child view found
 * under its id.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.CustomTitleBar;
import com.evralio.library_base.widget.TextViewDrawable;

/**
 * Every field is final and set once in the constructor, so an instance never changes which views
 * it points at, and getRoot always returns the LinearLayout it was built with.
 */
public final class LayoutDisCommonScanConfirmBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ConstraintLayout uploadContainer;

  @NonNull
  public final ImageView logisticsInfoImage;

  @NonNull
  public final ImageView uploadImage;

  @NonNull
  public final ImageView uploadDeleteImage;

  /**
   * Unlike the plain view fields, this is a binding object whose own fields reach the children of
   * the scan-count section.
   */
  @NonNull
  public final LayoutFraCommonScanConfirmScanCountBinding scanCountLayout;

  @NonNull
  public final LinearLayout funcBottomLayout;

  @NonNull
  public final LinearLayout topStoreLayout;

  @NonNull
  public final LinearLayout uploadArea;

  @NonNull
  public final LinearLayout waitProductLayout;

  @NonNull
  public final ProgressBar uploadProgress;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextViewDrawable confirmButton;

  @NonNull
  public final TextViewDrawable continueButton;

  @NonNull
  public final TextViewDrawable topStoreText;

  @NonNull
  public final TextViewDrawable topStoreTitleText;

  @NonNull
  public final TextViewDrawable waitProductCountText;

  @NonNull
  public final View uploadDivider;

  /**
   * Stores each argument as given, with no checks of its own; bind is the path that first confirms
   * every view exists under rootView before calling this.
   */
  public LayoutDisCommonScanConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clUpload, @NonNull ImageView ivLogisticsInfo,
      @NonNull ImageView ivUpload, @NonNull ImageView ivUploadDelete,
      @NonNull LayoutFraCommonScanConfirmScanCountBinding layoutScanCount,
      @NonNull LinearLayout llFuncBottom, @NonNull LinearLayout llTopStore,
      @NonNull LinearLayout llUpload, @NonNull LinearLayout llWaitProduct,
      @NonNull ProgressBar pbUpload, @NonNull CustomTitleBar titleBar,
      @NonNull TextViewDrawable tvConfirm, @NonNull TextViewDrawable tvContinue,
      @NonNull TextViewDrawable tvTopStore, @NonNull TextViewDrawable tvTopStoreTitle,
      @NonNull TextViewDrawable tvWaitProductCount, @NonNull View vUploadDivider) {
    this.rootLayout = rootView;
    this.uploadContainer = clUpload;
    this.logisticsInfoImage = ivLogisticsInfo;
    this.uploadImage = ivUpload;
    this.uploadDeleteImage = ivUploadDelete;
    this.scanCountLayout = layoutScanCount;
    this.funcBottomLayout = llFuncBottom;
    this.topStoreLayout = llTopStore;
    this.uploadArea = llUpload;
    this.waitProductLayout = llWaitProduct;
    this.uploadProgress = pbUpload;
    this.titleBar = titleBar;
    this.confirmButton = tvConfirm;
    this.continueButton = tvContinue;
    this.topStoreText = tvTopStore;
    this.topStoreTitleText = tvTopStoreTitle;
    this.waitProductCountText = tvWaitProductCount;
    this.uploadDivider = vUploadDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind obtained by casting the view it was given.
    return rootLayout;
  }

  @NonNull
  public static LayoutDisCommonScanConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root are not turned into LayoutParams, and the
    // root stays detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDisCommonScanConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams that match the parent's type.
    // Attaching is left to the addView below, because inflating with attach set returns the
    // parent, while bind needs the inflated root.
    View root = inflater.inflate(R.layout.layout_dis_common_scan_confirm, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDisCommonScanConfirmBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so that after a break it still holds the id whose lookup
    // failed, which the message below then names.
    int id;
    // Each lookup breaks out of this block on null. Only running through to its end returns a
    // binding, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.cl_upload;
      // findChildViewById searches the children of rootView, not rootView itself. The order of
      // these lookups decides which id is reported when several are absent: if both cl_upload and
      // tv_confirm are missing, only cl_upload is named.
      ConstraintLayout clUpload = ViewBindings.findChildViewById(rootView, id);
      if (clUpload == null) {
        break missingId;
      }

      id = R.id.iv_logistics_info;
      ImageView ivLogisticsInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogisticsInfo == null) {
        break missingId;
      }

      id = R.id.iv_upload;
      ImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.iv_upload_delete;
      ImageView ivUploadDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadDelete == null) {
        break missingId;
      }

      id = R.id.layout_scan_count;
      // Looked up as a plain View and then handed to the nested binding's bind, which runs its own
      // required-view checks and can throw for children of that section.
      View layoutScanCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutScanCount == null) {
        break missingId;
      }
      LayoutFraCommonScanConfirmScanCountBinding binding_layoutScanCount = LayoutFraCommonScanConfirmScanCountBinding.bind(layoutScanCount);

      id = R.id.ll_func_bottom;
      LinearLayout llFuncBottom = ViewBindings.findChildViewById(rootView, id);
      if (llFuncBottom == null) {
        break missingId;
      }

      id = R.id.ll_top_store;
      LinearLayout llTopStore = ViewBindings.findChildViewById(rootView, id);
      if (llTopStore == null) {
        break missingId;
      }

      id = R.id.ll_upload;
      LinearLayout llUpload = ViewBindings.findChildViewById(rootView, id);
      if (llUpload == null) {
        break missingId;
      }

      id = R.id.ll_wait_product;
      LinearLayout llWaitProduct = ViewBindings.findChildViewById(rootView, id);
      if (llWaitProduct == null) {
        break missingId;
      }

      id = R.id.pb_upload;
      ProgressBar pbUpload = ViewBindings.findChildViewById(rootView, id);
      if (pbUpload == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextViewDrawable tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextViewDrawable tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_top_store;
      TextViewDrawable tvTopStore = ViewBindings.findChildViewById(rootView, id);
      if (tvTopStore == null) {
        break missingId;
      }

      id = R.id.tv_top_store_title;
      TextViewDrawable tvTopStoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopStoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_wait_product_count;
      TextViewDrawable tvWaitProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitProductCount == null) {
        break missingId;
      }

      id = R.id.v_upload_divider;
      View vUploadDivider = ViewBindings.findChildViewById(rootView, id);
      if (vUploadDivider == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a root of another type fails here with
      // ClassCastException rather than with the missing-id message.
      return new LayoutDisCommonScanConfirmBinding((LinearLayout) rootView, clUpload, ivLogisticsInfo,
          ivUpload, ivUploadDelete, binding_layoutScanCount, llFuncBottom, llTopStore, llUpload,
          llWaitProduct, pbUpload, titleBar, tvConfirm, tvContinue, tvTopStore, tvTopStoreTitle,
          tvWaitProductCount, vUploadDivider);
    }
    // getResourceName gives the full package:type/entry name of the failing id. Throwing instead
    // of returning null means callers never receive a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
