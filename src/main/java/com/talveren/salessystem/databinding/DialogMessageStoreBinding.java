/*
 * Binds the dialog_message_store layout: a RelativeLayout root with a confirm TextView and a
 * message TextView. Both inflate paths end in bind. bind returns only once both children are
 * found, and otherwise throws with the missing id's resource name.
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

public final class DialogMessageStoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView messageText;

  /**
   * Private, so bind is the only place instances are created, after both lookups succeed.
   */
  private DialogMessageStoreBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvConfirm, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.confirmText = tvConfirm;
    this.messageText = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so a non-null parent only provides layout params.
    // Attachment happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_message_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageStoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The confirm id is read from com.maning.mlkitscanner.R, while the message id comes from the
      // app's own R.
      id = com.maning.mlkitscanner.R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Reached only when both views exist. A root of another type makes this cast throw
      // ClassCastException.
      return new DialogMessageStoreBinding((RelativeLayout) rootView, tvConfirm, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
