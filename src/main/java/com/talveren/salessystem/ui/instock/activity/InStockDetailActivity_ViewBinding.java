/*
 * Looks up each view field of an InStockDetailActivity in a view tree and assigns it, then clears
 * all of them again on unbind. The one-argument constructor searches the activity window's decor
 * view. The two-argument one searches any root it is given, so the same lookup serves both. Each
 * lookup requires the view to exist with the expected class, so a layout missing one of these ids,
 * or holding another widget type, fails while binding rather than on first use. Calls must come in
 * order: construct once, then unbind once.
 */
package com.talveren.salessystem.ui.instock.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveren.salessystem.R;
import com.evralio.library_base.widget.TitleBar;

public class InStockDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind; a null value marks the bindings as already
     * cleared.
     */
    private InStockDetailActivity target;

    @UiThread
    public InStockDetailActivity_ViewBinding(InStockDetailActivity target) {
        // Delegates with the window's decor view as root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InStockDetailActivity_ViewBinding(InStockDetailActivity target, View source) {
        this.target = target;

        // Each assignment passes the field name as a description for the error raised when the id
        // is absent or the view has another type. Field, id and class must stay in step with the
        // layout.
        target.mTbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title_activity_in_stock_detail, "field 'mTbTitle'", TitleBar.class);
        target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code_activity_in_stock_detail, "field 'mTvCode'", TextView.class);
        target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time_activity_in_stock_detail, "field 'mTvCreateTime'", TextView.class);
        target.mTvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_delivery_time_activity_in_stock_detail, "field 'mTvDeliveryTime'", TextView.class);
        target.mLlDeliveryTime = Utils.findRequiredViewAsType(source, R.id.ll_delivery_time_activity_in_stock_detail, "field 'mLlDeliveryTime'", LinearLayout.class);
        target.mTvCreateTimeLeft = Utils.findRequiredViewAsType(source, R.id.tv_update_time_left_activity_in_stock_detail, "field 'mTvCreateTimeLeft'", TextView.class);
        target.mTvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time_activity_in_stock_detail, "field 'mTvUpdateTime'", TextView.class);
        target.mTvStoreNameLeft = Utils.findRequiredViewAsType(source, R.id.tv_store_name_left_activity_in_stock_detail, "field 'mTvStoreNameLeft'", TextView.class);
        target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name_activity_in_stock_detail, "field 'mTvStoreName'", TextView.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type_activity_in_stock_detail, "field 'mTvType'", TextView.class);
        target.mTvFromOrder = Utils.findRequiredViewAsType(source, R.id.tv_from_order_activity_in_stock_detail, "field 'mTvFromOrder'", TextView.class);
        target.mLlFromOrder = Utils.findRequiredViewAsType(source, R.id.ll_from_order_activity_in_stock_detail, "field 'mLlFromOrder'", LinearLayout.class);
        target.mTvRelation = Utils.findRequiredViewAsType(source, R.id.tv_relation_activity_in_stock_detail, "field 'mTvRelation'", TextView.class);
        target.mTvReceiverName = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name_activity_in_stock_detail, "field 'mTvReceiverName'", TextView.class);
        target.mLlReceiverName = Utils.findRequiredViewAsType(source, R.id.ll_receiver_name_activity_in_stock_detail, "field 'mLlReceiverName'", LinearLayout.class);
        target.mTvReceiverMobile = Utils.findRequiredViewAsType(source, R.id.tv_receiver_mobile_activity_in_stock_detail, "field 'mTvReceiverMobile'", TextView.class);
        target.mLlReceiverMobile = Utils.findRequiredViewAsType(source, R.id.ll_receiver_mobile_activity_in_stock_detail, "field 'mLlReceiverMobile'", LinearLayout.class);
        target.mTvReceiverAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiver_address_activity_in_stock_detail, "field 'mTvReceiverAddress'", TextView.class);
        target.mLlReceiverAddress = Utils.findRequiredViewAsType(source, R.id.ll_receiver_address_activity_in_stock_detail, "field 'mLlReceiverAddress'", LinearLayout.class);
        target.mTvUserNid = Utils.findRequiredViewAsType(source, R.id.tv_user_nid_activity_in_stock_detail, "field 'mTvUserNid'", TextView.class);
        target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark_activity_in_stock_detail, "field 'mTvRemark'", TextView.class);
        // The RecyclerView is only looked up here; its adapter and layout manager are not set by
        // this binding.
        target.mRvProductDetail = Utils.findRequiredViewAsType(source, R.id.rv_product_detail_activity_in_stock_detail, "field 'mRvProductDetail'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before the field is cleared, so the nulling below still
        // reaches the activity.
        InStockDetailActivity target = this.target;
        // A second unbind throws instead of doing nothing, because the first call already set
        // target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping each view reference stops the activity from holding the view tree after unbind;
        // any later read of these fields yields null.
        target.mTbTitle = null;
        target.mTvCode = null;
        target.mTvCreateTime = null;
        target.mTvDeliveryTime = null;
        target.mLlDeliveryTime = null;
        target.mTvCreateTimeLeft = null;
        target.mTvUpdateTime = null;
        target.mTvStoreNameLeft = null;
        target.mTvStoreName = null;
        target.mTvType = null;
        target.mTvFromOrder = null;
        target.mLlFromOrder = null;
        target.mTvRelation = null;
        target.mTvReceiverName = null;
        target.mLlReceiverName = null;
        target.mTvReceiverMobile = null;
        target.mLlReceiverMobile = null;
        target.mTvReceiverAddress = null;
        target.mLlReceiverAddress = null;
        target.mTvUserNid = null;
        target.mTvRemark = null;
        target.mRvProductDetail = null;
    }
}
