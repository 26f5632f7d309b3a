/*
 * Binds the dialog_normal_list layout, exposing its custom text view, cancel image, ll_stock
 * linear layout and cancel text as typed fields. inflate passes the inflated root to bind. bind
 * checks the four children in a fixed order and either constructs the binding or throws, naming
 * the first child it could not find. The root is cast to RelativeLayout, so the layout's top
 * element has to be one.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.CustomTextView;

public final class DialogNormalListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomTextView customTextView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout llStock;

  @NonNull
  public final TextView tvCancel;

  /**
   * Stores the views as given and checks none of them. bind is the path that ensures none is null.
   */
  public DialogNormalListBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView customTextView, @NonNull ImageView ivCancel,
      @NonNull LinearLayout llStock, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.customTextView = customTextView;
    this.ivCancel = ivCancel;
    this.llStock = llStock;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNormalListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNormalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The addView below does the attaching, so the
    // returned root is the layout's own top view rather than the parent.
    View root = inflater.inflate(R.layout.dialog_normal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNormalListBinding bind(@NonNull View rootView) {
    int id;
    // If ll_stock is absent, id holds R.id.ll_stock at the break, the tv_cancel lookup is skipped,
    // and the exception names ll_stock.
    missingId: {
      id = R.id.customTextView;
      CustomTextView customTextView = ViewBindings.findChildViewById(rootView, id);
      if (customTextView == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ll_stock;
      LinearLayout llStock = ViewBindings.findChildViewById(rootView, id);
      if (llStock == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogNormalListBinding((RelativeLayout) rootView, customTextView, ivCancel,
          llStock, tvCancel);
    }
    // Reached only after a break. getResourceName turns the stored id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
