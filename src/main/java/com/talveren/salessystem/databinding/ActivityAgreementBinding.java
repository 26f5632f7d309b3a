/*
 * Gives typed references to a layout whose root is a LinearLayout holding an ImageView, a TitleBar
 * and a WebView. Both inflate overloads end in bind. bind looks up each child by id in a fixed
 * order and builds the wrapper only when all three are found; otherwise it throws with the
 * resource name of the first id not found.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;
import com.evralio.library_base.widget.TitleBar;

public final class ActivityAgreementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final TitleBar tbTitleActivityAgreement;

  @NonNull
  public final WebView webActivityAgreement;

  public ActivityAgreementBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLoading,
      @NonNull TitleBar tbTitleActivityAgreement, @NonNull WebView webActivityAgreement) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.tbTitleActivityAgreement = tbTitleActivityAgreement;
    this.webActivityAgreement = webActivityAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, so the inflater can build layout params from
    // it. Attaching happens afterwards with addView, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path below while id still holds
    // the id that failed.
    missingId: {
      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.tb_title_activity_agreement;
      TitleBar tbTitleActivityAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tbTitleActivityAgreement == null) {
        break missingId;
      }

      id = R.id.web_activity_agreement;
      WebView webActivityAgreement = ViewBindings.findChildViewById(rootView, id);
      if (webActivityAgreement == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAgreementBinding((LinearLayout) rootView, ivLoading,
          tbTitleActivityAgreement, webActivityAgreement);
    }
    // Reached only through break, so id names the first view not found. For example, if only the
    // WebView is absent, id is web_activity_agreement even though the two earlier lookups
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
