/*
 * Connects the activity_confirm_detail layout to typed Java references. The inflate overloads
 * build the view tree from the layout resource and hand its root to bind. bind looks up each
 * required child by resource ID, stops at the first one it cannot find, and otherwise passes all
 * of them to the private constructor. The resulting object holds only final references set once in
 * that constructor, so callers read views through its public fields and reach the tree through
 * getRoot. Every lookup must succeed; a missing ID ends in a NullPointerException that names it.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;
import com.evralio.library_base.widget.TitleBar;
import com.ruffian.library.widget.RTextView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Instances come only
 * from bind, because the constructor is private.
 */
public final class ActivityConfirmDetailBinding implements ViewBinding {
  /**
   * The top of the inflated tree, kept private and exposed only through getRoot. bind casts the
   * view it is given to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below refers to one view that bind found under its matching R.id entry. All
   * are final and marked non-null, which bind upholds by refusing to build the object if any
   * lookup returns null.
   */
  @NonNull
  public final ImageView ivLabelRight;

  @NonNull
  public final ImageView ivProgressInfo;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llProgressId;

  @NonNull
  public final LinearLayout llProgressInfo;

  @NonNull
  public final LinearLayout llProgressName;

  @NonNull
  public final RelativeLayout rlProgressInfo;

  @NonNull
  public final RTextView rtvOneMore;

  @NonNull
  public final RTextView rtvOrderType;

  @NonNull
  public final RTextView rtvShowGoods;

  /**
   * Only the reference is held here; this class sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView rvProductOrderDetail;

  /**
   * TitleBar comes from a separate widget library, yet bind finds it the same way as the platform
   * views.
   */
  @NonNull
  public final TitleBar tbConfirmDetail;

  @NonNull
  public final TextView tvCreateTimeOrderDetail;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerPhone;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvDiscountsAmountOrderDetail;

  @NonNull
  public final TextView tvGuiderOrderDetail;

  @NonNull
  public final TextView tvIncomeAmountOrderDetail;

  @NonNull
  public final TextView tvInstallationTime;

  @NonNull
  public final TextView tvLabelOrderPerson;

  @NonNull
  public final TextView tvLabelOrderTime;

  @NonNull
  public final TextView tvOrderIdOrderDetail;

  @NonNull
  public final TextView tvPayTypeOrderDetail;

  @NonNull
  public final TextView tvPreAmountOrderDetail;

  @NonNull
  public final TextView tvProgressId;

  @NonNull
  public final TextView tvProgressName;

  @NonNull
  public final TextView tvRealAmountOrderDetail;

  @NonNull
  public final TextView tvRealPay;

  @NonNull
  public final TextView tvReceiver;

  @NonNull
  public final TextView tvReceiverAddress;

  @NonNull
  public final TextView tvRemarkOrderDetail;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotalGoods;

