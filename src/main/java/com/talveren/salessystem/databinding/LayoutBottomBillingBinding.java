/*
 * Wraps the views of layout_bottom_billing without data binding: bind looks up five required
 * children by id and builds the holder, and inflate creates the layout and then calls bind. Every
 * lookup result is stored in a final field, so a holder exists only when all five views were
 * found.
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

public final class LayoutBottomBillingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout labelLayout;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView selectedNumText;

  public LayoutBottomBillingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLabel, @NonNull TextView tvConfirm, @NonNull TextView tvMomey,
      @NonNull TextView tvPrice, @NonNull TextView tvSelectedNum) {
    this.rootView = rootView;
    this.labelLayout = llLabel;
    this.confirmText = tvConfirm;
    this.moneyText = tvMomey;
    this.priceText = tvPrice;
    this.selectedNumText = tvSelectedNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomBillingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a view is missing, the break leaves id naming
    // it; for example, if tv_price is absent, the exception names the resource of R.id.tv_price.
    missingId: {
      id = R.id.ll_label;
      LinearLayout llLabel = ViewBindings.findChildViewById(rootView, id);
      if (llLabel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_momey;
      TextView tvMomey = ViewBindings.findChildViewById(rootView, id);
      if (tvMomey == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_selected_num;
      TextView tvSelectedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedNum == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException here.
      return new LayoutBottomBillingBinding((LinearLayout) rootView, llLabel, tvConfirm, tvMomey,
          tvPrice, tvSelectedNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutBottomBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so parent only supplies the layout params; when
    // attachToParent is true the view is added afterward, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_bottom_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
