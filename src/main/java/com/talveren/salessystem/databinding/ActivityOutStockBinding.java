/*
 * Binds the eighteen child views of R.layout.activity_out_stock, whose top view is a FrameLayout,
 * to public final fields. inflate creates the view tree and hands it to bind, which can also take
 * a tree inflated elsewhere. bind searches for each required id in a fixed order, stops at the
 * first one it cannot find and throws a NullPointerException naming it. Otherwise it passes every
 * view to the private constructor in that same order.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.talveren.salessystem.R;
import com.evralio.library_base.widget.TitleBar;

public final class ActivityOutStockBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; it is not one of the looked-up children.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivAddInstock;

  @NonNull
  public final LinearLayout llInstockSeach;

  @NonNull
  public final LinearLayout llStockScreen;

  @NonNull
  public final RelativeLayout rlAddOrder;

  /**
   * The field type is SlidingTabLayout, so the view under stl_instock must be of that class, or
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final SlidingTabLayout stlInstock;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tvBillType;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStockHead;

  @NonNull
  public final TextView tvStockScan;

  @NonNull
  public final TextView tvStockSelected;

  @NonNull
  public final TextView tvStoreHouse;

  /**
   * Declared as plain View, so any view class under v_bg satisfies the lookup.
   */
  @NonNull
  public final View vBg;

  @NonNull
  public final ViewPager vpInstock;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityOutStockBinding(@NonNull FrameLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivAddInstock, @NonNull LinearLayout llInstockSeach,
      @NonNull LinearLayout llStockScreen, @NonNull RelativeLayout rlAddOrder,
      @NonNull SlidingTabLayout stlInstock, @NonNull TitleBar tb, @NonNull TextView tvBillType,
      @NonNull TextView tvCheck, @NonNull TextView tvEndTime, @NonNull TextView tvReset,
      @NonNull TextView tvStartTime, @NonNull TextView tvStockHead, @NonNull TextView tvStockScan,
      @NonNull TextView tvStockSelected, @NonNull TextView tvStoreHouse, @NonNull View vBg,
      @NonNull ViewPager vpInstock) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivAddInstock = ivAddInstock;
    this.llInstockSeach = llInstockSeach;
    this.llStockScreen = llStockScreen;
    this.rlAddOrder = rlAddOrder;
    this.stlInstock = stlInstock;
    this.tb = tb;
    this.tvBillType = tvBillType;
    this.tvCheck = tvCheck;
    this.tvEndTime = tvEndTime;
    this.tvReset = tvReset;
    this.tvStartTime = tvStartTime;
    this.tvStockHead = tvStockHead;
    this.tvStockScan = tvStockScan;
    this.tvStockSelected = tvStockSelected;
    this.tvStoreHouse = tvStoreHouse;
    this.vBg = vBg;
    this.vpInstock = vpInstock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutStockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root, which
    // bind needs; a non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.activity_out_stock, parent, false);
    if (attachToParent) {
      // The root is added after inflation, so the binding still wraps the inflated root and not
      // the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutStockBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // id is reassigned before every lookup. A break therefore leaves it on the id that failed, and
    // the code after the block turns that id into the exception message.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_add_instock;
      ImageView ivAddInstock = ViewBindings.findChildViewById(rootView, id);
      if (ivAddInstock == null) {
        break missingId;
      }

      id = R.id.ll_instock_seach;
      LinearLayout llInstockSeach = ViewBindings.findChildViewById(rootView, id);
      if (llInstockSeach == null) {
        break missingId;
      }

      id = R.id.ll_stock_screen;
      LinearLayout llStockScreen = ViewBindings.findChildViewById(rootView, id);
      if (llStockScreen == null) {
        break missingId;
      }

      id = R.id.rl_add_order;
      RelativeLayout rlAddOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlAddOrder == null) {
        break missingId;
      }

      id = R.id.stl_instock;
      SlidingTabLayout stlInstock = ViewBindings.findChildViewById(rootView, id);
      if (stlInstock == null) {
        break missingId;
      }

      // Searches go through ViewBindings.findChildViewById, which looks among rootView's children,
      // so the root view itself is never returned for an id.
      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tv_bill_type;
      TextView tvBillType = ViewBindings.findChildViewById(rootView, id);
      if (tvBillType == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_stock_head;
      TextView tvStockHead = ViewBindings.findChildViewById(rootView, id);
      if (tvStockHead == null) {
        break missingId;
      }

      id = R.id.tv_stock_scan;
      TextView tvStockScan = ViewBindings.findChildViewById(rootView, id);
      if (tvStockScan == null) {
        break missingId;
      }

      id = R.id.tv_stock_selected;
      TextView tvStockSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvStockSelected == null) {
        break missingId;
      }

      id = R.id.tv_store_house;
      TextView tvStoreHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreHouse == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // This is the last lookup; a miss here still means that all seventeen earlier views were
      // found.
      id = R.id.vp_instock;
      ViewPager vpInstock = ViewBindings.findChildViewById(rootView, id);
      if (vpInstock == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Nine of the parameters
      // are TextViews, so swapping two of them would still compile but would put views in the
      // wrong fields.
      return new ActivityOutStockBinding((FrameLayout) rootView, etSearch, ivAddInstock,
          llInstockSeach, llStockScreen, rlAddOrder, stlInstock, tb, tvBillType, tvCheck, tvEndTime,
          tvReset, tvStartTime, tvStockHead, tvStockScan, tvStockSelected, tvStoreHouse, vBg,
          vpInstock);
    }
    // Example: if tv_reset is missing, id holds R.id.tv_reset and the exception reads "Missing
    // required view with ID: " followed by that id's package:id/tv_reset name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
