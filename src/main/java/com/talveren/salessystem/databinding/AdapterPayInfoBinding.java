/*
 * Binds the pay info row. inflate builds R.layout.adapter_pay_info under an optional parent and
 * passes its root to bind. bind requires a checkbox and two text views by id before it builds the
 * holder. The public fields then give callers direct access to the selection box, pay number and
 * price, and getRoot returns the CardView root.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;

public final class AdapterPayInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox selected;

  @NonNull
  public final TextView payNum;

  @NonNull
  public final TextView price;

  /**
   * Called only from bind, so all three views are non-null once stored. cbSelected, tvPayNum and
   * tvPrice become selected, payNum and price.
   */
  private AdapterPayInfoBinding(@NonNull CardView rootView, @NonNull CheckBox cbSelected,
      @NonNull TextView tvPayNum, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.selected = cbSelected;
    this.payNum = tvPayNum;
    this.price = tvPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; the explicit addView decides attachment,
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_pay_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPayInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Lookups run in the order cb_selected, tv_pay_num, tv_price. The first one that returns null
    // skips to the throw, with id still set to it.
    missingId: {
      id = R.id.cb_selected;
      CheckBox cbSelected = ViewBindings.findChildViewById(rootView, id);
      if (cbSelected == null) {
        break missingId;
      }

      id = R.id.tv_pay_num;
      TextView tvPayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a CardView; any other root type throws
      // ClassCastException here.
      return new AdapterPayInfoBinding((CardView) rootView, cbSelected, tvPayNum, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
