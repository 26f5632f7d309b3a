/*
 * Wraps one inflated card layout in an object with a typed field for each child view the card must
 * contain, so callers need not look views up by id. Callers get an instance either from inflate,
 * which builds the layout and then delegates to bind, or by passing an already inflated root
 * straight to bind. bind resolves every child one after another, and if any one is absent it stops
 * at that one and throws, naming its resource. All fields are final and set once in the private
 * constructor, so a binding always points at the same view tree.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.MaxRecyclerView;

public final class AdapterInstockWaitBinding implements ViewBinding {
  /**
   * Holds the very object that bind received; itemDetail refers to the same CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not a child lookup but the root itself, cast to CardView in bind, so changes made through it
   * apply to the whole card.
   */
  @NonNull
  public final CardView itemDetail;

  @NonNull
  public final LinearLayout llProjectContainer;

  @NonNull
  public final MaxRecyclerView mrvInstockItem;

  @NonNull
  public final TextView tvCode;

  /**
   * Its id comes from the scanner library's R class rather than this app's R, so the layout must
   * use that id for this view to be found.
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
   * Private, so instances come only from bind, which has already checked every argument is
   * non-null; values are stored without further checks.
   */
  private AdapterInstockWaitBinding(@NonNull CardView rootView, @NonNull CardView cvItemDetail,
      @NonNull LinearLayout llProjectContainer, @NonNull MaxRecyclerView mrvInstockItem,
      @NonNull TextView tvCode, @NonNull TextView tvConfirm, @NonNull TextView tvCreateTime,
      @NonNull TextView tvEdit, @NonNull TextView tvLableCreatetime,
      @NonNull TextView tvLableProjectCode, @NonNull TextView tvLableProjectName,
      @NonNull TextView tvLableStorename, @NonNull TextView tvMore, @NonNull TextView tvProjectCode,
      @NonNull TextView tvProjectName, @NonNull TextView tvScan, @NonNull TextView tvStatus,
      @NonNull TextView tvStorename) {
    this.rootView = rootView;
    this.itemDetail = cvItemDetail;
    this.llProjectContainer = llProjectContainer;
    this.mrvInstockItem = mrvInstockItem;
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
   * Passing a null parent means LayoutInflater cannot build layout params for the root, so the
   * root's layout_ attributes in XML have no effect until it is added somewhere.
   */
  @NonNull
  public static AdapterInstockWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInstockWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new card rather than the parent;
    // the parent is still passed so the root gets layout params built from it.
    View root = inflater.inflate(R.layout.adapter_instock_wait, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInstockWaitBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first child that was
    // not found.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw below;
    // only the first missing view is ever reported.
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a CardView.
      CardView cvItemDetail = (CardView) rootView;

      id = R.id.ll_project_container;
      // findChildViewById searches the root's children for the id and yields null when no such
      // view exists, which each check below turns into a break.
      LinearLayout llProjectContainer = ViewBindings.findChildViewById(rootView, id);
      if (llProjectContainer == null) {
        break missingId;
      }

      id = R.id.mrv_instock_item;
      MaxRecyclerView mrvInstockItem = ViewBindings.findChildViewById(rootView, id);
      if (mrvInstockItem == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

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

      // Reached only if all sixteen child lookups succeeded.
      return new AdapterInstockWaitBinding((CardView) rootView, cvItemDetail, llProjectContainer,
          mrvInstockItem, tvCode, tvConfirm, tvCreateTime, tvEdit, tvLableCreatetime,
          tvLableProjectCode, tvLableProjectName, tvLableStorename, tvMore, tvProjectCode,
          tvProjectName, tvScan, tvStatus, tvStorename);
    }
    // getResourceName turns the numeric id into a readable name, e.g. a missing
    // ll_project_container is reported in the package:id/entry form ending in
    // "id/ll_project_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
