/*
 * Binds the inventory-wait card layout to typed view fields. Either inflate method loads
 * adapter_inventory_wait and passes the root to bind. bind fetches twelve required TextViews from
 * under the root and wraps them, together with the root, in a final holder, or throws an exception
 * naming the first missing id. The root CardView is stored twice, as root and as itemDetail.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;

/**
 * Fields are public and final, assigned once by the private constructor, which bind calls only
 * after every lookup succeeds.
 */
public final class AdapterInventoryWaitBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  /**
   * Refers to the same CardView as root, not to a separate child view.
   */
  @NonNull
  public final CardView itemDetail;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView lableNum;

  @NonNull
  public final TextView lableStore;

  @NonNull
  public final TextView lableTime;

  @NonNull
  public final TextView lableType;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView scan;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView store;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  private AdapterInventoryWaitBinding(@NonNull CardView rootView, @NonNull CardView itemDetail,
      @NonNull TextView code, @NonNull TextView lableNum, @NonNull TextView lableStore,
      @NonNull TextView lableTime, @NonNull TextView lableType, @NonNull TextView more,
      @NonNull TextView num, @NonNull TextView scan, @NonNull TextView status,
      @NonNull TextView store, @NonNull TextView time, @NonNull TextView type) {
    this.root = rootView;
    this.itemDetail = itemDetail;
    this.code = code;
    this.lableNum = lableNum;
    this.lableStore = lableStore;
    this.lableTime = lableTime;
    this.lableType = lableType;
    this.more = more;
    this.num = num;
    this.scan = scan;
    this.status = status;
    this.store = store;
    this.time = time;
    this.type = type;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static AdapterInventoryWaitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInventoryWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from it while
    // leaving attachment to the check below.
    View root = inflater.inflate(R.layout.adapter_inventory_wait, parent, false);
    // When this flag is true, parent must be non-null because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInventoryWaitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The cast happens first, so a root that is not a CardView throws ClassCastException before
      // any missing-id check.
      CardView itemDetail = (CardView) rootView;

      // Each step sets id before its lookup, so after a break id holds exactly the failing view.
      // For example, a layout that has the seven views before tv_scan but lacks tv_scan breaks
      // with id equal to R.id.tv_scan.
      id = R.id.tv_code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.tv_lable_num;
      TextView lableNum = ViewBindings.findChildViewById(rootView, id);
      if (lableNum == null) {
        break missingId;
      }

      id = R.id.tv_lable_store;
      TextView lableStore = ViewBindings.findChildViewById(rootView, id);
      if (lableStore == null) {
        break missingId;
      }

      id = R.id.tv_lable_time;
      TextView lableTime = ViewBindings.findChildViewById(rootView, id);
      if (lableTime == null) {
        break missingId;
      }

      id = R.id.tv_lable_type;
      TextView lableType = ViewBindings.findChildViewById(rootView, id);
      if (lableType == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView scan = ViewBindings.findChildViewById(rootView, id);
      if (scan == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView store = ViewBindings.findChildViewById(rootView, id);
      if (store == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root is passed both as root and as
      // itemDetail.
      return new AdapterInventoryWaitBinding((CardView) rootView, itemDetail, code, lableNum,
          lableStore, lableTime, lableType, more, num, scan, status, store, time, type);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
