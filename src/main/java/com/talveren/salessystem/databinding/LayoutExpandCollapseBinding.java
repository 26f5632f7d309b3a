/*
 * Holds direct references to the expand/collapse views: a RelativeLayout root with an arrow image,
 * a tip text view and a tip view. inflate always inflates without attaching, then adds the root to
 * parent itself when asked, and hands the root to bind. bind looks up each child by id in a fixed
 * order. It builds the holder only when all three are found.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;
import com.evralio.library_base.widget.TextViewDrawable;

public final class LayoutExpandCollapseBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextViewDrawable tvTip;

  @NonNull
  public final View viewTip;

  public LayoutExpandCollapseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
      @NonNull TextViewDrawable tvTip, @NonNull View viewTip) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvTip = tvTip;
    this.viewTip = viewTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExpandCollapseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExpandCollapseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false here, the returned view is the layout's own root rather than
    // parent. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_expand_collapse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExpandCollapseBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the constructor while id still holds the
    // id that was missing. For example, if tv_tip is absent, id is R.id.tv_tip and the error names
    // that resource.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, R.id.iv_arrow);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextViewDrawable tvTip = ViewBindings.findChildViewById(rootView, R.id.tv_tip);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_tip;
      View viewTip = ViewBindings.findChildViewById(rootView, R.id.view_tip);
      if (viewTip == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new LayoutExpandCollapseBinding((RelativeLayout) rootView, ivArrow, tvTip, viewTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
