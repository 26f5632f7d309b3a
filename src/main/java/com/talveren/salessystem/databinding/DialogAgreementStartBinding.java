/*
 * Binds the agreement dialog layout, a LinearLayout root holding title, content, yes and no text
 * views. The inflate overloads hand the new view to bind. bind resolves the four views in the
 * order content, no, title, yes, and builds the binding only if every lookup returns a view. If a
 * lookup fails, the id of the first missing view is turned into its resource name and thrown
 * inside a NullPointerException.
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

public final class DialogAgreementStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView noButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView yesButton;

  /**
   * The constructor takes its arguments in the same order bind finds them, which is not the order
   * the fields are declared in.
   */
  private DialogAgreementStartBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAgreementContent, @NonNull TextView tvAgreementNo,
      @NonNull TextView tvAgreementTitle, @NonNull TextView tvAgreementYes) {
    this.rootView = rootView;
    this.contentText = tvAgreementContent;
    this.noButton = tvAgreementNo;
    this.titleText = tvAgreementTitle;
    this.yesButton = tvAgreementYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even though the inflater does not attach the view.
    // Attaching happens through addView, and only when asked.
    View root = inflater.inflate(R.layout.dialog_agreement_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementStartBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Example: if tv_agreement_title is absent, the content and no lookups succeed, id is left
    // holding tv_agreement_title, and the exception names that resource.
    missingId: {
      id = R.id.tv_agreement_content;
      TextView tvAgreementContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementContent == null) {
        break missingId;
      }

      id = R.id.tv_agreement_no;
      TextView tvAgreementNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementNo == null) {
        break missingId;
      }

      id = R.id.tv_agreement_title;
      TextView tvAgreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementTitle == null) {
        break missingId;
      }

      id = R.id.tv_agreement_yes;
      TextView tvAgreementYes = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementYes == null) {
        break missingId;
      }

      // This cast needs the inflated root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new DialogAgreementStartBinding((LinearLayout) rootView, tvAgreementContent,
          tvAgreementNo, tvAgreementTitle, tvAgreementYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
