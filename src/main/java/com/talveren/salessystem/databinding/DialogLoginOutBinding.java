/*
 * Binds the dialog_login_out layout to its RelativeLayout root and three required children: the
 * cancel text, the confirm text and vLine. Both inflate methods end in bind. bind looks up the
 * children by id and throws on the first one it cannot find, naming it, so a built instance never
 * holds a missing view.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;

public final class DialogLoginOutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final View vLine;

  public DialogLoginOutBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since attaching happens afterwards through
    // parent.addView.
    View root = inflater.inflate(R.layout.dialog_login_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginOutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so the throw after the block names exactly the view
    // that caused the break.
    missingId: {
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

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogLoginOutBinding((RelativeLayout) rootView, tvCancel, tvConfirm, vLine);
    }
    // For example, a root that holds both texts but no v_line reaches this point with id still set
    // to R.id.v_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
