/*
 * Binds the inventory-finish card layout to typed view fields. Either inflate method loads
 * adapter_inventory_finish and hands the resulting root to bind. bind looks up every required
 * TextView under that root and wraps them in one immutable holder, or throws an exception naming
 * the first id it could not find. The root CardView is stored twice, as root and as itemDetail, so
 * both fields refer to one object. Nothing is looked up again after construction.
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
 * Holds one reference per view in the layout; every field is final and is set once by the private
 * constructor, which only bind calls.
 */
public final class AdapterInventoryFinishBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  /**
   * Same object as root: bind assigns the cast root view to both, so changes made through either
   * field affect the one card.
   */
  @NonNull
  public final CardView itemDetail;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView inTime;

  @NonNull
  public final TextView inventoryNum;

  @NonNull
  public final TextView lableInTime;

  @NonNull
  public final TextView lableInventoryNum;

  @NonNull
  public final TextView lableNum;

  @NonNull
  public final TextView lableStore;

  @NonNull
  public final TextView lableTime;

  @NonNull
  public final TextView lableType;

  @NonNull
  public final TextView lableWinLose;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView store;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView winLose;

  private AdapterInventoryFinishBinding(@NonNull CardView rootView, @NonNull CardView itemDetail,
      @NonNull TextView code, @NonNull TextView detail, @NonNull TextView inTime,
      @NonNull TextView inventoryNum, @NonNull TextView lableInTime,
      @NonNull TextView lableInventoryNum, @NonNull TextView lableNum, @NonNull TextView lableStore,
      @NonNull TextView lableTime, @NonNull TextView lableType, @NonNull TextView lableWinLose,
      @NonNull TextView num, @NonNull TextView status, @NonNull TextView store,
      @NonNull TextView time, @NonNull TextView type, @NonNull TextView winLose) {
    this.root = rootView;
    this.itemDetail = itemDetail;
    this.code = code;
    this.detail = detail;
    this.inTime = inTime;
    this.inventoryNum = inventoryNum;
    this.lableInTime = lableInTime;
    this.lableInventoryNum = lableInventoryNum;
    this.lableNum = lableNum;
    this.lableStore = lableStore;
    this.lableTime = lableTime;
    this.lableType = lableType;
    this.lableWinLose = lableWinLose;
    this.num = num;
    this.status = status;
    this.store = store;
    this.time = time;
    this.type = type;
    this.winLose = winLose;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add getRoot() itself.
   */
  @NonNull
  public static AdapterInventoryFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInventoryFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so LayoutInflater can build layout params for
    // the root from that parent while attaching is left to the check below.
    View root = inflater.inflate(R.layout.adapter_inventory_finish, parent, false);
    // A caller that passes attachToParent as true must also pass a parent, since addView is called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the inflated root itself, not from the parent, whether or not the
    // root was attached.
    return bind(root);
  }

  @NonNull
  public static AdapterInventoryFinishBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The root must itself be a CardView; otherwise this cast throws ClassCastException before
      // any child lookup runs.
      CardView itemDetail = (CardView) rootView;

      // Each step sets id before its lookup, and findChildViewById searches only the root's
      // descendants. If tv_code is found but tv_detail is not, the break leaves id equal to
      // R.id.tv_detail.
      id = R.id.tv_code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.tv_in_time;
      TextView inTime = ViewBindings.findChildViewById(rootView, id);
      if (inTime == null) {
        break missingId;
      }

      id = R.id.tv_inventory_num;
      TextView inventoryNum = ViewBindings.findChildViewById(rootView, id);
      if (inventoryNum == null) {
        break missingId;
      }

      id = R.id.tv_lable_in_time;
      TextView lableInTime = ViewBindings.findChildViewById(rootView, id);
      if (lableInTime == null) {
        break missingId;
      }

      id = R.id.tv_lable_inventory_num;
      TextView lableInventoryNum = ViewBindings.findChildViewById(rootView, id);
      if (lableInventoryNum == null) {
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

      id = R.id.tv_lable_win_lose;
      TextView lableWinLose = ViewBindings.findChildViewById(rootView, id);
      if (lableWinLose == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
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

      id = R.id.tv_win_lose;
      TextView winLose = ViewBindings.findChildViewById(rootView, id);
      if (winLose == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; the root is passed twice, once
      // as root and once as itemDetail.
      return new AdapterInventoryFinishBinding((CardView) rootView, itemDetail, code, detail,
          inTime, inventoryNum, lableInTime, lableInventoryNum, lableNum, lableStore, lableTime,
          lableType, lableWinLose, num, status, store, time, type, winLose);
    }
    // Turns the numeric id into its resource name through the root's Resources, so the message
    // shows a readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any one required view fails here at bind time, rather than leaving a
    // null field for later code to trip over.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
