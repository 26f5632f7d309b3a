/*
 * Binds IntelligentBillingActivity's tab strip, pager and two text views, searching from the
 * window, and sends clicks on the goods-library, continue and commit views to its onClick, which
 * tells them apart by id. unbind clears those fields and listeners, and it throws if called a
 * second time because the first call clears the target.
 */
package com.talveren.salessystem.ui.order.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.talveren.salessystem.R;

public class IntelligentBillingActivity_ViewBinding implements Unbinder {
  private IntelligentBillingActivity target;

  /**
   * Held only so unbind can detach the listener; the three clickable views get no field in the
   * activity, only a route to onClick.
   */
  private View goodsLibView;

  private View continueView;

  private View commitView;

  @UiThread
  public IntelligentBillingActivity_ViewBinding(IntelligentBillingActivity target) {
    // Searching from the decor view resolves ids anywhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntelligentBillingActivity_ViewBinding(final IntelligentBillingActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, so the layout must
    // contain all four views.
    target.slidingtablayout = Utils.findRequiredViewAsType(source, R.id.slidingtablayout, "field 'slidingtablayout'", SlidingTabLayout.class);
    target.vp_intellgent = Utils.findRequiredViewAsType(source, R.id.vp_intellgent, "field 'vp_intellgent'", ViewPager.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvNumNote = Utils.findRequiredViewAsType(source, R.id.tv_num_note, "field 'mTvNumNote'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_goods_lib, "method 'onClick'");
    goodsLibView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_continue, "method 'onClick'");
    continueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntelligentBillingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingtablayout = null;
    target.vp_intellgent = null;
    target.mTvPrice = null;
    target.mTvNumNote = null;

    // Listeners are cleared before the references are dropped, so the views no longer hold the
    // anonymous listeners that reference the activity.
    goodsLibView.setOnClickListener(null);
    goodsLibView = null;
    continueView.setOnClickListener(null);
    continueView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
