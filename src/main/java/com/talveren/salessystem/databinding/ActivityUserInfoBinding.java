/*
 * Holds typed references to the views of the user info layout, so callers reach them without their
 * own id lookups. The inflate overloads build the view tree from the layout resource and hand it
 * to bind. bind resolves sixteen child views by id and only then builds the holder through the
 * private constructor. Every view is required: the first id that cannot be found stops the lookups
 * and raises an exception naming it, so a holder never exists with a null reference. bind also
 * casts the root to LinearLayout, so the layout's root must be of that type.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;
import com.evralio.library_base.widget.TitleBar;

public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree; every public field below refers to a view that bind found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText addressEditText;

  @NonNull
  public final CheckBox saleSeverceCheckBox;

  @NonNull
  public final TextView saleSeverceText;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final EditText userNameEditText;

  @NonNull
  public final TitleBar userInfoTitleBar;

  @NonNull
  public final EditText userPhoneEditText;

  @NonNull
  public final TextView applyInstallDateText;

  @NonNull
  public final TextView applyInstallTimeText;

  @NonNull
  public final TextView applyReceivingTimeText;

  @NonNull
  public final TextView applySentDateText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView labelInstallDateText;

  @NonNull
  public final TextView labelServeringDateText;

  @NonNull
  public final TextView locationText;

  /**
   * Private, so instances come only from bind, after each reference has been checked non-null; the
   * arguments are stored as given.
   */
  private ActivityUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText addressEditText, @NonNull CheckBox saleSeverceCheckBox,
      @NonNull TextView saleSeverceText, @NonNull EditText nameEditText,
      @NonNull EditText phoneEditText, @NonNull EditText userNameEditText,
      @NonNull TitleBar userInfoTitleBar, @NonNull EditText userPhoneEditText,
      @NonNull TextView applyInstallDateText, @NonNull TextView applyInstallTimeText,
      @NonNull TextView applyReceivingTimeText, @NonNull TextView applySentDateText,
      @NonNull TextView confirmText, @NonNull TextView labelInstallDateText,
      @NonNull TextView labelServeringDateText, @NonNull TextView locationText) {
    this.rootView = rootView;
    this.addressEditText = addressEditText;
    this.saleSeverceCheckBox = saleSeverceCheckBox;
    this.saleSeverceText = saleSeverceText;
    this.nameEditText = nameEditText;
    this.phoneEditText = phoneEditText;
    this.userNameEditText = userNameEditText;
    this.userInfoTitleBar = userInfoTitleBar;
    this.userPhoneEditText = userPhoneEditText;
    this.applyInstallDateText = applyInstallDateText;
    this.applyInstallTimeText = applyInstallTimeText;
    this.applyReceivingTimeText = applyReceivingTimeText;
    this.applySentDateText = applySentDateText;
    this.confirmText = confirmText;
    this.labelInstallDateText = labelInstallDateText;
    this.labelServeringDateText = labelServeringDateText;
    this.locationText = locationText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root gets no layout params from a container and
   * the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, so the inflater can use parent to build the root's layout
    // params without adding the root; adding happens below only when asked.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a lookup fails the exception is thrown with the view
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each step stores its id in id before searching, so a break leaves id holding the view that
    // was missing. Lookups run in this order and only the first missing one is reported. Example:
    // if et_name is absent, cb_sale_severce and et_address succeed, id becomes R.id.et_name, the
    // break skips the return, and the message names that resource.
    missingId: {
      id = R.id.cb_sale_severce;
      CheckBox saleSeverceCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (saleSeverceCheckBox == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText addressEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressEditText == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText userNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (userNameEditText == null) {
        break missingId;
      }

      id = R.id.et_user_phone;
      EditText userPhoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneEditText == null) {
        break missingId;
      }

      id = R.id.tb_user_info;
      TitleBar userInfoTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (userInfoTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_apply_install_date;
      TextView applyInstallDateText = ViewBindings.findChildViewById(rootView, id);
      if (applyInstallDateText == null) {
        break missingId;
      }

      id = R.id.tv_apply_install_time;
      TextView applyInstallTimeText = ViewBindings.findChildViewById(rootView, id);
      if (applyInstallTimeText == null) {
        break missingId;
      }

      id = R.id.tv_apply_receiving_time;
      TextView applyReceivingTimeText = ViewBindings.findChildViewById(rootView, id);
      if (applyReceivingTimeText == null) {
        break missingId;
      }

      id = R.id.tv_apply_sent_date;
      TextView applySentDateText = ViewBindings.findChildViewById(rootView, id);
      if (applySentDateText == null) {
        break missingId;
      }

      // This id comes from another package's R class rather than this app's, so the lookup
      // succeeds only if the view in the layout carries that same id value.
      id = com.maning.mlkitscanner.R.id.tv_confirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_label_install_date;
      TextView labelInstallDateText = ViewBindings.findChildViewById(rootView, id);
      if (labelInstallDateText == null) {
        break missingId;
      }

      id = R.id.tv_label_servering_date;
      TextView labelServeringDateText = ViewBindings.findChildViewById(rootView, id);
      if (labelServeringDateText == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.tv_sale_severce;
      TextView saleSeverceText = ViewBindings.findChildViewById(rootView, id);
      if (saleSeverceText == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The LinearLayout cast happens here, after
      // the searches, so a root of another type fails with a cast error rather than the
      // missing-view message.
      return new ActivityUserInfoBinding((LinearLayout) rootView, addressEditText,
          saleSeverceCheckBox, saleSeverceText, nameEditText, phoneEditText, userNameEditText,
          userInfoTitleBar, userPhoneEditText, applyInstallDateText, applyInstallTimeText,
          applyReceivingTimeText, applySentDateText, confirmText, labelInstallDateText,
          labelServeringDateText, locationText);
    }
    // Turns the numeric id left by the break into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
