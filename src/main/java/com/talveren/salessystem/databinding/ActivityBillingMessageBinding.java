/*
 * Typed binding for the activity_billing_message layout, exposing twenty-four members: layouts,
 * text views, an edit field, a radio group with four radio buttons, a title bar, custom title
 * views, a divider and one nested binding, bottomBilling. The constructor only stores what it is
 * given; the views themselves come from the subclass, which finds them by id. bind wraps an
 * existing view tree and inflate builds one from the layout resource, and overloads without a
 * component argument use DataBindingUtil's default and forward to the overload that takes one.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.CustomTextView;
import com.talveren.salessystem.weight.EditWithBubbleBig;
import com.talveren.salessystem.weight.TitleWithStartView;
import com.evralio.library_base.widget.TitleBar;

public abstract class ActivityBillingMessageBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView billFullText;
  @NonNull
  public final LinearLayout billFullLayout;
  @NonNull
  public final EditWithBubbleBig bargainEdit;
  @NonNull
  public final LinearLayout bargainLayout;
  /**
   * Bound to R.id.rg_bill_way; the four pay radio buttons below come from the ids rb_pay_wechat,
   * rb_pay_alipay, rb_pay_cash and rb_pay_bancard.
   */
  @NonNull
  public final RadioGroup billWayGroup;
  @NonNull
  public final LinearLayout billPartLayout;
  @NonNull
  public final RadioButton payAlipay;
  @NonNull
  public final RadioButton payBancard;
  @NonNull
  public final RadioButton payCash;
  @NonNull
  public final RadioButton payWechat;
  @NonNull
  public final TitleBar titleBar;
  @NonNull
  public final View divider;
  @NonNull
  public final TextView remainingText;
  /**
   * Nested binding for the view with id include_bottom; ActivityBillingMessageBindingImpl creates
   * it with LayoutBottomBillingBinding.bind, or passes null when that view is not found.
   */
  @NonNull
  public final LayoutBottomBillingBinding bottomBilling;
  @NonNull
  public final FrameLayout billingPartLayout;
  @NonNull
  public final TextView changeText;
  @NonNull
  public final LinearLayout titleMessageLayout;
  @NonNull
  public final LinearLayout billingTypeLayout;
  /**
   * Mapped from twsv_billing_way, whereas billingTypeView comes from twsv_billing_type.
   */
  @NonNull
  public final TitleWithStartView billingWayView;
  @NonNull
  public final TextView tipsText;
  /**
   * Mapped from the id tv_receive_num_integer.
   */
  @NonNull
  public final TextView receiveNumText;
  @NonNull
  public final TextView receiveMsgText;
  @NonNull
  public final TitleWithStartView billingTypeView;
  @NonNull
  public final CustomTextView billPartText;

  /**
   * The parameters do not follow the field order, so a subclass must pass the views positionally
   * in exactly this order. Two views of the same type, such as the CustomTextView pair, would be
   * swapped silently if transposed.
   */
  public ActivityBillingMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout titleMessageLayout, EditWithBubbleBig bargainEdit, FrameLayout billingPartLayout,
      LayoutBottomBillingBinding bottomBilling, LinearLayout bargainLayout, LinearLayout billFullLayout,
      LinearLayout billPartLayout, LinearLayout billingTypeLayout, RadioButton payAlipay, RadioButton payBancard,
      RadioButton payCash, RadioButton payWechat, RadioGroup billWayGroup, TitleBar titleBar,
      CustomTextView billFullText, CustomTextView billPartText, TextView changeText, TextView receiveMsgText,
      TextView receiveNumText, TextView remainingText, TextView tipsText, TitleWithStartView billingTypeView,
      TitleWithStartView billingWayView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billFullText = billFullText;
    this.billFullLayout = billFullLayout;
    this.bargainEdit = bargainEdit;
    this.bargainLayout = bargainLayout;
    this.billWayGroup = billWayGroup;
    this.billPartLayout = billPartLayout;
    this.payAlipay = payAlipay;
    this.payBancard = payBancard;
    this.payCash = payCash;
    this.payWechat = payWechat;
    this.titleBar = titleBar;
    this.divider = divider;
    this.remainingText = remainingText;
    this.bottomBilling = bottomBilling;
    this.billingPartLayout = billingPartLayout;
    this.changeText = changeText;
    this.titleMessageLayout = titleMessageLayout;
    this.billingTypeLayout = billingTypeLayout;
    this.billingWayView = billingWayView;
    this.tipsText = tipsText;
    this.receiveNumText = receiveNumText;
    this.receiveMsgText = receiveMsgText;
    this.billingTypeView = billingTypeView;
    this.billPartText = billPartText;
  }

  public static ActivityBillingMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillingMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by the layout id, so view must be the root of
    // activity_billing_message for the cast to hold.
    return (ActivityBillingMessageBinding)bind(component, view, R.layout.activity_billing_message);
  }

  @NonNull
  public static ActivityBillingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBillingMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBillingMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal is given activity_billing_message; root may be null,
    // and attachToRoot decides whether the new tree is added to it.
    return (ActivityBillingMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_billing_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBillingMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates a detached tree, with no parent and attachToRoot false.
    return (ActivityBillingMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_billing_message, (ViewGroup)null, false, component);
  }
}
