/*
 * Holds typed references to the views of the activity_confirm_billing layout, so callers can reach
 * each widget without repeating lookups. Callers get an instance from inflate, which builds the
 * layout and passes its root to bind, or from bind alone when the view tree already exists. bind
 * looks up every required ID under the root in a fixed order and stops at the first one it cannot
 * find, throwing a NullPointerException that names that resource. If every lookup succeeds, it
 * passes all the views to the private constructor, so each public field of a built instance is
 * non-null and final.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.MaxRecyclerView;
import com.evralio.library_base.widget.TitleBar;

/**
 * Implements ViewBinding so that generic code can reach the inflated tree through getRoot without
 * knowing the layout's concrete fields.
 */
public final class ActivityConfirmBillingBinding implements ViewBinding {
  /**
   * The top-level view of the layout, returned by getRoot; bind fills it with the same object that
   * also goes into llParent.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain TextView even though its name has an et prefix, so only TextView methods
   * are available on it without a cast.
   */
  @NonNull
  public final TextView etPhone;

  /**
   * Typed as EditText, so callers can read or change the text the user enters here.
   */
  @NonNull
  public final EditText etRealPrice;

  @NonNull
  public final TextView etUserName;

  @NonNull
  public final ImageView ivAddShop;

  @NonNull
  public final LinearLayout llAddProjectInfo;

  @NonNull
  public final LinearLayout llAddUserInfo;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final LinearLayout llLabelPay;

  @NonNull
  public final LinearLayout llLabelRealPrice;

  /**
   * Not looked up by ID: bind casts the root view itself into this field, so it is always the same
   * object as rootView.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final RelativeLayout rlProgressInfo;

  /**
   * Uses the app's own MaxRecyclerView class rather than the stock RecyclerView, so the layout XML
   * must declare that exact class at rv_order_shop.
   */
  @NonNull
  public final MaxRecyclerView rvOrderShop;

  @NonNull
  public final NestedScrollView svParent;

  /**
   * A TitleBar from the evralio base library, found by the tb_confirm ID like the plain widgets.
   */
  @NonNull
  public final TitleBar tbConfirm;

  /**
   * A TextInputEditText from the Material components library, so callers read its content the same
   * way as from an EditText.
   */
  @NonNull
  public final TextInputEditText tietRemart;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvCity;

  /**
   * bind resolves this view's ID through the R class of another package, com.maning.mlkitscanner,
   * rather than this app's R.
   */
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvConfirmPrice;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvInstallDate;

  @NonNull
  public final TextView tvLabelProgressId;

  @NonNull
  public final TextView tvLabelProgressName;

  @NonNull
  public final TextView tvLabelShopPrice;

  @NonNull
  public final TextView tvLableConfirmPrice;

  @NonNull
  public final TextView tvMomey;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProgressChange;

  @NonNull
  public final TextView tvProgressId;

  @NonNull
  public final TextView tvProgressName;

  @NonNull
  public final TextView tvReceiverPhone;

  @NonNull
  public final TextView tvReceivingName;

  @NonNull
  public final TextView tvSelectedNum;

  @NonNull
  public final TextView tvSendDate;

