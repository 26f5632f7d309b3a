/*
 * Provides typed access to the icon, count and title views of item_work_func1. inflate inflates
 * without attaching, adds the view to the parent only when asked, and then calls bind. bind looks
 * up the three children in order and constructs the binding, or throws an exception naming the
 * first id it could not find.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.CustomTextView;

public final class ItemWorkFunc1Binding implements ViewBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout root;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CustomTextView tvCount;

  @NonNull
  public final TextView tvTitle;

  public ItemWorkFunc1Binding(@NonNull androidx.constraintlayout.widget.ConstraintLayout root,
      @NonNull ImageView ivIcon, @NonNull CustomTextView tvCount, @NonNull TextView tvTitle) {
    this.root = root;
    this.ivIcon = ivIcon;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemWorkFunc1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is returned detached and its XML layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkFunc1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false takes layout params from the parent while leaving attachment to the
    // step below.
    View root = inflater.inflate(R.layout.item_work_func1, parent, false);
    if (attachToParent) {
      // parent has to be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkFunc1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A break skips the constructor call, and id is left holding the id that was just looked up,
    // which is the missing one.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The order is iv_icon, then tv_count, then tv_title. If tv_count and tv_title are both
      // gone, the error names tv_count.
      id = R.id.tv_count;
      CustomTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout, otherwise ClassCastException is
      // thrown.
      return new ItemWorkFunc1Binding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          ivIcon, tvCount, tvTitle);
    }
    // The failing id is converted to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
