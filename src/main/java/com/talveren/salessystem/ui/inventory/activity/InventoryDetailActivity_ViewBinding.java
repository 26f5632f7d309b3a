/*
 * Connects an InventoryDetailActivity's view fields to the views in its layout and later clears
 * them. A constructor looks up nine views by id under a root view and stores them on the activity,
 * and unbind drops those references along with the stored target. Construction comes before
 * unbind, and unbind works only once per instance.
 */
package com.talveren.salessystem.ui.inventory.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveren.salessystem.R;

public class InventoryDetailActivity_ViewBinding implements Unbinder {
  private InventoryDetailActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or the lookups find nothing.
   */
  public InventoryDetailActivity_ViewBinding(InventoryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InventoryDetailActivity_ViewBinding(InventoryDetailActivity target, View source) {
    this.target = target;

    // The description string in each lookup names the field in the error raised when a required
    // view is absent or is not of the given class.
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code_activity_inventory_detail, "field 'mTvCode'", TextView.class);
    target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time_activity_inventory_detail, "field 'mTvCreateTime'", TextView.class);
    target.mTvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time_activity_inventory_detail, "field 'mTvUpdateTime'", TextView.class);
    target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name_activity_inventory_detail, "field 'mTvStoreName'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type_activity_inventory_detail, "field 'mTvType'", TextView.class);
    target.mTvRelation = Utils.findRequiredViewAsType(source, R.id.tv_relation_activity_inventory_detail, "field 'mTvRelation'", TextView.class);
    target.mTvUserNid = Utils.findRequiredViewAsType(source, R.id.tv_user_nid_activity_inventory_detail, "field 'mTvUserNid'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark_activity_inventory_detail, "field 'mTvRemark'", TextView.class);
    target.mRvProductDetail = Utils.findRequiredViewAsType(source, R.id.rv_product_detail_activity_inventory_detail, "field 'mRvProductDetail'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InventoryDetailActivity target = this.target;
    // A second call finds the target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCode = null;
    target.mTvCreateTime = null;
    target.mTvUpdateTime = null;
    target.mTvStoreName = null;
    target.mTvType = null;
    target.mTvRelation = null;
    target.mTvUserNid = null;
    target.mTvRemark = null;
    target.mRvProductDetail = null;
  }
}
