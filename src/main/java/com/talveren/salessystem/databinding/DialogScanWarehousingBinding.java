/*
 * Gives typed access to the three text views of the dialog_scan_warehousing layout, with IDs
 * tv_cg, tv_tb and tv_th. inflate creates the view tree and hands its root to bind. bind finds
 * each child by ID and returns the binding, or throws with the name of the first ID it could not
 * find. The root is cast to LinearLayout.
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

public final class DialogScanWarehousingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCg;

  @NonNull
  public final TextView tvTb;

  @NonNull
  public final TextView tvTh;

  public DialogScanWarehousingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCg,
      @NonNull TextView tvTb, @NonNull TextView tvTh) {
    this.rootView = rootView;
    this.tvCg = tvCg;
    this.tvTb = tvTb;
    this.tvTh = tvTh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScanWarehousingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params have no container to resolve against and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanWarehousingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. addView does it only when asked, and a null parent then
    // throws.
    View root = inflater.inflate(R.layout.dialog_scan_warehousing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanWarehousingBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order tv_cg, tv_tb, tv_th. id is updated before each search, so the error
    // path names the child whose lookup failed.
    missingId: {
      id = R.id.tv_cg;
      TextView tvCg = ViewBindings.findChildViewById(rootView, id);
      if (tvCg == null) {
        break missingId;
      }

      id = R.id.tv_tb;
      TextView tvTb = ViewBindings.findChildViewById(rootView, id);
      if (tvTb == null) {
        break missingId;
      }

      id = R.id.tv_th;
      TextView tvTh = ViewBindings.findChildViewById(rootView, id);
      if (tvTh == null) {
        break missingId;
      }

      return new DialogScanWarehousingBinding((LinearLayout) rootView, tvCg, tvTb, tvTh);
    }
    // Reached only through a break, since a complete layout returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
