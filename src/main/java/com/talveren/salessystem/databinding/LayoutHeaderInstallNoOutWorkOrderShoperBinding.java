/*
 * Holds the header layout's LinearLayout root and its single TextViewDrawable. inflate inflates
 * without attaching, adds the root to parent when asked, and passes the root to bind. bind finds
 * the text view by id and throws if it is absent.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;
import com.evralio.library_base.widget.TextViewDrawable;

public final class LayoutHeaderInstallNoOutWorkOrderShoperBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextViewDrawable tvHeader;

  public LayoutHeaderInstallNoOutWorkOrderShoperBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewDrawable tvHeader) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderInstallNoOutWorkOrderShoperBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderInstallNoOutWorkOrderShoperBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_header_install_no_out_work_order_shoper, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderInstallNoOutWorkOrderShoperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field is tvHeader, but the lookup uses R.id.tv, so renaming that id in the layout
      // means changing this line.
      id = R.id.tv;
      TextViewDrawable tvHeader = ViewBindings.findChildViewById(rootView, R.id.tv);
      if (tvHeader == null) {
        break missingId;
      }

      return new LayoutHeaderInstallNoOutWorkOrderShoperBinding((LinearLayout) rootView, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full name of the missing id in package:type/entry form, so the
    // message shows which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
