/*
 * Holds typed references to the views of the dialog_input_scode layout so callers skip repeated
 * lookups. Both inflate overloads inflate the layout unattached, optionally add it to the parent,
 * then hand the root to bind. bind looks up ten child views by id in a fixed order and builds the
 * binding only if all of them are found. The first absent view ends the lookup and becomes a
 * NullPointerException naming that id, so a layout edit that drops or renames any of these ids
 * fails at bind time rather than when the view is first used.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;
import com.evralio.library_base.widget.TextViewDrawable;

public final class DialogInputScodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final FrameLayout flDel;

  @NonNull
  public final FrameLayout flWaterLogo;

  @NonNull
  public final LinearLayout llEt;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextViewDrawable titletv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextViewDrawable tvMessage;

  /**
   * Stores the views as given without checking them; bind is the path that confirms none is null
   * before calling this.
   */
  public DialogInputScodeBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCode,
      @NonNull FrameLayout flDel, @NonNull FrameLayout flWaterLogo, @NonNull LinearLayout llEt,
      @NonNull LinearLayout llInput, @NonNull RecyclerView rv, @NonNull TextViewDrawable titletv,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextViewDrawable tvMessage) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.flDel = flDel;
    this.flWaterLogo = flWaterLogo;
    this.llEt = llEt;
    this.llInput = llInput;
    this.rv = rv;
    this.titletv = titletv;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputScodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputScodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced false and adds the view by hand afterwards, so bind always
    // receives the layout root itself rather than the parent; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_input_scode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputScodeBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // The return inside this block is reached only when all ten lookups succeed; any break skips
    // it and falls through to the throw, with id still holding the id of the failed lookup.
    missingId: {
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.fl_del;
      FrameLayout flDel = ViewBindings.findChildViewById(rootView, id);
      if (flDel == null) {
        break missingId;
      }

      id = R.id.fl_water_logo;
      FrameLayout flWaterLogo = ViewBindings.findChildViewById(rootView, id);
      if (flWaterLogo == null) {
        break missingId;
      }

      id = R.id.ll_et;
      LinearLayout llEt = ViewBindings.findChildViewById(rootView, id);
      if (llEt == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.titletv;
      TextViewDrawable titletv = ViewBindings.findChildViewById(rootView, id);
      if (titletv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextViewDrawable tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast needs the root view to be a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new DialogInputScodeBinding((ConstraintLayout) rootView, etCode, flDel, flWaterLogo,
          llEt, llInput, rv, titletv, tvCancel, tvConfirm, tvMessage);
    }
    // getResourceName turns the numeric id into a readable package:type/name string; if the second
    // lookup fails, for example, the message ends in id/fl_del.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
