/*
 * Binds a card layout that extends the plainer card binding with a status image, a header row and
 * a close label. Callers obtain it through inflate, which creates the view tree and hands it to
 * bind, or through bind on an existing root. bind looks up each required child in a fixed order
 * and returns a fully populated instance only if every one is found; otherwise it throws naming
 * the first id it could not find. Fields are final, so each binding stays tied to the tree it was
 * built from.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.MaxRecyclerView;

public final class AdapterInstockWaitNewBinding implements ViewBinding {
  /**
   * Same instance as itemDetail; both come from the root passed to bind.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The root card itself rather than a child, so setting a click listener or visibility here
   * affects the entire item.
   */
  @NonNull
  public final CardView itemDetail;

  /**
   * Resolved first in bind, so if the layout lacks it the error names iv_status even when later
   * views are also missing.
   */
  @NonNull
  public final ImageView ivStatus;

  /**
   * A LinearLayout found by the id ll_head; like every other field it is guaranteed non-null once
   * construction succeeds.
   */
  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llProjectContainer;

  @NonNull
  public final MaxRecyclerView mrvInstockItem;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCode;

  /**
   * Looked up by an id from the scanner library's R class, not this app's R, so the layout must
   * declare the view with that library id.
   */
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvLableCreatetime;

  @NonNull
  public final TextView tvLableProjectCode;

  @NonNull
  public final TextView tvLableProjectName;

  @NonNull
  public final TextView tvLableStorename;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvProjectCode;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStorename;

  /**
   * Private so only bind can create instances, and only after every view has been found.
   */
  private AdapterInstockWaitNewBinding(@NonNull CardView rootView, @NonNull CardView cvItemDetail,
      @NonNull ImageView ivStatus, @NonNull LinearLayout llHead,
      @NonNull LinearLayout llProjectContainer, @NonNull MaxRecyclerView mrvInstockItem,
      @NonNull TextView tvClose, @NonNull TextView tvCode, @NonNull TextView tvConfirm,
      @NonNull TextView tvCreateTime, @NonNull TextView tvEdit, @NonNull TextView tvLableCreatetime,
      @NonNull TextView tvLableProjectCode, @NonNull TextView tvLableProjectName,
      @NonNull TextView tvLableStorename, @NonNull TextView tvMore,
      @NonNull TextView tvProjectCode, @NonNull TextView tvProjectName, @NonNull TextView tvScan,
      @NonNull TextView tvStatus, @NonNull TextView tvStorename) {
    this.rootView = rootView;
    this.itemDetail = cvItemDetail;
    this.ivStatus = ivStatus;
    this.llHead = llHead;
    this.llProjectContainer = llProjectContainer;
    this.mrvInstockItem = mrvInstockItem;
    this.tvClose = tvClose;
    this.tvCode = tvCode;
    this.tvConfirm = tvConfirm;
    this.tvCreateTime = tvCreateTime;
    this.tvEdit = tvEdit;
    this.tvLableCreatetime = tvLableCreatetime;
    this.tvLableProjectCode = tvLableProjectCode;
    this.tvLableProjectName = tvLableProjectName;
    this.tvLableStorename = tvLableStorename;
    this.tvMore = tvMore;
    this.tvProjectCode = tvProjectCode;
    this.tvProjectName = tvProjectName;
    this.tvScan = tvScan;
    this.tvStatus = tvStatus;
    this.tvStorename = tvStorename;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false, so the root is neither attached nor given
   * layout params from a container.
   */
  @NonNull
  public static AdapterInstockWaitNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInstockWaitNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the card itself, which bind needs;
    // passing parent still lets LayoutInflater derive the root's layout params from it.
    View root = inflater.inflate(R.layout.adapter_instock_wait_new, parent, false);
    // Requires a non-null parent when true, because addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInstockWaitNewBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it identifies exactly the view that was
    // not found.
    int id;
    // A labeled block stands in for a chain of nested ifs: any break jumps past the return to the
    // exception at the end.
    missingId: {
      // A root that is not a CardView fails here with ClassCastException, before any child is
      // searched.
      CardView cvItemDetail = (CardView) rootView;

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_project_container;
      LinearLayout llProjectContainer = ViewBindings.findChildViewById(rootView, id);
      if (llProjectContainer == null) {
        break missingId;
      }

      id = R.id.mrv_instock_item;
      MaxRecyclerView mrvInstockItem = ViewBindings.findChildViewById(rootView, id);
      if (mrvInstockItem == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // Uses the scanner library's id rather than R.id, unlike the other lookups.
      id = com.maning.mlkitscanner.R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_lable_createtime;
      TextView tvLableCreatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvLableCreatetime == null) {
        break missingId;
      }

      id = R.id.tv_lable_project_code;
      TextView tvLableProjectCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLableProjectCode == null) {
        break missingId;
      }

      id = R.id.tv_lable_project_name;
      TextView tvLableProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvLableProjectName == null) {
        break missingId;
      }

      id = R.id.tv_lable_storename;
      TextView tvLableStorename = ViewBindings.findChildViewById(rootView, id);
      if (tvLableStorename == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_project_code;
      TextView tvProjectCode = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectCode == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_storename;
      TextView tvStorename = ViewBindings.findChildViewById(rootView, id);
      if (tvStorename == null) {
        break missingId;
      }

      // Only reached once all nineteen child lookups returned non-null views; the root is cast
      // again for the rootView field.
      return new AdapterInstockWaitNewBinding((CardView) rootView, cvItemDetail, ivStatus, llHead,
          llProjectContainer, mrvInstockItem, tvClose, tvCode, tvConfirm, tvCreateTime, tvEdit,
          tvLableCreatetime, tvLableProjectCode, tvLableProjectName, tvLableStorename, tvMore,
          tvProjectCode, tvProjectName, tvScan, tvStatus, tvStorename);
    }
    // Converts the stored id into its package:type/entry name, so a missing tv_close is reported
    // with a name ending in "id/tv_close" instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