  /**
   * Private so that every instance passes through bind's null checks. It only copies references
   * and performs no lookup, so the argument order must match the parameter list exactly, as the
   * call in bind does.
   */
  private ActivityConfirmDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLabelRight,
      @NonNull ImageView ivProgressInfo, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llProgressId, @NonNull LinearLayout llProgressInfo,
      @NonNull LinearLayout llProgressName, @NonNull RelativeLayout rlProgressInfo,
      @NonNull RTextView rtvOneMore, @NonNull RTextView rtvOrderType,
      @NonNull RTextView rtvShowGoods, @NonNull RecyclerView rvProductOrderDetail,
      @NonNull TitleBar tbConfirmDetail, @NonNull TextView tvCreateTimeOrderDetail,
      @NonNull TextView tvCustomerName, @NonNull TextView tvCustomerPhone,
      @NonNull TextView tvDeliveryTime, @NonNull TextView tvDiscountsAmountOrderDetail,
      @NonNull TextView tvGuiderOrderDetail, @NonNull TextView tvIncomeAmountOrderDetail,
      @NonNull TextView tvInstallationTime, @NonNull TextView tvLabelOrderPerson,
      @NonNull TextView tvLabelOrderTime, @NonNull TextView tvOrderIdOrderDetail,
      @NonNull TextView tvPayTypeOrderDetail, @NonNull TextView tvPreAmountOrderDetail,
      @NonNull TextView tvProgressId, @NonNull TextView tvProgressName,
      @NonNull TextView tvRealAmountOrderDetail, @NonNull TextView tvRealPay,
      @NonNull TextView tvReceiver, @NonNull TextView tvReceiverAddress,
      @NonNull TextView tvRemarkOrderDetail, @NonNull TextView tvStatus,
      @NonNull TextView tvTotalGoods) {
    this.rootView = rootView;
    this.ivLabelRight = ivLabelRight;
    this.ivProgressInfo = ivProgressInfo;
    this.ivStatus = ivStatus;
    this.llProgressId = llProgressId;
    this.llProgressInfo = llProgressInfo;
    this.llProgressName = llProgressName;
    this.rlProgressInfo = rlProgressInfo;
    this.rtvOneMore = rtvOneMore;
    this.rtvOrderType = rtvOrderType;
    this.rtvShowGoods = rtvShowGoods;
    this.rvProductOrderDetail = rvProductOrderDetail;
    this.tbConfirmDetail = tbConfirmDetail;
    this.tvCreateTimeOrderDetail = tvCreateTimeOrderDetail;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerPhone = tvCustomerPhone;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvDiscountsAmountOrderDetail = tvDiscountsAmountOrderDetail;
    this.tvGuiderOrderDetail = tvGuiderOrderDetail;
    this.tvIncomeAmountOrderDetail = tvIncomeAmountOrderDetail;
    this.tvInstallationTime = tvInstallationTime;
    this.tvLabelOrderPerson = tvLabelOrderPerson;
    this.tvLabelOrderTime = tvLabelOrderTime;
    this.tvOrderIdOrderDetail = tvOrderIdOrderDetail;
    this.tvPayTypeOrderDetail = tvPayTypeOrderDetail;
    this.tvPreAmountOrderDetail = tvPreAmountOrderDetail;
    this.tvProgressId = tvProgressId;
    this.tvProgressName = tvProgressName;
    this.tvRealAmountOrderDetail = tvRealAmountOrderDetail;
    this.tvRealPay = tvRealPay;
    this.tvReceiver = tvReceiver;
    this.tvReceiverAddress = tvReceiverAddress;
    this.tvRemarkOrderDetail = tvRemarkOrderDetail;
    this.tvStatus = tvStatus;
    this.tvTotalGoods = tvTotalGoods;
  }

  /**
   * Returns the stored root itself, so changes made through it reach the same views the fields
   * point to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment. The root then gets no layout params
   * from a parent, so a caller who needs them must use the three-argument form.
   */
  @NonNull
  public static ActivityConfirmDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; attaching is a separate step afterwards.
   * Passing true with a null parent fails with a NullPointerException at addView, since nothing
   * checks parent first.
   */
  @NonNull
  public static ActivityConfirmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here rather than attachToParent matters. With true, LayoutInflater would
    // return the parent instead of the layout's root, and bind would then search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_confirm_detail, parent, false);
    if (attachToParent) {
      // Added only after inflation, so root is still the layout's own top view when it reaches
      // bind.
      parent.addView(root);
    }
    // Binding runs after attaching. If bind throws on a missing view, the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout and never inflates anything itself.
   */
  @NonNull
  public static ActivityConfirmDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a failed lookup it still names that view,
    // which the code after the block uses for the error message.
    int id;
    // Labeled block that gives all failed lookups a single exit. Each null check breaks out to the
    // shared error path, while success returns from inside, so control reaches the code after the
    // block only on failure.
    missingId: {
      id = R.id.iv_label_right;
      // findChildViewById returns null when no view with the ID exists under the root. The result
      // is cast to the declared type on assignment, so a view of another type under this ID throws
      // ClassCastException instead of taking the missing-ID path.
      ImageView ivLabelRight = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelRight == null) {
        break missingId;
      }

      id = R.id.iv_progress_info;
      // Lookups run in a fixed order and stop at the first miss. For example, if iv_label_right is
      // found but iv_progress_info is not, id equals R.id.iv_progress_info when the break runs,
      // and later views are never searched. Only the first missing view is reported.
      ImageView ivProgressInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressInfo == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_progress_id;
      LinearLayout llProgressId = ViewBindings.findChildViewById(rootView, id);
      if (llProgressId == null) {
        break missingId;
      }

      id = R.id.ll_progress_info;
      LinearLayout llProgressInfo = ViewBindings.findChildViewById(rootView, id);
      if (llProgressInfo == null) {
        break missingId;
      }

      id = R.id.ll_progress_name;
      LinearLayout llProgressName = ViewBindings.findChildViewById(rootView, id);
      if (llProgressName == null) {
        break missingId;
      }

      id = R.id.rl_progress_info;
      RelativeLayout rlProgressInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlProgressInfo == null) {
        break missingId;
      }

      id = R.id.rtv_one_more;
      RTextView rtvOneMore = ViewBindings.findChildViewById(rootView, id);
      if (rtvOneMore == null) {
        break missingId;
      }

      id = R.id.rtv_order_type;
      RTextView rtvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (rtvOrderType == null) {
        break missingId;
      }

      id = R.id.rtv_show_goods;
      RTextView rtvShowGoods = ViewBindings.findChildViewById(rootView, id);
      if (rtvShowGoods == null) {
        break missingId;
      }

      id = R.id.rv_product_order_detail;
      RecyclerView rvProductOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvProductOrderDetail == null) {
        break missingId;
      }

      id = R.id.tb_confirm_detail;
      TitleBar tbConfirmDetail = ViewBindings.findChildViewById(rootView, id);
      if (tbConfirmDetail == null) {
        break missingId;
      }

      id = R.id.tv_create_time_order_detail;
      TextView tvCreateTimeOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTimeOrderDetail == null) {
        break missingId;
      }

      // Some IDs mix camelCase and underscores, as in tv_customerName. Field names use one style,
      // but each R.id constant must match the layout's ID exactly.
      id = R.id.tv_customerName;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_customerPhone;
      TextView tvCustomerPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerPhone == null) {
        break missingId;
      }

      id = R.id.tv_deliveryTime;
      TextView tvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tv_discounts_amount_order_detail;
      TextView tvDiscountsAmountOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountsAmountOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_guider_order_detail;
      TextView tvGuiderOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGuiderOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_income_amount_order_detail;
      TextView tvIncomeAmountOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeAmountOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_installationTime;
      TextView tvInstallationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallationTime == null) {
        break missingId;
      }

      id = R.id.tv_label_order_person;
      TextView tvLabelOrderPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelOrderPerson == null) {
        break missingId;
      }

      id = R.id.tv_label_order_time;
      TextView tvLabelOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_id_order_detail;
      TextView tvOrderIdOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderIdOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_order_detail;
      TextView tvPayTypeOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_pre_amount_order_detail;
      TextView tvPreAmountOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPreAmountOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_progress_id;
      TextView tvProgressId = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressId == null) {
        break missingId;
      }

      id = R.id.tv_progress_name;
      TextView tvProgressName = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressName == null) {
        break missingId;
      }

      id = R.id.tv_real_amount_order_detail;
      TextView tvRealAmountOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRealAmountOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_real_pay;
      TextView tvRealPay = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPay == null) {
        break missingId;
      }

      id = R.id.tv_receiver;
      TextView tvReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiver == null) {
        break missingId;
      }

      id = R.id.tv_receiverAddress;
      TextView tvReceiverAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverAddress == null) {
        break missingId;
      }

      id = R.id.tv_remark_order_detail;
      TextView tvRemarkOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_total_goods;
      TextView tvTotalGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalGoods == null) {
        break missingId;
      }

      // Reached only when all 34 lookups found a view. The root cast happens last, so a root that
      // is not a LinearLayout throws ClassCastException only after every child was found.
      return new ActivityConfirmDetailBinding((LinearLayout) rootView, ivLabelRight,
          ivProgressInfo, ivStatus, llProgressId, llProgressInfo, llProgressName, rlProgressInfo,
          rtvOneMore, rtvOrderType, rtvShowGoods, rvProductOrderDetail, tbConfirmDetail,
          tvCreateTimeOrderDetail, tvCustomerName, tvCustomerPhone, tvDeliveryTime,
          tvDiscountsAmountOrderDetail, tvGuiderOrderDetail, tvIncomeAmountOrderDetail,
          tvInstallationTime, tvLabelOrderPerson, tvLabelOrderTime, tvOrderIdOrderDetail,
          tvPayTypeOrderDetail, tvPreAmountOrderDetail, tvProgressId, tvProgressName,
          tvRealAmountOrderDetail, tvRealPay, tvReceiver, tvReceiverAddress, tvRemarkOrderDetail,
          tvStatus, tvTotalGoods);
    }
    // getResourceName turns the numeric ID into its full name in package:type/entry form, so the
    // message names the view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown even though nothing was dereferenced; it signals that the layout lacks a view bind
    // requires. No partly built binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
