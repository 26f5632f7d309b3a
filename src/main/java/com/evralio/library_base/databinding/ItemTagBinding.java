/*
 * Wraps the item_tag layout, whose whole tree is a single RTextView, so there are no child
 * lookups. inflate builds the view and passes it to bind. bind rejects a null root and casts it to
 * RTextView.
 */
package com.evralio.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evralio.library_base.R;
import com.ruffian.library.widget.RTextView;

public final class ItemTagBinding implements ViewBinding {
  @NonNull
  public final RTextView rootView;

  public ItemTagBinding(@NonNull RTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Never attaches during inflation. When attachToParent is true, parent must be non-null for
    // addView to succeed.
    View root = inflater.inflate(R.layout.item_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagBinding bind(@NonNull View rootView) {
    // Fails at once with a NullPointerException naming the argument, instead of returning a holder
    // with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than an RTextView makes this cast throw ClassCastException.
    return new ItemTagBinding((RTextView) rootView);
  }
}
