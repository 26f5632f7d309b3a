/*
 * Holds the views of the login toast layout: a RelativeLayout root and one RTextView found by the
 * tv_toast id. inflate builds the layout detached, optionally adds it to the parent, and bind
 * either returns a binding holding both views or throws a NullPointerException naming the missing
 * id.
 */
package com.evralio.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evralio.library_base.R;
import com.ruffian.library.widget.RTextView;

public final class LoginToastBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RTextView toast;

  public LoginToastBinding(@NonNull RelativeLayout rootView, @NonNull RTextView tvToast) {
    this.root = rootView;
    this.toast = tvToast;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoginToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; it is added to only when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.login_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginToastBinding bind(@NonNull View rootView) {
    // id records which lookup failed so the exception after the block can name it.
    int id;
    missingId: {
      id = R.id.tv_toast;
      RTextView tvToast = ViewBindings.findChildViewById(rootView, id);
      if (tvToast == null) {
        break missingId;
      }

      // Reached only when the toast view was found; the root is cast to RelativeLayout without a
      // check.
      return new LoginToastBinding((RelativeLayout) rootView, tvToast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
