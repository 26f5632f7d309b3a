/*
 * Holds typed references to the views of the exchange-confirm header layout: the remark editor,
 * customer and reason rows, and the success and failure count texts. inflate creates the view tree
 * from the layout resource and passes the root to bind. bind looks up every required child by id
 * in a set order and returns a binding only if all are found. Otherwise it throws an exception
 * naming the first id that was absent. Fields are final and set only by the constructor, so the
 * references never change after bind returns.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.EditScrollText;
import com.evralio.library_base.widget.TextViewDrawable;

/**
 * getRoot returns the LinearLayout that bind obtained by casting the view it received.
 */
public final class LayoutExchangeConfirmHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final EditScrollText remarkEditText;

  @NonNull
  public final FrameLayout remarkFrame;

  @NonNull
  public final LinearLayout customerLayout;

  @NonNull
  public final LinearLayout reasonLayout;

  @NonNull
  public final LinearLayout remarkSwitcherLayout;

  @NonNull
  public final TextViewDrawable failedCountText;

  /**
   * Found under id tv_re_scan_top and typed as ImageView, so only ImageView methods are available
   * on it.
   */
  @NonNull
  public final ImageView reScanTopImage;

  @NonNull
  public final TextViewDrawable reasonTypeText;

  @NonNull
  public final TextViewDrawable remarkCountText;

  @NonNull
  public final TextViewDrawable selectCustomerText;

  @NonNull
  public final TextViewDrawable selectCustomerTitleText;

  @NonNull
  public final TextViewDrawable selectStoreNameText;

  @NonNull
  public final TextViewDrawable successCountText;

  /**
   * Assigns each argument to its field without checks; bind first makes sure every one of them
   * exists under rootView.
   */
  public LayoutExchangeConfirmHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull EditScrollText etRemark, @NonNull FrameLayout flRemark,
      @NonNull LinearLayout llCustomer, @NonNull LinearLayout llReason,
      @NonNull LinearLayout llRemarkSwitcher, @NonNull TextViewDrawable tvFailedCount,
      @NonNull ImageView tvReScanTop, @NonNull TextViewDrawable tvReasonType,
      @NonNull TextViewDrawable tvRemarkCount, @NonNull TextViewDrawable tvSelectCustomer,
      @NonNull TextViewDrawable tvSelectCustomerTitle, @NonNull TextViewDrawable tvSelectStoreName,
      @NonNull TextViewDrawable tvSuccessCount) {
    this.rootLayout = rootView;
    this.remarkEditText = etRemark;
    this.remarkFrame = flRemark;
    this.customerLayout = llCustomer;
    this.reasonLayout = llReason;
    this.remarkSwitcherLayout = llRemarkSwitcher;
    this.failedCountText = tvFailedCount;
    this.reScanTopImage = tvReScanTop;
    this.reasonTypeText = tvReasonType;
    this.remarkCountText = tvRemarkCount;
    this.selectCustomerText = tvSelectCustomer;
    this.selectCustomerTitleText = tvSelectCustomerTitle;
    this.selectStoreNameText = tvSelectStoreName;
    this.successCountText = tvSuccessCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutExchangeConfirmHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams, and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExchangeConfirmHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root's LayoutParams match the parent's type. Attaching happens in
    // the explicit addView instead, because inflating with attach set would return the parent
    // rather than the root that bind needs.
    View root = inflater.inflate(R.layout.layout_exchange_confirm_header, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExchangeConfirmHeaderBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still holds the id of the failed
    // lookup.
    int id;
    // Any null lookup breaks out of this block. Reaching its end returns a binding, so the lines
    // after it run only for a missing view.
    missingId: {
      id = R.id.et_remark;
      // findChildViewById searches the children of rootView. The order of the lookups decides
      // which id is reported: if et_remark and tv_success_count are both missing, only et_remark
      // is named.
      EditScrollText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.fl_remark;
      FrameLayout flRemark = ViewBindings.findChildViewById(rootView, id);
      if (flRemark == null) {
        break missingId;
      }

      id = R.id.ll_customer;
      LinearLayout llCustomer = ViewBindings.findChildViewById(rootView, id);
      if (llCustomer == null) {
        break missingId;
      }

      id = R.id.ll_reason;
      LinearLayout llReason = ViewBindings.findChildViewById(rootView, id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.ll_remark_switcher;
      LinearLayout llRemarkSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (llRemarkSwitcher == null) {
        break missingId;
      }

      id = R.id.tv_failed_count;
      TextViewDrawable tvFailedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFailedCount == null) {
        break missingId;
      }

      id = R.id.tv_re_scan_top;
      ImageView tvReScanTop = ViewBindings.findChildViewById(rootView, id);
      if (tvReScanTop == null) {
        break missingId;
      }

      id = R.id.tv_reason_type;
      TextViewDrawable tvReasonType = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonType == null) {
        break missingId;
      }

      id = R.id.tv_remark_count;
      TextViewDrawable tvRemarkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkCount == null) {
        break missingId;
      }

      id = R.id.tv_select_customer;
      TextViewDrawable tvSelectCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCustomer == null) {
        break missingId;
      }

      id = R.id.tv_select_customer_title;
      TextViewDrawable tvSelectCustomerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCustomerTitle == null) {
        break missingId;
      }

      id = R.id.tv_select_store_name;
      TextViewDrawable tvSelectStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectStoreName == null) {
        break missingId;
      }

      id = R.id.tv_success_count;
      TextViewDrawable tvSuccessCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessCount == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here instead of the missing-id error.
      return new LayoutExchangeConfirmHeaderBinding((LinearLayout) rootView, etRemark, flRemark,
          llCustomer, llReason, llRemarkSwitcher, tvFailedCount, tvReScanTop, tvReasonType,
          tvRemarkCount, tvSelectCustomer, tvSelectCustomerTitle, tvSelectStoreName,
          tvSuccessCount);
    }
    // getResourceName gives the full package:type/entry name. The exception means a caller never
    // gets a binding with some fields unset.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