  /**
   * Typed as ImageView despite its tv prefix; code that needs TextView methods cannot use it.
   */
  @NonNull
  public final ImageView tvShare;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Private, so bind is the only path to an instance, and it calls this only after all
   * thirty-eight lookups have returned non-null views. The parameter order must match the argument
   * list in bind exactly, because several neighbouring parameters share a type and a swap would
   * still compile.
   */
  private ActivityConfirmBillingBinding(@NonNull LinearLayout rootView, @NonNull TextView etPhone,
      @NonNull EditText etRealPrice, @NonNull TextView etUserName, @NonNull ImageView ivAddShop,
      @NonNull LinearLayout llAddProjectInfo, @NonNull LinearLayout llAddUserInfo,
      @NonNull LinearLayout llLabel, @NonNull LinearLayout llLabelPay,
      @NonNull LinearLayout llLabelRealPrice, @NonNull LinearLayout llParent,
      @NonNull LinearLayout llUserInfo, @NonNull RelativeLayout rlProgressInfo,
      @NonNull MaxRecyclerView rvOrderShop, @NonNull NestedScrollView svParent,
      @NonNull TitleBar tbConfirm, @NonNull TextInputEditText tietRemart, @NonNull TextView tvChange,
      @NonNull TextView tvCity, @NonNull TextView tvConfirm, @NonNull TextView tvConfirmPrice,
      @NonNull TextView tvDiscountPrice, @NonNull TextView tvInstallDate,
      @NonNull TextView tvLabelProgressId, @NonNull TextView tvLabelProgressName,
      @NonNull TextView tvLabelShopPrice, @NonNull TextView tvLableConfirmPrice,
      @NonNull TextView tvMomey, @NonNull TextView tvPayType, @NonNull TextView tvPrice,
      @NonNull TextView tvProgressChange, @NonNull TextView tvProgressId,
      @NonNull TextView tvProgressName, @NonNull TextView tvReceiverPhone,
      @NonNull TextView tvReceivingName, @NonNull TextView tvSelectedNum,
      @NonNull TextView tvSendDate, @NonNull ImageView tvShare, @NonNull TextView tvTotalPrice) {
    // Plain field assignments with no checks or copies; the non-null guarantee comes entirely from
    // bind.
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.etRealPrice = etRealPrice;
    this.etUserName = etUserName;
    this.ivAddShop = ivAddShop;
    this.llAddProjectInfo = llAddProjectInfo;
    this.llAddUserInfo = llAddUserInfo;
    this.llLabel = llLabel;
    this.llLabelPay = llLabelPay;
    this.llLabelRealPrice = llLabelRealPrice;
    this.llParent = llParent;
    this.llUserInfo = llUserInfo;
    this.rlProgressInfo = rlProgressInfo;
    this.rvOrderShop = rvOrderShop;
    this.svParent = svParent;
    this.tbConfirm = tbConfirm;
    this.tietRemart = tietRemart;
    this.tvChange = tvChange;
    this.tvCity = tvCity;
    this.tvConfirm = tvConfirm;
    this.tvConfirmPrice = tvConfirmPrice;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvInstallDate = tvInstallDate;
    this.tvLabelProgressId = tvLabelProgressId;
    this.tvLabelProgressName = tvLabelProgressName;
    this.tvLabelShopPrice = tvLabelShopPrice;
    this.tvLableConfirmPrice = tvLableConfirmPrice;
    this.tvMomey = tvMomey;
    this.tvPayType = tvPayType;
    this.tvPrice = tvPrice;
    this.tvProgressChange = tvProgressChange;
    this.tvProgressId = tvProgressId;
    this.tvProgressName = tvProgressName;
    this.tvReceiverPhone = tvReceiverPhone;
    this.tvReceivingName = tvReceivingName;
    this.tvSelectedNum = tvSelectedNum;
    this.tvSendDate = tvSendDate;
    this.tvShare = tvShare;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can pass the result straight
   * to setContentView or use LinearLayout methods on it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, as an activity does before calling
   * setContentView(getRoot()).
   */
  @NonNull
  public static ActivityConfirmBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the layout and binds it in one step; when attachToParent is true, parent must be
   * non-null because the root is added to it directly.
   */
  @NonNull
  public static ActivityConfirmBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root's layout params from
    // parent without adding it yet; adding happens separately below, so the value returned here is
    // always the layout's own root.
    View root = inflater.inflate(R.layout.activity_confirm_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The full layout is inflated and possibly attached before bind runs, so a missing ID fails
    // only after the view tree has been built.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout holding all the required IDs. A root of
   * another type makes the casts at llParent and in the return statement throw ClassCastException,
   * once every ID lookup has already succeeded.
   */
  @NonNull
  public static ActivityConfirmBillingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // Each step sets id before its lookup, so when a lookup returns null the error path below
      // reads exactly the ID that failed. For example, if et_phone is found but et_real_price is
      // not, id still holds R.id.et_real_price when control leaves the block.
      id = R.id.et_phone;
      TextView etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_real_price;
      EditText etRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (etRealPrice == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      TextView etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.iv_add_shop;
      ImageView ivAddShop = ViewBindings.findChildViewById(rootView, id);
      if (ivAddShop == null) {
        break missingId;
      }

      id = R.id.ll_add_project_info;
      LinearLayout llAddProjectInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAddProjectInfo == null) {
        break missingId;
      }

      id = R.id.ll_add_user_info;
      LinearLayout llAddUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAddUserInfo == null) {
        break missingId;
      }

      id = R.id.ll_label;
      LinearLayout llLabel = ViewBindings.findChildViewById(rootView, id);
      if (llLabel == null) {
        break missingId;
      }

      id = R.id.ll_label_pay;
      LinearLayout llLabelPay = ViewBindings.findChildViewById(rootView, id);
      if (llLabelPay == null) {
        break missingId;
      }

      id = R.id.ll_label_real_price;
      LinearLayout llLabelRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (llLabelRealPrice == null) {
        break missingId;
      }

      // The root is not searched for its own ID; it is simply cast, so a root that is not a
      // LinearLayout fails here with ClassCastException.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.rl_progress_info;
      RelativeLayout rlProgressInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlProgressInfo == null) {
        break missingId;
      }

