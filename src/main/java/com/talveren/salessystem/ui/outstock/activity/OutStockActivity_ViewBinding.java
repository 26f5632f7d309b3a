/*
 * Binds the out-stock list screen's views to the activity's fields and sends thirteen clickable
 * views to one `target.onClick(View)` handler. The constructor looks up each id under a root view,
 * stores typed views in the activity's fields, and attaches debounced click listeners. It also
 * keeps its own reference to every clickable view so `unbind` can detach those listeners later.
 * `unbind` must be called at most once, and only after the constructor has run.
 */
package com.talveren.salessystem.ui.outstock.activity;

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
 * Implements ButterKnife's `Unbinder`, so the owner keeps this object and calls `unbind()` when
 * the view hierarchy goes away.
 */
public class OutStockActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound, or null after `unbind`. `unbind` checks this null to tell a second
   * call from the first.
   */
  private OutStockActivity target;

  /**
   * The clickable views are kept here as well as in the activity, because `unbind` nulls the
   * activity fields first and still needs the views to remove their listeners.
   */
  private View rlAddOrderView;

  private View tvStockScanView;

  private View tvStockHeadView;

  private View llStockScreenView;

  private View tvStartTimeView;

  private View tvEndTimeView;

  private View tvStoreHouseView;

  private View tvBillTypeView;

  /**
   * This field and the four after it belong to clickable views that have no matching activity
   * field, so the binding holds the only reference used to detach them.
   */
  private View tvStockSelectedView;

  private View vBgView;

  private View tvResetView;

  private View tvCheckView;

  private View ivAddInstockView;

  @UiThread
  public OutStockActivity_ViewBinding(OutStockActivity target) {
    // Uses the window's decor view as the search root, so any id anywhere in the activity's
    // content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutStockActivity_ViewBinding(final OutStockActivity target, View source) {
    // The constructor walks the ids in a fixed order. Any id the layout lacks, or any view of the
    // wrong class, makes the ButterKnife lookup throw, and the description string names the field
    // in the message.
    this.target = target;

    View view;
    // `findRequiredView` followed by `castView` is the pattern for views that need both a typed
    // field and a click listener. Plain fields use `findRequiredViewAsType` in one step.
    view = Utils.findRequiredView(source, R.id.rl_add_order, "field 'rl_add_order' and method 'onClick'");
    target.rl_add_order = Utils.castView(view, R.id.rl_add_order, "field 'rl_add_order'", RelativeLayout.class);
    rlAddOrderView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous debounced
    // click has been re-enabled on the main thread, which stops rapid double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, so the single `onClick` in the activity has to tell the
        // thirteen sources apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stock_scan, "field 'tv_stock_scan' and method 'onClick'");
    target.tv_stock_scan = Utils.castView(view, R.id.tv_stock_scan, "field 'tv_stock_scan'", TextView.class);
    tvStockScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stock_head, "field 'tv_stock_head' and method 'onClick'");
    target.tv_stock_head = Utils.castView(view, R.id.tv_stock_head, "field 'tv_stock_head'", TextView.class);
    tvStockHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The tab strip, the pager and the search container are only stored. They get no click
    // handling here.
    target.stl_instock = Utils.findRequiredViewAsType(source, R.id.stl_instock, "field 'stl_instock'", SlidingTabLayout.class);
    target.vp_instock = Utils.findRequiredViewAsType(source, R.id.vp_instock, "field 'vp_instock'", ViewPager.class);
    target.ll_instock_seach = Utils.findRequiredViewAsType(source, R.id.ll_instock_seach, "field 'll_instock_seach'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_stock_screen, "field 'll_stock_screen' and method 'onClick'");
    target.ll_stock_screen = Utils.castView(view, R.id.ll_stock_screen, "field 'll_stock_screen'", LinearLayout.class);
    llStockScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    // From here on the views are wired for clicks only. No activity field is set for them.
    view = Utils.findRequiredView(source, R.id.tv_stock_selected, "method 'onClick'");
    tvStockSelectedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_bg, "method 'onClick'");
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
   * Clears the activity's fields, then removes every listener. Each anonymous listener holds the
   * activity through the captured `target`, so leaving them attached would keep the activity
   * reachable from its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    OutStockActivity target = this.target;
    // A second call throws here, because `target` was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Detach first, then drop the reference. Reversing the order would cause a
    // NullPointerException.
    rlAddOrderView.setOnClickListener(null);
    rlAddOrderView = null;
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
    ivAddInstockView = null;
  }
}
