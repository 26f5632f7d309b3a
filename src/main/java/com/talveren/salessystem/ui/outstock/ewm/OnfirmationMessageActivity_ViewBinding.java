/*
 * Connects an OnfirmationMessageActivity to its layout by filling its list, title bar and
 * finish-button fields and sending taps on the finish and continue-scan buttons to its onClick.
 * unbind later undoes this, and a second call to unbind throws.
 */
package com.talveren.salessystem.ui.outstock.ewm;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talveren.salessystem.R;
import com.evralio.library_base.widget.TitleBar;

public class OnfirmationMessageActivity_ViewBinding implements Unbinder {
  private OnfirmationMessageActivity target;

  private View viewAccomplish;

  private View viewContinueScan;

  @UiThread
  public OnfirmationMessageActivity_ViewBinding(OnfirmationMessageActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnfirmationMessageActivity_ViewBinding(final OnfirmationMessageActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_onfirmation, "field 'mRecyclerView'", RecyclerView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.tb_onfir_put_title, "field 'mTitleBar'", TitleBar.class);
    // findRequiredView throws if the id is absent instead of leaving a null field. The view is
    // also kept in viewAccomplish so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_ewm_accomplish, "field 'mBtmEwmFinish' and method 'onClick'");
    target.mBtmEwmFinish = Utils.castView(view, R.id.btn_ewm_accomplish, "field 'mBtmEwmFinish'", Button.class);
    viewAccomplish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This button has no field on the activity, so viewContinueScan is the only reference unbind
    // has for detaching its listener.
    view = Utils.findRequiredView(source, R.id.but_continue_scan_onfirmaiton, "method 'onClick'");
    viewContinueScan = view;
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
    OnfirmationMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTitleBar = null;
    target.mBtmEwmFinish = null;

    viewAccomplish.setOnClickListener(null);
    viewAccomplish = null;
    viewContinueScan.setOnClickListener(null);
    viewContinueScan = null;
  }
}
