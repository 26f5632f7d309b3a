/*
 * Connects the detail activity's view fields to views in its layout and later releases them. The
 * one-argument constructor looks the views up in the activity's window decor view, and the
 * two-argument constructor assigns each of the 25 fields by id with a type check. Binding
 * therefore has to happen after the activity's content view is set, or the required lookups fail.
 * unbind clears the stored target first and then nulls every bound field, and a second call
 * throws.
 */
package com.talveren.salessystem.ui.instock.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.talveren.salessystem.R;
import com.evralio.library_base.widget.TitleBar;

public class InStockDetailActivityNew_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private InStockDetailActivityNew target;

  @UiThread
  public InStockDetailActivityNew_ViewBinding(InStockDetailActivityNew target) {
    // Uses the window decor view as the root, so any view inside the activity's content can be
    // found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InStockDetailActivityNew_ViewBinding(InStockDetailActivityNew target, View source) {
    // The target is stored before the lookups so that unbind can later reach the same activity.
    this.target = target;

    // Each required lookup fails if the id is absent or the view has a different type, and the
    // quoted field name identifies which binding failed.
    target.mTbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title_activity_in_stock_detail, "field 'mTbTitle'", TitleBar.class);
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code_activity_in_stock_detail, "field 'mTvCode'", TextView.class);
    target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time_activity_in_stock_detail, "field 'mTvCreateTime'", TextView.class);
    target.mTvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_delivery_time_activity_in_stock_detail, "field 'mTvDeliveryTime'", TextView.class);
    target.mLlDeliveryTime = Utils.findRequiredViewAsType(source, R.id.ll_delivery_time_activity_in_stock_detail, "field 'mLlDeliveryTime'", LinearLayout.class);
    // The mTvCreateTimeLeft field is bound to the update-time-left id, matching the annotation on
    // the activity field.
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
    target.mRvProductDetail = Utils.findRequiredViewAsType(source, R.id.rv_product_detail_activity_in_stock_detail, "field 'mRvProductDetail'", RecyclerView.class);
    target.llProductInfo = Utils.findRequiredViewAsType(source, R.id.ll_product_info, "field 'llProductInfo'", LinearLayout.class);
    target.tab_inStock_detail = Utils.findRequiredViewAsType(source, R.id.tab_inStock_detail, "field 'tab_inStock_detail'", SlidingTabLayout.class);
    target.vp_inStock_detail = Utils.findRequiredViewAsType(source, R.id.vp_inStock_detail, "field 'vp_inStock_detail'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the activity's views are released.
    InStockDetailActivityNew target = this.target;
    // A null target means unbind already ran, so a second call throws IllegalStateException
    // instead of doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference first makes any later unbind call fail fast.
    this.target = null;

    // Nulling each field lets the views be released, and any activity code that touches them after
    // this point sees null.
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
    target.llProductInfo = null;
    target.tab_inStock_detail = null;
    target.vp_inStock_detail = null;
  }
}
