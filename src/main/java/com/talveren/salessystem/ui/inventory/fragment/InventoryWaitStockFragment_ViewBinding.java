/*
 * Binds the refresh layout and list that InventoryWaitStockFragment uses, under the same ids as
 * the finished-list fragment, and clears them on unbind.
 */
package com.talveren.salessystem.ui.inventory.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveren.salessystem.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class InventoryWaitStockFragment_ViewBinding implements Unbinder {
  private InventoryWaitStockFragment target;

  @UiThread
  public InventoryWaitStockFragment_ViewBinding(InventoryWaitStockFragment target, View source) {
    this.target = target;

    // Both views are required; a missing id or a view of another type makes binding fail.
    target.srl_instock_finish = Utils.findRequiredViewAsType(source, R.id.srl_instock_finish, "field 'srl_instock_finish'", SmartRefreshLayout.class);
    target.mRv_instock_finish = Utils.findRequiredViewAsType(source, R.id.mrv_instock_finish, "field 'mRv_instock_finish'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryWaitStockFragment target = this.target;
    // Unbinding twice throws, since the first call nulls target before clearing the fragment's
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_instock_finish = null;
    target.mRv_instock_finish = null;
  }
}
