/*
 * Binds the views of R.layout.activity_onfirmation_message to typed final fields, so callers reach
 * them without doing their own lookups. Callers can inflate the layout, optionally adding it to a
 * parent, or pass an already inflated root to bind. Both routes end in bind, which looks up seven
 * child ids in turn and builds the instance only if it finds every one. The first missing id stops
 * the lookups and causes a NullPointerException naming that id's resource.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;
import com.evralio.library_base.widget.TitleBar;

/**
 * Holds the root and seven child views, each set once in the private constructor, which only bind
 * calls.
 */
public final class ActivityOnfirmationMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnEwmAccomplish;

  @NonNull
  public final Button butContinueScanOnfirmaiton;

  @NonNull
  public final TextView imageLeft;

  @NonNull
  public final LinearLayout lineCommodityMessage;

  @NonNull
  public final RecyclerView recyOnfirmation;

  @NonNull
  public final RelativeLayout relatButton;

  @NonNull
  public final TitleBar tbOnfirPutTitle;

  private ActivityOnfirmationMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnEwmAccomplish, @NonNull Button butContinueScanOnfirmaiton,
      @NonNull TextView imageLeft, @NonNull LinearLayout lineCommodityMessage,
      @NonNull RecyclerView recyOnfirmation, @NonNull RelativeLayout relatButton,
      @NonNull TitleBar tbOnfirPutTitle) {
    this.rootView = rootView;
    this.btnEwmAccomplish = btnEwmAccomplish;
    this.butContinueScanOnfirmaiton = butContinueScanOnfirmaiton;
    this.imageLeft = imageLeft;
    this.lineCommodityMessage = lineCommodityMessage;
    this.recyOnfirmation = recyOnfirmation;
    this.relatButton = relatButton;
    this.tbOnfirPutTitle = tbOnfirPutTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnfirmationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated detached, with no layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnfirmationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, while a non-null parent still supplies layout params; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_onfirmation_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnfirmationMessageBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each step assigns id before searching, so breaking out of this block leaves id on the first
    // view that was not found. Later lookups are skipped.
    missingId: {
      id = R.id.btn_ewm_accomplish;
      Button btnEwmAccomplish = ViewBindings.findChildViewById(rootView, id);
      if (btnEwmAccomplish == null) {
        break missingId;
      }

      id = R.id.but_continue_scan_onfirmaiton;
      Button butContinueScanOnfirmaiton = ViewBindings.findChildViewById(rootView, id);
      if (butContinueScanOnfirmaiton == null) {
        break missingId;
      }

      id = R.id.image_left;
      TextView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.line_commodity_message;
      LinearLayout lineCommodityMessage = ViewBindings.findChildViewById(rootView, id);
      if (lineCommodityMessage == null) {
        break missingId;
      }

      id = R.id.recy_onfirmation;
      RecyclerView recyOnfirmation = ViewBindings.findChildViewById(rootView, id);
      if (recyOnfirmation == null) {
        break missingId;
      }

      id = R.id.relat_button;
      RelativeLayout relatButton = ViewBindings.findChildViewById(rootView, id);
      if (relatButton == null) {
        break missingId;
      }

      id = R.id.tb_onfir_put_title;
      TitleBar tbOnfirPutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbOnfirPutTitle == null) {
        break missingId;
      }

      // Reaching this line means all seven lookups succeeded; the cast requires the layout's top
      // view to be a RelativeLayout, otherwise a ClassCastException is thrown.
      return new ActivityOnfirmationMessageBinding((RelativeLayout) rootView, btnEwmAccomplish,
          butContinueScanOnfirmaiton, imageLeft, lineCommodityMessage, recyOnfirmation,
          relatButton, tbOnfirPutTitle);
    }
    // Example: if image_left is absent, id still holds R.id.image_left, and getResourceName gives
    // its full package:id/image_left name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
