/*
 * Wraps the item_barcode layout, whose root is itself the only view: a TextView. inflate creates
 * the layout, optionally adds it to a parent, and passes the result to bind. bind checks the view
 * and casts it. The constructor stores the same TextView in both rootView and barcodeView.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talveren.salessystem.R;

public final class ItemBarcodeBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView barcodeView;

  /**
   * Both parameters receive the same object when created through bind.
   */
  public ItemBarcodeBinding(@NonNull TextView rootView, @NonNull TextView tvBarcode) {
    this.rootView = rootView;
    this.barcodeView = tvBarcode;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout parameters are not resolved and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; parent only supplies layout parameters, and the view is
    // added separately below when attachToParent is true.
    View root = inflater.inflate(R.layout.item_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBarcodeBinding bind(@NonNull View rootView) {
    // Fails fast with the argument name as the message instead of a later cast error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the barcode text view.
    TextView tvBarcode = (TextView) rootView;

    // A root that is not a TextView makes the cast throw ClassCastException.
    return new ItemBarcodeBinding((TextView) rootView, tvBarcode);
  }
}
