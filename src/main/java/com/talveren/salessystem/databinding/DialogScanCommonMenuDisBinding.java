/*
 * Gives typed access to the dialog_scan_common_menu_dis layout: two TextViewDrawable entries, for
 * stock scan and unmatched log, and a triangle view. inflate creates the tree without letting the
 * inflater attach it, optionally adds it to a parent, and passes the root to bind. bind finds the
 * three children and builds the binding. Unlike the Pro menu binding it has no divider view, and
 * its root is a LinearLayout.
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

public final class DialogScanCommonMenuDisBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextViewDrawable tvStockScan;

  @NonNull
  public final TextViewDrawable tvUnMatchLog;

  @NonNull
  public final View vTriangle;

  public DialogScanCommonMenuDisBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewDrawable tvStockScan, @NonNull TextViewDrawable tvUnMatchLog,
      @NonNull View vTriangle) {
    this.rootView = rootView;
    this.tvStockScan = tvStockScan;
    this.tvUnMatchLog = tvUnMatchLog;
    this.vTriangle = vTriangle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScanCommonMenuDisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanCommonMenuDisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. Attachment happens through addView,
    // so bind always gets the inflated root.
    View root = inflater.inflate(R.layout.dialog_scan_common_menu_dis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanCommonMenuDisBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives an early exit: a null lookup breaks to the error path with id still
    // set to the child just searched.
    missingId: {
      id = R.id.tv_stock_scan;
      TextViewDrawable tvStockScan = ViewBindings.findChildViewById(rootView, id);
      if (tvStockScan == null) {
        break missingId;
      }

      id = R.id.tv_un_match_log;
      TextViewDrawable tvUnMatchLog = ViewBindings.findChildViewById(rootView, id);
      if (tvUnMatchLog == null) {
        break missingId;
      }

      id = R.id.v_triangle;
      View vTriangle = ViewBindings.findChildViewById(rootView, id);
      if (vTriangle == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the root was inflated from a
      // different top element.
      return new DialogScanCommonMenuDisBinding((LinearLayout) rootView, tvStockScan, tvUnMatchLog,
          vTriangle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
