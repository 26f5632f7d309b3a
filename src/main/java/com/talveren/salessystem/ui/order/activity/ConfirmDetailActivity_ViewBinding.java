/*
 * Attaches the views of the order-detail layout to fields of ConfirmDetailActivity and routes
 * clicks on four of them to the activity's onClick, then undoes both in unbind. The one-argument
 * constructor passes the window's decor view to the two-argument one, which looks up each id under
 * that root and casts it to the field's type. A missing id or a wrong type fails the lookup with
 * the quoted field description. The four clickable views are kept in private fields so unbind can
 * detach their listeners, and unbind works once per binding.
 */
package com.talveren.salessystem.ui.order.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talveren.salessystem.R;
import com.evralio.library_base.widget.TitleBar;
import com.ruffian.library.widget.RTextView;

public class ConfirmDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; set to null by unbind, which marks the binding
   * as already cleared.
   */
  private ConfirmDetailActivity target;

  /**
   * These four views carry click listeners and are kept only so unbind can remove those listeners
   * again.
   */
  private View labelRightView;
  private View progressInfoView;
  private View showGoodsView;
  private View oneMoreView;

  @UiThread
  public ConfirmDetailActivity_ViewBinding(ConfirmDetailActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content view
    // can be found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmDetailActivity_ViewBinding(final ConfirmDetailActivity target, View source) {
    this.target = target;

    target.tb_confirm_detail = Utils.findRequiredViewAsType(source, R.id.tb_confirm_detail, "field 'tb_confirm_detail'", TitleBar.class);
    target.rtv_order_type = Utils.findRequiredViewAsType(source, R.id.rtv_order_type, "field 'rtv_order_type'", RTextView.class);
    target.mTvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id_order_detail, "field 'mTvOrderId'", TextView.class);
    target.mTvGuider = Utils.findRequiredViewAsType(source, R.id.tv_guider_order_detail, "field 'mTvGuider'", TextView.class);
    target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time_order_detail, "field 'mTvCreateTime'", TextView.class);
    target.mTvPreAmount = Utils.findRequiredViewAsType(source, R.id.tv_pre_amount_order_detail, "field 'mTvPreAmount'", TextView.class);
    target.mTvDiscountsAmount = Utils.findRequiredViewAsType(source, R.id.tv_discounts_amount_order_detail, "field 'mTvDiscountsAmount'", TextView.class);
    target.mTvRealAmount = Utils.findRequiredViewAsType(source, R.id.tv_real_amount_order_detail, "field 'mTvRealAmount'", TextView.class);
    target.mTvIncomeAmount = Utils.findRequiredViewAsType(source, R.id.tv_income_amount_order_detail, "field 'mTvIncomeAmount'", TextView.class);
    target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type_order_detail, "field 'mTvPayType'", TextView.class);
    target.mTvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customerName, "field 'mTvCustomerName'", TextView.class);
    target.mTvCustomerPhone = Utils.findRequiredViewAsType(source, R.id.tv_customerPhone, "field 'mTvCustomerPhone'", TextView.class);
    target.mTvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'mTvReceiver'", TextView.class);
    target.mTvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_deliveryTime, "field 'mTvDeliveryTime'", TextView.class);
    target.mTvInstallationTime = Utils.findRequiredViewAsType(source, R.id.tv_installationTime, "field 'mTvInstallationTime'", TextView.class);
    target.mTvReceiverAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiverAddress, "field 'mTvReceiverAddress'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark_order_detail, "field 'mTvRemark'", TextView.class);
    target.mRvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product_order_detail, "field 'mRvProduct'", RecyclerView.class);
    // Reused for each clickable view: findRequiredView fetches it, castView types it for the
    // activity field, and the same instance then gets the listener and is stored for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_label_right, "field 'iv_label_right' and method 'onClick'");
    target.iv_label_right = Utils.castView(view, R.id.iv_label_right, "field 'iv_label_right'", ImageView.class);
    labelRightView = view;
    // The debouncing listener filters rapid repeat clicks before it calls doClick, so one fast
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners call the same onClick, so that method must tell the views apart by
        // the id of v.
        target.onClick(v);
      }
    });
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_progress_info, "field 'iv_progress_info' and method 'onClick'");
    target.iv_progress_info = Utils.castView(view, R.id.iv_progress_info, "field 'iv_progress_info'", ImageView.class);
    progressInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_progress_info = Utils.findRequiredViewAsType(source, R.id.ll_progress_info, "field 'll_progress_info'", LinearLayout.class);
    target.tv_progress_name = Utils.findRequiredViewAsType(source, R.id.tv_progress_name, "field 'tv_progress_name'", TextView.class);
    target.tv_progress_id = Utils.findRequiredViewAsType(source, R.id.tv_progress_id, "field 'tv_progress_id'", TextView.class);
    target.tv_real_pay = Utils.findRequiredViewAsType(source, R.id.tv_real_pay, "field 'tv_real_pay'", TextView.class);
    target.tv_total_goods = Utils.findRequiredViewAsType(source, R.id.tv_total_goods, "field 'tv_total_goods'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rtv_show_goods, "field 'rtv_show_goods' and method 'onClick'");
    target.rtv_show_goods = Utils.castView(view, R.id.rtv_show_goods, "field 'rtv_show_goods'", RTextView.class);
    showGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only the click is bound here: no activity field receives this view, and oneMoreView is its
    // only reference.
    view = Utils.findRequiredView(source, R.id.rtv_one_more, "method 'onClick'");
    oneMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the activity reachable for clearing its fields after this.target has been
    // set to null.
    ConfirmDetailActivity target = this.target;
    // A second call finds target already null and throws, so unbind must not be called twice on
    // one binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the activity's references to the views once the binding is
    // torn down.
    target.tb_confirm_detail = null;
    target.rtv_order_type = null;
    target.mTvOrderId = null;
    target.mTvGuider = null;
    target.mTvCreateTime = null;
    target.mTvPreAmount = null;
    target.mTvDiscountsAmount = null;
    target.mTvRealAmount = null;
    target.mTvIncomeAmount = null;
    target.mTvPayType = null;
    target.mTvCustomerName = null;
    target.mTvCustomerPhone = null;
    target.mTvReceiver = null;
    target.mTvDeliveryTime = null;
    target.mTvInstallationTime = null;
    target.mTvReceiverAddress = null;
    target.mTvRemark = null;
    target.mRvProduct = null;
    target.iv_label_right = null;
    target.iv_status = null;
    target.tv_status = null;
    target.iv_progress_info = null;
    target.ll_progress_info = null;
    target.tv_progress_name = null;
    target.tv_progress_id = null;
    target.tv_real_pay = null;
    target.tv_total_goods = null;
    target.rtv_show_goods = null;

    // Each listener captures target, so removing it stops the views from keeping the activity
    // reachable; the stored view is then dropped as well.
    labelRightView.setOnClickListener(null);
    labelRightView = null;
    progressInfoView.setOnClickListener(null);
    progressInfoView = null;
    showGoodsView.setOnClickListener(null);
    showGoodsView = null;
    oneMoreView.setOnClickListener(null);
    oneMoreView = null;
  }
}
