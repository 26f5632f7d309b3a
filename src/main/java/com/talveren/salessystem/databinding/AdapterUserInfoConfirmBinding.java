/*
 * Binds the user info confirmation row. inflate builds R.layout.adapter_user_info_confirm, and
 * bind checks for a checkbox and three text views before building the holder. The root
 * RelativeLayout is exposed twice, through getRoot and through parentLayout, and both reach the
 * same view. Callers fill the address, phone and name texts and read userInfoCheck for the
 * selection.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;

public final class AdapterUserInfoConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox userInfoCheck;

  /**
   * The same object as rootView; bind assigns the root here instead of looking up a child.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView userPhone;

  @NonNull
  public final TextView username;

  /**
   * Parameter cbUserInfor becomes userInfoCheck. Arguments come only from bind, all non-null.
   */
  private AdapterUserInfoConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbUserInfor, @NonNull RelativeLayout rlParent, @NonNull TextView tvAddress,
      @NonNull TextView tvUserPhone, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.userInfoCheck = cbUserInfor;
    this.parentLayout = rlParent;
    this.address = tvAddress;
    this.userPhone = tvUserPhone;
    this.username = tvUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUserInfoConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUserInfoConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below, so the row is what gets bound even when a parent is
    // given. A true flag with a null parent throws.
    View root = inflater.inflate(R.layout.adapter_user_info_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUserInfoConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.cb_user_infor;
      CheckBox cbUserInfor = ViewBindings.findChildViewById(rootView, id);
      if (cbUserInfor == null) {
        break missingId;
      }

      // No lookup for the parent layout, because the root cast serves as it. id is not updated and
      // this step cannot break to the throw; a root that is not a RelativeLayout throws
      // ClassCastException here instead.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      // Lookups resume in the order tv_address, tv_user_phone, tv_username, each able to break out
      // with its own id.
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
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

      return new AdapterUserInfoConfirmBinding((RelativeLayout) rootView, cbUserInfor, rlParent,
          tvAddress, tvUserPhone, tvUsername);
    }
    // Reached only from a break, when id names the lookup that found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
