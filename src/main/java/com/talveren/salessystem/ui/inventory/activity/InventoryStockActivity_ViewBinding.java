/*
 * The constructor runs every lookup in a fixed order against one root view. The first missing id
 * or wrong type throws and leaves the activity only partly bound, with later fields still null.
 * Twelve activity fields and thirteen listener views are set here, and unbind must clear exactly
 * the same sets. A view added to or removed from the binding therefore needs matching changes in
 * both places. Every listener forwards to the same onClick, which must branch on the id of the
 * view it gets.
 */
package com.talveren.salessystem.ui.inventory.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.talveren.salessystem.R;

/**
 * Binds the views of an InventoryStockActivity (the older count-sheet list; same layout ids as
 * InstockActivity's) and routes their clicks to its onClick, and later undoes both in unbind. Each
 * clickable view is kept in its own field so unbind can detach the listener even where the activity
 * holds no field for that view.
 */
public class InventoryStockActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, so for as long as this binding is reachable, the activity is too.
   */
  private InventoryStockActivity target;

  /**
   * Each of these is set in the constructor and must be non-null when unbind runs, since unbind
   * calls setOnClickListener on each without a check.
   */
  private View rlAddOrderView;

  private View tvStockScanView;

  private View tvStockHeadView;

  private View llStockScreenView;

  private View tvStartTimeView;

  private View tvEndTimeView;

  private View tvStoreHouseView;

  private View tvBillTypeView;

  private View tvStockSelectedView;

  private View vBgView;

  private View tvResetView;

  private View tvCheckView;

  private View ivAddInstockView;

  @UiThread
  public InventoryStockActivity_ViewBinding(InventoryStockActivity target) {
    // The decor view is the root of the whole window, so the ids are searched in the window's full
    // view tree, content included.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InventoryStockActivity_ViewBinding(final InventoryStockActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once if the id is missing from the layout. The description string
    // is used only in that failure message.
    view = Utils.findRequiredView(source, R.id.rl_add_order, "field 'rl_add_order' and method 'onClick'");
    // castView fails if the view found is not a RelativeLayout, so changing the layout tag means
    // changing this type as well.
    target.rl_add_order = Utils.castView(view, R.id.rl_add_order, "field 'rl_add_order'", RelativeLayout.class);
    // Kept here for unbind, which cannot go through the activity field because unbind clears that
    // field first.
    rlAddOrderView = view;
    // DebouncingOnClickListener drops a second click that comes before the first has been handled,
    // so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view itself, so onClick can tell the views apart by its id.
        target.onClick(p0);
      }
    });
    // tv_stock_scan follows the same pattern: a required lookup, a cast to TextView, a copy kept
    // for unbind, and a debounced forward to onClick.
    view = Utils.findRequiredView(source, R.id.tv_stock_scan, "field 'tv_stock_scan' and method 'onClick'");
    target.tv_stock_scan = Utils.castView(view, R.id.tv_stock_scan, "field 'tv_stock_scan'", TextView.class);
    tvStockScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each clickable view gets its own listener object, so unbind can drop them one at a time.
    view = Utils.findRequiredView(source, R.id.tv_stock_head, "field 'tv_stock_head' and method 'onClick'");
    target.tv_stock_head = Utils.castView(view, R.id.tv_stock_head, "field 'tv_stock_head'", TextView.class);
    tvStockHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views are bound without a click listener, so they need no View field here and
    // unbind only clears the activity's field.
    target.stl_instock = Utils.findRequiredViewAsType(source, R.id.stl_instock, "field 'stl_instock'", SlidingTabLayout.class);
    target.vp_instock = Utils.findRequiredViewAsType(source, R.id.vp_instock, "field 'vp_instock'", ViewPager.class);
    // ll_instock_seach is looked up by exactly this id spelling, so renaming the layout id means
    // renaming it here and in the activity.
    target.ll_instock_seach = Utils.findRequiredViewAsType(source, R.id.ll_instock_seach, "field 'll_instock_seach'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_stock_screen, "field 'll_stock_screen' and method 'onClick'");
    // ll_stock_screen must be a LinearLayout in the layout, or castView throws here.
    target.ll_stock_screen = Utils.castView(view, R.id.ll_stock_screen, "field 'll_stock_screen'", LinearLayout.class);
    llStockScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two time views and the store-house and bill-type views below follow the same TextView
    // pattern, each forwarding to onClick.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'onClick'");
    target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'onClick'");
    target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_store_house, "field 'tv_store_house' and method 'onClick'");
    target.tv_store_house = Utils.castView(view, R.id.tv_store_house, "field 'tv_store_house'", TextView.class);
    tvStoreHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bill_type, "field 'tv_bill_type' and method 'onClick'");
    target.tv_bill_type = Utils.castView(view, R.id.tv_bill_type, "field 'tv_bill_type'", TextView.class);
    tvBillTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // et_search is bound for reading only and gets no listener.
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    // The views from here on have no field in the activity. Only this class holds them, and
    // onClick must tell them apart by the id of the view passed in.
    view = Utils.findRequiredView(source, R.id.tv_stock_selected, "method 'onClick'");
    // Only the View is needed for these, so no cast is done and any view type with this id is
    // accepted.
    tvStockSelectedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_bg, "method 'onClick'");
    // Like the others, a tap here reaches onClick with this view, so onClick must recognize
    // R.id.v_bg.
    vBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onClick'");
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check, "method 'onClick'");
    tvCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last lookup; once it returns, every field in both sets is non-null.
    view = Utils.findRequiredView(source, R.id.iv_add_instock, "method 'onClick'");
    ivAddInstockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Can be called once only. A second call throws IllegalStateException because target is already
   * null.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the activity in hand for the nulling below after this.target is
    // cleared. A subclass that overrides unbind must call this one, as @CallSuper marks.
    InventoryStockActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the views, so a repeat call fails at the check above instead of
    // hitting null View fields below.
    this.target = null;

    // After this, the activity's view fields read as null, and the activity must not use them.
    target.rl_add_order = null;
    target.tv_stock_scan = null;
    target.tv_stock_head = null;
    target.stl_instock = null;
    target.vp_instock = null;
    target.ll_instock_seach = null;
    target.ll_stock_screen = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.tv_store_house = null;
    target.tv_bill_type = null;
    target.et_search = null;

    // Removing each listener lets go of the anonymous class that holds the activity, so a view
    // that lives on cannot keep the activity in memory.
    rlAddOrderView.setOnClickListener(null);
    rlAddOrderView = null;
    // The same detach-then-forget step repeats for every kept view, in the order the views were
    // bound.
    tvStockScanView.setOnClickListener(null);
    tvStockScanView = null;
    tvStockHeadView.setOnClickListener(null);
    tvStockHeadView = null;
    llStockScreenView.setOnClickListener(null);
    llStockScreenView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    tvStoreHouseView.setOnClickListener(null);
    tvStoreHouseView = null;
    tvBillTypeView.setOnClickListener(null);
    tvBillTypeView = null;
    tvStockSelectedView.setOnClickListener(null);
    tvStockSelectedView = null;
    vBgView.setOnClickListener(null);
    vBgView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvCheckView.setOnClickListener(null);
    tvCheckView = null;
    ivAddInstockView.setOnClickListener(null);
    // After this, the binding holds no views and no activity.
    ivAddInstockView = null;
  }
}
