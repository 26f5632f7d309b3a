/*
 * Holds direct references to the eight named child views of the install-change layout and to its
 * LinearLayout root. An instance is built either by inflating that layout or by binding a view
 * that already exists. inflate always inflates without attaching, adds the root itself when asked,
 * and then calls bind. bind looks up each child by id and either returns a fully populated
 * instance or throws. No state is kept beyond the final view fields.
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

public final class ActivityInstallChangeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so binding a view of any other
   * type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TitleBar titleBar;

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

  private ActivityInstallChangeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dateLayout, @NonNull LinearLayout timeLayout,
      @NonNull TitleBar titleBar, @NonNull TextView applyInstallDateText,
      @NonNull TextView applyInstallTimeText, @NonNull TextView applyReceivingTimeText,
      @NonNull TextView applySentDateText, @NonNull TextView confirmText) {
    this.rootView = rootView;
    this.dateLayout = dateLayout;
    this.timeLayout = timeLayout;
    this.titleBar = titleBar;
    this.applyInstallDateText = applyInstallDateText;
    this.applyInstallTimeText = applyInstallTimeText;
    this.applyReceivingTimeText = applyReceivingTimeText;
    this.applySentDateText = applySentDateText;
    this.confirmText = confirmText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstallChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is unattached and layout attributes meant for a
    // parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstallChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so parent only supplies layout parameters. The root is added
    // to parent only when attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_install_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstallChangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The return at the end of the block is reached only when all eight lookups succeed. Any null
    // jumps past it to the throw, with id still holding the lookup that failed.
    missingId: {
      id = R.id.ll_lable_date;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.ll_lable_time;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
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

      id = com.maning.mlkitscanner.R.id.tv_confirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      return new ActivityInstallChangeBinding((LinearLayout) rootView, dateLayout, timeLayout,
          titleBar, applyInstallDateText, applyInstallTimeText, applyReceivingTimeText,
          applySentDateText, confirmText);
    }
    // getResourceName turns the failed id into its full resource name for the message, so bind
    // never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
