/*
 * Finds the recycler view and refresh layout under the given root and stores them in the
 * fragment's fields, throwing if either is absent. unbind clears them and may be called only once.
 */
package com.talveren.salessystem.ui.outstock.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveren.salessystem.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OutstockFinishFragment_ViewBinding implements Unbinder {
  private OutstockFinishFragment target;

  @UiThread
  public OutstockFinishFragment_ViewBinding(OutstockFinishFragment target, View source) {
    this.target = target;

    target.srl_instock_finish = Utils.findRequiredViewAsType(source, R.id.srl_instock_finish, "field 'srl_instock_finish'", SmartRefreshLayout.class);
    target.mRv_instock_finish = Utils.findRequiredViewAsType(source, R.id.mrv_instock_finish, "field 'mRv_instock_finish'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutstockFinishFragment target = this.target;
    // Because target is nulled on the first unbind, a repeated call throws here instead of
    // clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_instock_finish = null;
    target.mRv_instock_finish = null;
  }
}
