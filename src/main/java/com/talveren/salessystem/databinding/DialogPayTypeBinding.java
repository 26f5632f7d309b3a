/*
 * Binds the dialog_pay_type layout: a LinearLayout root containing a TitleBar and five TextViews
 * named balance, bankcard, cash, webchat and zfb. inflate always routes through bind, which checks
 * the six children one by one. bind returns a binding only when every child is present. Otherwise
 * it reports the first absent id by name in a NullPointerException.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;
import com.evralio.library_base.widget.TitleBar;

public final class DialogPayTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView bankcardText;

  @NonNull
  public final TextView cashText;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView webchatText;

  @NonNull
  public final TextView zfbText;

  /**
   * The TitleBar comes second in the parameter list but is assigned after the TextViews. bind
   * passes arguments in this parameter order.
   */
  private DialogPayTypeBinding(@NonNull LinearLayout rootView, @NonNull TitleBar tbPay,
      @NonNull TextView tvPayBalance, @NonNull TextView tvPayBankcard,
      @NonNull TextView tvPayCash, @NonNull TextView tvPayWebchat, @NonNull TextView tvPayZfb) {
    this.rootView = rootView;
    this.balanceText = tvPayBalance;
    this.bankcardText = tvPayBankcard;
    this.cashText = tvPayCash;
    this.titleBar = tbPay;
    this.webchatText = tvPayWebchat;
    this.zfbText = tvPayZfb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. With attachToParent true, the root is added to
    // parent explicitly, which throws if parent is null.
    View root = inflater.inflate(R.layout.dialog_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The TitleBar is checked first, so a layout lacking both it and a TextView reports tb_pay.
      id = R.id.tb_pay;
      // findChildViewById is generic, so the result is typed as TitleBar without a cast. A view of
      // another class under this id fails at the assignment with ClassCastException.
      TitleBar tbPay = ViewBindings.findChildViewById(rootView, id);
      if (tbPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_balance;
      TextView tvPayBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBalance == null) {
        break missingId;
      }

      id = R.id.tv_pay_bankcard;
      TextView tvPayBankcard = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBankcard == null) {
        break missingId;
      }

      id = R.id.tv_pay_cash;
      TextView tvPayCash = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCash == null) {
        break missingId;
      }

      id = R.id.tv_pay_webchat;
      TextView tvPayWebchat = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWebchat == null) {
        break missingId;
      }

      // This is the last lookup, so once tv_pay_zfb is found every field can be filled.
      id = R.id.tv_pay_zfb;
      TextView tvPayZfb = ViewBindings.findChildViewById(rootView, id);
      if (tvPayZfb == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, matching getRoot's return type. Any other root type throws
      // ClassCastException here.
      return new DialogPayTypeBinding((LinearLayout) rootView, tbPay, tvPayBalance, tvPayBankcard,
          tvPayCash, tvPayWebchat, tvPayZfb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
