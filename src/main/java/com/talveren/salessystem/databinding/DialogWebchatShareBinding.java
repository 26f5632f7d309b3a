/*
 * Holds typed references to the RelativeLayout row and the TextView in the dialog_webchat_share
 * layout, created by inflating that layout or by binding an existing tree. The inflate overloads
 * delegate to bind, which verifies that both children exist before it builds the holder rooted at
 * a LinearLayout.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;

public final class DialogWebchatShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlToWebchat;

  @NonNull
  public final TextView tvCancle;

  /**
   * Reached only through bind, so both fields are known to be non-null.
   */
  private DialogWebchatShareBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlToWebchat, @NonNull TextView tvCancle) {
    this.rootView = rootView;
    this.rlToWebchat = rlToWebchat;
    this.tvCancle = tvCancle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebchatShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebchatShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the view is added by hand, so parent must
    // then be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_webchat_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebchatShareBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, rl_to_webchat then tv_cancle, and id keeps the one that failed, which
    // the exception below reports by resource name.
    missingId: {
      id = R.id.rl_to_webchat;
      RelativeLayout rlToWebchat = ViewBindings.findChildViewById(rootView, id);
      if (rlToWebchat == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogWebchatShareBinding((LinearLayout) rootView, rlToWebchat, tvCancle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
