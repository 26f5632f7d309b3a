/*
 * Binds the dialog_scan_common_menu_pro layout, which matches the Dis menu plus a v_divider view.
 * inflate produces the root and bind resolves all four children by ID, requiring each one, before
 * constructing the binding around a LinearLayout root. A missing child makes bind throw rather
 * than return a partial binding.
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

public final class DialogScanCommonMenuProBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextViewDrawable tvStockScan;

  @NonNull
  public final TextViewDrawable tvUnMatchLog;

  /**
   * Required like the other children, so a layout without v_divider makes bind throw here, even
   * though the Dis binding needs no divider.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final View vTriangle;

  public DialogScanCommonMenuProBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewDrawable tvStockScan, @NonNull TextViewDrawable tvUnMatchLog,
      @NonNull View vDivider, @NonNull View vTriangle) {
    this.rootView = rootView;
    this.tvStockScan = tvStockScan;
    this.tvUnMatchLog = tvUnMatchLog;
    this.vDivider = vDivider;
    this.vTriangle = vTriangle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScanCommonMenuProBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the three-argument path never reaches addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanCommonMenuProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the view returned is the layout root. addView below
    // attaches it only on request, and a null parent then throws.
    View root = inflater.inflate(R.layout.dialog_scan_common_menu_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanCommonMenuProBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order tv_stock_scan, tv_un_match_log, v_divider, v_triangle. If only
    // v_triangle is absent, the three earlier lookups succeed and the exception names v_triangle.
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

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_triangle;
      View vTriangle = ViewBindings.findChildViewById(rootView, id);
      if (vTriangle == null) {
        break missingId;
      }

      return new DialogScanCommonMenuProBinding((LinearLayout) rootView, tvStockScan,
          tvUnMatchLog, vDivider, vTriangle);
    }
    // Turns the stored id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
