/*
 * Binds the two views InventoryFinishStockFragment needs from its layout and clears them again on
 * unbind.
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

public class InventoryFinishStockFragment_ViewBinding implements Unbinder {
  private InventoryFinishStockFragment target;

  @UiThread
  public InventoryFinishStockFragment_ViewBinding(InventoryFinishStockFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when a view is missing or of another type, so the layout must
    // contain both ids with these view classes.
    target.srl_instock_finish = Utils.findRequiredViewAsType(source, R.id.srl_instock_finish, "field 'srl_instock_finish'", SmartRefreshLayout.class);
    target.mRv_instock_finish = Utils.findRequiredViewAsType(source, R.id.mrv_instock_finish, "field 'mRv_instock_finish'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryFinishStockFragment target = this.target;
    // A second unbind throws because the first one nulled target; after the check, the fragment's
    // view fields are set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_instock_finish = null;
    target.mRv_instock_finish = null;
  }
}
