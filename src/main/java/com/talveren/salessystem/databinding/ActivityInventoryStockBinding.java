/*
 * Binds the activity_inventory_stock layout, whose root is a FrameLayout, to seventeen typed
 * fields. These cover a search box, filter and date fields, a tab strip with its ViewPager, action
 * buttons and a plain background view. Control runs from inflate, which inflates and optionally
 * attaches the root, into bind, which resolves the ids one by one against that root. bind fails
 * fast on the first missing id and otherwise passes every view to the private constructor. The
 * holder keeps only references, so its fields stay valid as long as the inflated tree is in use.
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

public final class ActivityInventoryStockBinding implements ViewBinding {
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

  @NonNull
  public final SlidingTabLayout stlInstock;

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

  @NonNull
  public final View vBg;

  @NonNull
  public final ViewPager vpInstock;

  /**
   * Private. Arguments arrive in the same order bind looks them up, and each is stored as a final
   * field once.
   */
  private ActivityInventoryStockBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivAddInstock,
      @NonNull LinearLayout llInstockSeach, @NonNull LinearLayout llStockScreen,
      @NonNull RelativeLayout rlAddOrder, @NonNull SlidingTabLayout stlInstock,
      @NonNull TextView tvBillType, @NonNull TextView tvCheck, @NonNull TextView tvEndTime,
      @NonNull TextView tvReset, @NonNull TextView tvStartTime, @NonNull TextView tvStockHead,
      @NonNull TextView tvStockScan, @NonNull TextView tvStockSelected,
      @NonNull TextView tvStoreHouse, @NonNull View vBg, @NonNull ViewPager vpInstock) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivAddInstock = ivAddInstock;
    this.llInstockSeach = llInstockSeach;
    this.llStockScreen = llStockScreen;
    this.rlAddOrder = rlAddOrder;
    this.stlInstock = stlInstock;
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
    // The returned root is the FrameLayout bind was given, not a new view, so it is already
    // attached when inflate was called with attachToParent true.
    return rootView;
  }

  @NonNull
  public static ActivityInventoryStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: null parent and false, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInventoryStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, while a non-null parent still supplies
    // layout params for it.
    View root = inflater.inflate(R.layout.activity_inventory_stock, parent, false);
    // Requires a non-null parent when true. A null parent here throws a NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInventoryStockBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // The labelled block serves as a single exit for every failed lookup. Because id is assigned
    // before each search, breaking out leaves it naming the view that was not found.
    missingId: {
      id = R.id.et_search;
      // The found view is cast to EditText on assignment. A view of another type carrying this id
      // throws a ClassCastException instead of the missing-view error.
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

      // Looked up as a plain View, so a widget of any type with this id satisfies the lookup.
      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.vp_instock;
      ViewPager vpInstock = ViewBindings.findChildViewById(rootView, id);
      if (vpInstock == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeeded. The cast requires the layout's root
      // element to be a FrameLayout.
      return new ActivityInventoryStockBinding((FrameLayout) rootView, etSearch, ivAddInstock,
          llInstockSeach, llStockScreen, rlAddOrder, stlInstock, tvBillType, tvCheck, tvEndTime,
          tvReset, tvStartTime, tvStockHead, tvStockScan, tvStockSelected, tvStoreHouse, vBg,
          vpInstock);
    }
    // Builds the message from the resource name of the first missing id. For example, a missing
    // vp_instock gives a name ending in id/vp_instock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
