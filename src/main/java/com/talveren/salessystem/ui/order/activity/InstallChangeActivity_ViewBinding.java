/*
 * Binds the install-change screen's views to fields of an InstallChangeActivity, and routes clicks
 * on four date/time text views and the confirm view to its OnCLick method, using ButterKnife's
 * Utils lookups. The constructor finds each view by id and fails if one is missing or has the
 * wrong type. unbind reverses this work: it nulls the target's fields, detaches every listener and
 * drops the held views. It may run only once per binding, and it relies on the constructor having
 * stored all five clickable views.
 */
package com.talveren.salessystem.ui.order.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talveren.salessystem.R;
import com.evralio.library_base.widget.TitleBar;

public class InstallChangeActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear its fields; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private InstallChangeActivity target;

  /**
   * Kept so unbind can remove the click listener the constructor attached; the four view fields
   * below serve the same purpose.
   */
  private View installDateView;

  private View installTimeView;

  private View sentDateView;

  private View receivingTimeView;

  private View confirmView;

  @UiThread
  public InstallChangeActivity_ViewBinding(InstallChangeActivity target) {
    // Uses the window's decor view as the search root, so ids are resolved across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InstallChangeActivity_ViewBinding(final InstallChangeActivity target, View source) {
    this.target = target;

    View view;
    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
    target.ll_lable_date = Utils.findRequiredViewAsType(source, R.id.ll_lable_date, "field 'll_lable_date'", LinearLayout.class);
    target.ll_lable_time = Utils.findRequiredViewAsType(source, R.id.ll_lable_time, "field 'll_lable_time'", LinearLayout.class);
    // The view is looked up untyped first because it is both cast into a field and given a
    // listener; the error text names both, so a missing view reports which binding needed it.
    view = Utils.findRequiredView(source, R.id.tv_apply_install_date, "field 'tv_apply_install_date' and method 'OnCLick'");
    target.tv_apply_install_date = Utils.castView(view, R.id.tv_apply_install_date, "field 'tv_apply_install_date'", TextView.class);
    installDateView = view;
    // The listener forwards each accepted click to doClick, and OnCLick tells the four sources
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_install_time, "field 'tv_apply_install_time' and method 'OnCLick'");
    target.tv_apply_install_time = Utils.castView(view, R.id.tv_apply_install_time, "field 'tv_apply_install_time'", TextView.class);
    installTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_sent_date, "field 'tv_apply_sent_date' and method 'OnCLick'");
    target.tv_apply_sent_date = Utils.castView(view, R.id.tv_apply_sent_date, "field 'tv_apply_sent_date'", TextView.class);
    sentDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_receiving_time, "field 'tv_apply_receiving_time' and method 'OnCLick'");
    target.tv_apply_receiving_time = Utils.castView(view, R.id.tv_apply_receiving_time, "field 'tv_apply_receiving_time'", TextView.class);
    receivingTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCLick(p0);
      }
    });
    // The confirm view gets only a click listener and no field, so the activity never holds it.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'OnCLick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCLick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InstallChangeActivity target = this.target;
    // Guards against a second unbind, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_title = null;
    target.ll_lable_date = null;
    target.ll_lable_time = null;
    target.tv_apply_install_date = null;
    target.tv_apply_install_time = null;
    target.tv_apply_sent_date = null;
    target.tv_apply_receiving_time = null;

    // Listeners are removed before the references are dropped, so the anonymous listeners, which
    // capture the activity, no longer link the views to it.
    installDateView.setOnClickListener(null);
    installDateView = null;
    installTimeView.setOnClickListener(null);
    installTimeView = null;
    sentDateView.setOnClickListener(null);
    sentDateView = null;
    receivingTimeView.setOnClickListener(null);
    receivingTimeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
