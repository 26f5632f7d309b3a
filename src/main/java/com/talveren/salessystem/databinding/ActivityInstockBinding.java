/*
 * Binds the in-stock screen layout to typed view references, so callers reach each widget through
 * a final field instead of looking it up again. Either inflate overload loads the activity_instock
 * layout and passes its root to bind. bind resolves all seventeen child views by id, in a fixed
 * order, and stops at the first one that is absent. Only a complete set reaches the private
 * constructor, so every public field is non-null once an instance exists. A layout that lacks any
 * listed id fails at once with an exception naming that id.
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

public final class ActivityInstockBinding implements ViewBinding {
  /**
   * Private so callers get the root only through getRoot, typed as the FrameLayout that the
   * layout's root must be.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bgView;

  /**
   * Field names do not always follow the ids they come from: billTypeText is found under
   * tv_bill_type, bgView under v_bg, and the other ...Text fields under tv_ ids. Search by id, not
   * by field name, when editing the layout.
   */
  @NonNull
  public final TextView billTypeText;

  @NonNull
  public final TextView checkText;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final ImageView ivAddInstock;

  @NonNull
  public final LinearLayout llInstockSeach;

  @NonNull
  public final LinearLayout llStockScreen;

  @NonNull
  public final RelativeLayout rlAddOrder;

  @NonNull
  public final TextView resetText;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final SlidingTabLayout stlInstock;

  @NonNull
  public final TextView stockHeadText;

  @NonNull
  public final TextView stockScanText;

  @NonNull
  public final TextView stockSelectedText;

  @NonNull
  public final TextView storeHouseText;

  @NonNull
  public final ViewPager vpInstock;

  /**
   * Only bind calls this, after every lookup has succeeded. Each argument goes straight to its
   * field, so reordering the parameters must be matched at that single call.
   */
  private ActivityInstockBinding(@NonNull FrameLayout rootView, @NonNull View vBg,
      @NonNull TextView tvBillType, @NonNull TextView tvCheck, @NonNull EditText etSearch,
      @NonNull TextView tvEndTime, @NonNull ImageView ivAddInstock,
      @NonNull LinearLayout llInstockSeach, @NonNull LinearLayout llStockScreen,
      @NonNull RelativeLayout rlAddOrder, @NonNull TextView tvReset,
      @NonNull TextView tvStartTime, @NonNull SlidingTabLayout stlInstock,
      @NonNull TextView tvStockHead, @NonNull TextView tvStockScan,
      @NonNull TextView tvStockSelected, @NonNull TextView tvStoreHouse,
      @NonNull ViewPager vpInstock) {
    this.rootView = rootView;
    this.bgView = vBg;
    this.billTypeText = tvBillType;
    this.checkText = tvCheck;
    this.etSearch = etSearch;
    this.endTimeText = tvEndTime;
    this.ivAddInstock = ivAddInstock;
    this.llInstockSeach = llInstockSeach;
    this.llStockScreen = llStockScreen;
    this.rlAddOrder = rlAddOrder;
    this.resetText = tvReset;
    this.startTimeText = tvStartTime;
    this.stlInstock = stlInstock;
    this.stockHeadText = tvStockHead;
    this.stockScanText = tvStockScan;
    this.stockSelectedText = tvStockSelected;
    this.storeHouseText = tvStoreHouse;
    this.vpInstock = vpInstock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstockBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout root's own layout_ attributes have no container to
    // resolve against, and the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build layout params of the
    // parent's type for the root. Attachment is left false here and done separately below.
    View root = inflater.inflate(R.layout.activity_instock, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is then called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstockBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent the one reported is the
      // earliest here. For example, if both et_search and v_bg are missing, the exception names
      // et_search. Each lookup searches the children of the root and their descendants, not the
      // root itself.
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

      id = R.id.tv_bill_type;
      TextView billTypeText = ViewBindings.findChildViewById(rootView, id);
      if (billTypeText == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView checkText = ViewBindings.findChildViewById(rootView, id);
      if (checkText == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView endTimeText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView resetText = ViewBindings.findChildViewById(rootView, id);
      if (resetText == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView startTimeText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeText == null) {
        break missingId;
      }

      id = R.id.tv_stock_head;
      TextView stockHeadText = ViewBindings.findChildViewById(rootView, id);
      if (stockHeadText == null) {
        break missingId;
      }

      id = R.id.tv_stock_scan;
      TextView stockScanText = ViewBindings.findChildViewById(rootView, id);
      if (stockScanText == null) {
        break missingId;
      }

      id = R.id.tv_stock_selected;
      TextView stockSelectedText = ViewBindings.findChildViewById(rootView, id);
      if (stockSelectedText == null) {
        break missingId;
      }

      id = R.id.tv_store_house;
      TextView storeHouseText = ViewBindings.findChildViewById(rootView, id);
      if (storeHouseText == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.vp_instock;
      ViewPager vpInstock = ViewBindings.findChildViewById(rootView, id);
      if (vpInstock == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; a root of any other type raises
      // ClassCastException here even if all children were found.
      return new ActivityInstockBinding((FrameLayout) rootView, bgView, billTypeText, checkText,
          etSearch, endTimeText, ivAddInstock, llInstockSeach, llStockScreen, rlAddOrder,
          resetText, startTimeText, stlInstock, stockHeadText, stockScanText, stockSelectedText,
          storeHouseText, vpInstock);
    }
    // Reached only through a break, so id still holds the id that was just tried and not found.
    // getResourceName turns it into a full package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
