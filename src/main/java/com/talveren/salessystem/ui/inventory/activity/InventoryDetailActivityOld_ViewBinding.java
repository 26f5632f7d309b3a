/*
 * Binds the detail activity's views: each constructor looks up every id under a root view and
 * writes the result into the activity's public fields. unbind() clears those fields and the stored
 * target. The one-argument constructor searches the whole window, so the layout must already be
 * set.
 */
package com.talveren.salessystem.ui.inventory.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveren.salessystem.R;

public class InventoryDetailActivityOld_ViewBinding implements Unbinder {
	/**
	 * Kept until unbind(); a null value means the bindings have already been cleared.
	 */
	private InventoryDetailActivityOld target;

	@UiThread
	public InventoryDetailActivityOld_ViewBinding(InventoryDetailActivityOld target) {
		// Uses the window's decor view as the root, so any view in the activity's layout can be
		// found.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public InventoryDetailActivityOld_ViewBinding(InventoryDetailActivityOld target, View source) {
		this.target = target;

		// The quoted field name only labels the error that findRequiredViewAsType raises when the
		// id is missing or has another view type.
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
	@CallSuper
	public void unbind() {
		InventoryDetailActivityOld target = this.target;
		// A second unbind() call fails here instead of clearing the fields again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// The target is dropped first, so this binder cannot touch the activity again.
		this.target = null;

		// Clearing the fields drops the view references; activity code that reads them after this
		// point gets null.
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
