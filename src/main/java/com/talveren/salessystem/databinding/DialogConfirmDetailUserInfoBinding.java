/*
 * Binds the detail confirmation dialog showing user info, a LinearLayout root with fourteen child
 * views. These are three icons (address edit, cancel, sale edit), the address-info and sale
 * RelativeLayouts, and nine text views: the username, phone, address, install-time and send-time
 * values plus four labels. The inflate methods send the inflated view to bind, which looks up all
 * fourteen in order and creates the binding only once each is found. The first missing one ends
 * the lookups with an exception naming its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;

public final class DialogConfirmDetailUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is one of three ImageViews; none of them is clickable through this class, which only
   * holds the references.
   */
  @NonNull
  public final ImageView addressEditIcon;

  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final ImageView saleEditIcon;

  /**
   * Found by id below the root, and held beside its children, such as the address text and the
   * address edit icon. The layout decides which views sit inside it.
   */
  @NonNull
  public final RelativeLayout addressInfoLayout;

  @NonNull
  public final RelativeLayout saleLayout;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView installTimeText;

  /**
   * The four label fields are separate TextViews from their matching value fields: address,
   * install time, sale and send time.
   */
  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextView installTimeLabel;

  @NonNull
  public final TextView saleLabel;

  /**
   * Filled from the view with id tv_label_sen_time; the id's spelling differs from the field name,
   * so searches for send_time in the layout will not find it.
   */
  @NonNull
  public final TextView sendTimeLabel;

  @NonNull
  public final TextView sendTimeText;

  @NonNull
  public final TextView userPhoneText;

  @NonNull
  public final TextView usernameText;

  /**
   * The parameters follow the lookup order in bind, which is alphabetical by id, and each one is
   * copied to its field below in that same order.
   */
  private DialogConfirmDetailUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddressEdit, @NonNull ImageView ivCancel, @NonNull ImageView ivSaleEdit,
      @NonNull RelativeLayout rlAddressInfo, @NonNull RelativeLayout rlSale,
      @NonNull TextView tvAddress, @NonNull TextView tvInstallTime,
      @NonNull TextView tvLabelAddress, @NonNull TextView tvLabelInstallTime,
      @NonNull TextView tvLabelSale, @NonNull TextView tvLabelSenTime,
      @NonNull TextView tvSendTime, @NonNull TextView tvUserPhone, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.addressEditIcon = ivAddressEdit;
    this.cancelIcon = ivCancel;
    this.saleEditIcon = ivSaleEdit;
    this.addressInfoLayout = rlAddressInfo;
    this.saleLayout = rlSale;
    this.addressText = tvAddress;
    this.installTimeText = tvInstallTime;
    this.addressLabel = tvLabelAddress;
    this.installTimeLabel = tvLabelInstallTime;
    this.saleLabel = tvLabelSale;
    this.sendTimeLabel = tvLabelSenTime;
    this.sendTimeText = tvSendTime;
    this.userPhoneText = tvUserPhone;
    this.usernameText = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmDetailUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmDetailUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent only provides layout params here, and the view is attached
    // by addView below only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_confirm_detail_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmDetailUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Example: if only tv_user_phone is missing, the first twelve lookups succeed, id ends up as
    // tv_user_phone, and tv_username is never looked up.
    missingId: {
      id = R.id.iv_address_edit;
      ImageView ivAddressEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressEdit == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_sale_edit;
      ImageView ivSaleEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivSaleEdit == null) {
        break missingId;
      }

      // Each typed lookup also depends on the view's class: a view with this id that is not a
      // RelativeLayout throws ClassCastException instead of the missing-view exception.
      id = R.id.rl_address_info;
      RelativeLayout rlAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlAddressInfo == null) {
        break missingId;
      }

      id = R.id.rl_sale;
      RelativeLayout rlSale = ViewBindings.findChildViewById(rootView, id);
      if (rlSale == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_install_time;
      TextView tvInstallTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallTime == null) {
        break missingId;
      }

      id = R.id.tv_label_address;
      TextView tvLabelAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAddress == null) {
        break missingId;
      }

      id = R.id.tv_label_install_time;
      TextView tvLabelInstallTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelInstallTime == null) {
        break missingId;
      }

      id = R.id.tv_label_sale;
      TextView tvLabelSale = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSale == null) {
        break missingId;
      }

      // The binding keeps this id's spelling; renaming the id in the layout alone would make this
      // lookup return null and bind throw.
      id = R.id.tv_label_sen_time;
      TextView tvLabelSenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSenTime == null) {
        break missingId;
      }

      id = R.id.tv_send_time;
      TextView tvSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTime == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The argument order must match the constructor, because many of the parameters are the same
      // TextView type and a swap would still compile.
      return new DialogConfirmDetailUserInfoBinding((LinearLayout) rootView, ivAddressEdit, ivCancel,
          ivSaleEdit, rlAddressInfo, rlSale, tvAddress, tvInstallTime, tvLabelAddress,
          tvLabelInstallTime, tvLabelSale, tvLabelSenTime, tvSendTime, tvUserPhone, tvUsername);
    }
    // getResourceName turns the last id tried into its resource name for the message. bind reaches
    // this line only after a lookup has returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
