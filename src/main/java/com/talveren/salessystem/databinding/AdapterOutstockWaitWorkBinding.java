/*
 * Binds the adapter_outstock_wait_work layout to typed fields covering user, address, logistics,
 * product, scan and status views, so an adapter can fill a row directly. inflate creates the tree
 * detached, adds it to the parent only on request, and then calls bind. bind looks up each child
 * by id in the listed order and stops at the first one that is absent, throwing an exception that
 * names that id. The root ConstraintLayout is stored twice, as rootView and as
 * constraintItemDetail. The result has no state beyond these final references.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.CustomTextView;
import com.evralio.library_base.widget.ExpandableLinearLayout;
import com.evralio.library_base.widget.TextViewDrawable;

/**
 * A view binding for the {@code adapter_outstock_wait_work} layout.
 */
public final class AdapterOutstockWaitWorkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by id under the root, so this is a different view from constraintItemDetail.
   */
  @NonNull
  public final ConstraintLayout clUserInfo;

  /**
   * Always the same object as rootView, because bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout constraintItemDetail;

  @NonNull
  public final FrameLayout flHotAreaScan;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llLogistics;

  /**
   * Typed as ExpandableLinearLayout, so bind requires the view with id ll_product to be of that
   * class.
   */
  @NonNull
  public final ExpandableLinearLayout llProduct;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final TextView tvCarNo;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvDriverPhone;

  @NonNull
  public final TextView tvLogisticsName;

  @NonNull
  public final TextViewDrawable tvNoInstallTips;

  @NonNull
  public final CustomTextView tvScan;

  @NonNull
  public final TextView tvSourceNum;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTj;

  @NonNull
  public final TextView tvUserAddress;

  @NonNull
  public final TextViewDrawable tvUserName;

  @NonNull
  public final TextViewDrawable tvUserPhone;

  @NonNull
  public final TextView tvUserTime;

  @NonNull
  public final TextView tvWarehouse;

  @NonNull
  public final TextView tvWayBillNo;

  @NonNull
  public final View viewDivider;

  /**
   * Assigns the views without checks; only bind guarantees that none of them is null.
   */
  public AdapterOutstockWaitWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUserInfo, @NonNull ConstraintLayout constraintItemDetail,
      @NonNull FrameLayout flHotAreaScan, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llLogistics, @NonNull ExpandableLinearLayout llProduct,
      @NonNull LinearLayout llUser, @NonNull TextView tvCarNo, @NonNull TextView tvDriverName,
      @NonNull TextView tvDriverPhone, @NonNull TextView tvLogisticsName,
      @NonNull TextViewDrawable tvNoInstallTips, @NonNull CustomTextView tvScan,
      @NonNull TextView tvSourceNum, @NonNull TextView tvStatus, @NonNull TextView tvTj,
      @NonNull TextView tvUserAddress, @NonNull TextViewDrawable tvUserName,
      @NonNull TextViewDrawable tvUserPhone, @NonNull TextView tvUserTime,
      @NonNull TextView tvWarehouse, @NonNull TextView tvWayBillNo, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.clUserInfo = clUserInfo;
    this.constraintItemDetail = constraintItemDetail;
    this.flHotAreaScan = flHotAreaScan;
    this.llAddress = llAddress;
    this.llLogistics = llLogistics;
    this.llProduct = llProduct;
    this.llUser = llUser;
    this.tvCarNo = tvCarNo;
    this.tvDriverName = tvDriverName;
    this.tvDriverPhone = tvDriverPhone;
    this.tvLogisticsName = tvLogisticsName;
    this.tvNoInstallTips = tvNoInstallTips;
    this.tvScan = tvScan;
    this.tvSourceNum = tvSourceNum;
    this.tvStatus = tvStatus;
    this.tvTj = tvTj;
    this.tvUserAddress = tvUserAddress;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.tvUserTime = tvUserTime;
    this.tvWarehouse = tvWarehouse;
    this.tvWayBillNo = tvWayBillNo;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance that constraintItemDetail holds.
    return rootView;
  }

  @NonNull
  public static AdapterOutstockWaitWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, so the
    // caller's container decides the sizing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOutstockWaitWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false yields LayoutParams suited to that parent,
    // while leaving the attach step to the check below.
    View root = inflater.inflate(R.layout.adapter_outstock_wait_work, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    // The returned binding's root is the same view that was just added, if it was added.
    return bind(root);
  }

  @NonNull
  public static AdapterOutstockWaitWorkBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when a break leaves the block it still holds the id
    // that failed.
    int id;
    missingId: {
      // cl_user_info is looked up first, so when several views are absent, this one is the one
      // reported.
      id = R.id.cl_user_info;
      ConstraintLayout clUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (clUserInfo == null) {
        break missingId;
      }

      // A direct cast of the root with no lookup; a root of another class throws
      // ClassCastException here, after the cl_user_info check has passed.
      ConstraintLayout constraintItemDetail = (ConstraintLayout) rootView;

      id = R.id.fl_hot_area_scan;
      // findChildViewById looks only beneath rootView and returns null when no view has the id;
      // that null is what triggers the break.
      FrameLayout flHotAreaScan = ViewBindings.findChildViewById(rootView, id);
      if (flHotAreaScan == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_logistics;
      LinearLayout llLogistics = ViewBindings.findChildViewById(rootView, id);
      if (llLogistics == null) {
        break missingId;
      }

      id = R.id.ll_product;
      ExpandableLinearLayout llProduct = ViewBindings.findChildViewById(rootView, id);
      if (llProduct == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      // The next four lookups cover the car, driver name, driver phone and logistics name fields;
      // each one is required just like the others.
      id = R.id.tv_car_no;
      TextView tvCarNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNo == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_driver_phone;
      TextView tvDriverPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverPhone == null) {
        break missingId;
      }

      id = R.id.tv_logistics_name;
      TextView tvLogisticsName = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsName == null) {
        break missingId;
      }

      id = R.id.tv_no_install_tips;
      // A view found under this id that is not a TextViewDrawable fails with a ClassCastException,
      // not with the missing-view error.
      TextViewDrawable tvNoInstallTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInstallTips == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      CustomTextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_source_num;
      TextView tvSourceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceNum == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tj;
      TextView tvTj = ViewBindings.findChildViewById(rootView, id);
      if (tvTj == null) {
        break missingId;
      }

      id = R.id.tv_user_address;
      TextView tvUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAddress == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextViewDrawable tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextViewDrawable tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      id = R.id.tv_user_time;
      TextView tvUserTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTime == null) {
        break missingId;
      }

      id = R.id.tv_warehouse;
      TextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      id = R.id.tv_way_bill_no;
      TextView tvWayBillNo = ViewBindings.findChildViewById(rootView, id);
      if (tvWayBillNo == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the constructor call below means all 22 id lookups
      // returned a view.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // rootView appears twice here: as the root and again through constraintItemDetail.
      return new AdapterOutstockWaitWorkBinding((ConstraintLayout) rootView, clUserInfo,
          constraintItemDetail, flHotAreaScan, llAddress, llLogistics, llProduct, llUser, tvCarNo,
          tvDriverName, tvDriverPhone, tvLogisticsName, tvNoInstallTips, tvScan, tvSourceNum,
          tvStatus, tvTj, tvUserAddress, tvUserName, tvUserPhone, tvUserTime, tvWarehouse,
          tvWayBillNo, viewDivider);
    }
    // Reached only through a break. For example, with tv_status absent, id still equals
    // R.id.tv_status, and the message ends with its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The error type is NullPointerException, which a caller guarding row creation must catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
