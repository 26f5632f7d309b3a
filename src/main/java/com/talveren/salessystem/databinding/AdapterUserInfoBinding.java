/*
 * Binds the editable user info card. inflate builds R.layout.adapter_user_info, and bind locates a
 * checkbox, three editable fields and two text views by id. bind builds no holder unless every one
 * exists. Callers read the fields to show or collect the user name, phone, address and city for
 * each row, and getRoot returns the CardView for the list or parent.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;

/**
 * Field names drop the id prefixes: selected is cb_selected, address is et_address, city is
 * et_city and userNum is tv_user_num.
 */
public final class AdapterUserInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox selected;

  @NonNull
  public final EditText address;

  /**
   * Typed as TextView although its id uses the et_ prefix. An EditText placed there still binds,
   * being a TextView, but callers only get TextView methods through this field.
   */
  @NonNull
  public final TextView city;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText userName;

  @NonNull
  public final TextView userNum;

  /**
   * Called only from bind, after every view has been checked, so each field is non-null.
   */
  private AdapterUserInfoBinding(@NonNull CardView rootView, @NonNull CheckBox cbSelected,
      @NonNull EditText etAddress, @NonNull TextView etCity, @NonNull EditText etPhone,
      @NonNull EditText etUserName, @NonNull TextView tvUserNum) {
    this.rootView = rootView;
    this.selected = cbSelected;
    this.address = etAddress;
    this.city = etCity;
    this.phone = etPhone;
    this.userName = etUserName;
    this.userNum = tvUserNum;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflated row is what gets bound. A true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.adapter_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Six lookups run in a fixed order, and the first null jumps to the throw with id still naming
    // that view. For example, if et_phone is missing after three hits, the message reports
    // R.id.et_phone.
    missingId: {
      id = R.id.cb_selected;
      CheckBox cbSelected = ViewBindings.findChildViewById(rootView, id);
      if (cbSelected == null) {
        break missingId;
      }

      id = R.id.et_address;
      // Assigning to EditText casts the found view, so a plain TextView at et_address would throw
      // ClassCastException instead of reaching the null check.
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_city;
      TextView etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_num;
      TextView tvUserNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNum == null) {
        break missingId;
      }

      // The root cast requires a CardView as the layout's top element.
      return new AdapterUserInfoBinding((CardView) rootView, cbSelected, etAddress, etCity, etPhone,
          etUserName, tvUserNum);
    }
    // The id is turned into its full resource name, so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
