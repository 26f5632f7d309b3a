/*
 * Holds the views of a progress dialog layout: a FrameLayout root with a message TextView and a
 * ProgressBar. inflate creates the layout detached, adds it to the parent on request and passes it
 * to bind. bind looks up each child by id in turn and stops at the first one it cannot find, which
 * becomes a NullPointerException naming that resource, so a binding is built only when both
 * children exist.
 */
package com.evralio.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evralio.library_base.R;

public final class LayoutProgressDialogBinding implements ViewBinding {

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView progressMessage;

  @NonNull
  public final ProgressBar progressView;

  public LayoutProgressDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView progressMessage, @NonNull ProgressBar progressView) {
    this.root = rootView;
    this.progressMessage = progressMessage;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout's own root; attachToParent
    // with a null parent would fail in addView.
    View root = inflater.inflate(R.layout.layout_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressDialogBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found
    int id;
    // A break out of this labelled block skips the return and falls through to the error; if
    // progress_message exists but progress_view does not, id is R.id.progress_view there.
    missingId: {
      id = R.id.progress_message;
      TextView progressMessage = ViewBindings.findChildViewById(rootView, id);
      if (progressMessage == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // The root is cast without a check; a layout whose root is not a FrameLayout throws
      // ClassCastException here.
      return new LayoutProgressDialogBinding((FrameLayout) rootView, progressMessage, progressView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