      id = R.id.rv_order_shop;
      MaxRecyclerView rvOrderShop = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderShop == null) {
        break missingId;
      }

      id = R.id.sv_parent;
      NestedScrollView svParent = ViewBindings.findChildViewById(rootView, id);
      if (svParent == null) {
        break missingId;
      }

      id = R.id.tb_confirm;
      TitleBar tbConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tbConfirm == null) {
        break missingId;
      }

      id = R.id.tiet_remart;
      TextInputEditText tietRemart = ViewBindings.findChildViewById(rootView, id);
      if (tietRemart == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      // Only this ID comes from com.maning.mlkitscanner.R; the layout must still contain a view
      // carrying that ID, or the lookup fails like the others.
      id = com.maning.mlkitscanner.R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_confirm_price;
      TextView tvConfirmPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPrice == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_install_date;
      TextView tvInstallDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallDate == null) {
        break missingId;
      }

      id = R.id.tv_label_progress_id;
      TextView tvLabelProgressId = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelProgressId == null) {
        break missingId;
      }

      id = R.id.tv_label_progress_name;
      TextView tvLabelProgressName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelProgressName == null) {
        break missingId;
      }

      id = R.id.tv_label_shop_price;
      TextView tvLabelShopPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelShopPrice == null) {
        break missingId;
      }

      id = R.id.tv_lable_confirm_price;
      TextView tvLableConfirmPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLableConfirmPrice == null) {
        break missingId;
      }

      id = R.id.tv_momey;
      TextView tvMomey = ViewBindings.findChildViewById(rootView, id);
      if (tvMomey == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_progress_change;
      TextView tvProgressChange = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressChange == null) {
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

      id = R.id.tv_receiver_phone;
      TextView tvReceiverPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverPhone == null) {
        break missingId;
      }

      id = R.id.tv_receiving_name;
      TextView tvReceivingName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivingName == null) {
        break missingId;
      }

      id = R.id.tv_selected_num;
      TextView tvSelectedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedNum == null) {
        break missingId;
      }

      id = R.id.tv_send_date;
      TextView tvSendDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSendDate == null) {
        break missingId;
      }

      // The view under tv_share is taken as an ImageView; a TextView at that ID would fail the
      // implicit cast rather than return null.
      id = R.id.tv_share;
      ImageView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Last of the required lookups; reaching the return below means none of the thirty-eight
      // checks broke out.
      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The root is cast again here to fill rootView, so rootView and llParent hold one object.
      return new ActivityConfirmBillingBinding((LinearLayout) rootView, etPhone, etRealPrice,
          etUserName, ivAddShop, llAddProjectInfo, llAddUserInfo, llLabel, llLabelPay,
          llLabelRealPrice, llParent, llUserInfo, rlProgressInfo, rvOrderShop, svParent, tbConfirm,
          tietRemart, tvChange, tvCity, tvConfirm, tvConfirmPrice, tvDiscountPrice, tvInstallDate,
          tvLabelProgressId, tvLabelProgressName, tvLabelShopPrice, tvLableConfirmPrice, tvMomey,
          tvPayType, tvPrice, tvProgressChange, tvProgressId, tvProgressName, tvReceiverPhone,
          tvReceivingName, tvSelectedNum, tvSendDate, tvShare, tvTotalPrice);
    }
    // Runs only after a break, turning the failed numeric ID into its full resource name in
    // package:type/entry form, so the exception message shows which entry, such as tv_total_price,
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
