/*
 * Binds the activity_inventory_detail_old layout: a LinearLayout root holding one RecyclerView and
 * eight TextViews, each exposed as a final field. inflate inflates the layout, optionally attaches
 * it to a parent, and then calls bind. bind resolves all nine ids against the root in the order
 * the fields are declared. It either returns a holder whose fields are all non-null or throws a
 * NullPointerException that names the first id it did not find. No state is kept beyond these
 * references, so one holder belongs to one inflated view tree.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;

public final class ActivityInventoryDetailOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvProductDetailActivityInventoryDetail;

  @NonNull
  public final TextView tvCodeActivityInventoryDetail;

  @NonNull
  public final TextView tvCreateTimeActivityInventoryDetail;

  @NonNull
  public final TextView tvRelationActivityInventoryDetail;

  @NonNull
  public final TextView tvRemarkActivityInventoryDetail;

  @NonNull
  public final TextView tvStoreNameActivityInventoryDetail;

  @NonNull
  public final TextView tvTypeActivityInventoryDetail;

  @NonNull
  public final TextView tvUpdateTimeActivityInventoryDetail;

  @NonNull
  public final TextView tvUserNidActivityInventoryDetail;

  /**
   * Private, so an instance can only come from bind after all nine lookups have succeeded. Each
   * argument is stored unchanged.
   */
  private ActivityInventoryDetailOldBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvProductDetailActivityInventoryDetail,
      @NonNull TextView tvCodeActivityInventoryDetail,
      @NonNull TextView tvCreateTimeActivityInventoryDetail,
      @NonNull TextView tvRelationActivityInventoryDetail,
      @NonNull TextView tvRemarkActivityInventoryDetail,
      @NonNull TextView tvStoreNameActivityInventoryDetail,
      @NonNull TextView tvTypeActivityInventoryDetail,
      @NonNull TextView tvUpdateTimeActivityInventoryDetail,
      @NonNull TextView tvUserNidActivityInventoryDetail) {
    this.rootView = rootView;
    this.rvProductDetailActivityInventoryDetail = rvProductDetailActivityInventoryDetail;
    this.tvCodeActivityInventoryDetail = tvCodeActivityInventoryDetail;
    this.tvCreateTimeActivityInventoryDetail = tvCreateTimeActivityInventoryDetail;
    this.tvRelationActivityInventoryDetail = tvRelationActivityInventoryDetail;
    this.tvRemarkActivityInventoryDetail = tvRemarkActivityInventoryDetail;
    this.tvStoreNameActivityInventoryDetail = tvStoreNameActivityInventoryDetail;
    this.tvTypeActivityInventoryDetail = tvTypeActivityInventoryDetail;
    this.tvUpdateTimeActivityInventoryDetail = tvUpdateTimeActivityInventoryDetail;
    this.tvUserNidActivityInventoryDetail = tvUserNidActivityInventoryDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received. This is the view a caller adds to the
    // screen or passes to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityInventoryDetailOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so attaching is impossible here and the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInventoryDetailOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater; the false argument only lets it borrow
    // parent's layout params when parent is non-null.
    View root = inflater.inflate(R.layout.activity_inventory_detail_old, parent, false);
    // When this is true, parent must be non-null, or addView throws before any view is looked up.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInventoryDetailOldBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Every lookup writes id first. A null result breaks out of this block with id still naming
    // that view, so the error below always reports the earliest missing one in this order.
    missingId: {
      id = R.id.rv_product_detail_activity_inventory_detail;
      // The generic lookup returns whatever view carries the id and casts it to the declared type.
      // A view of a different type under this id would fail with a ClassCastException rather than
      // reach the missing-id path.
      RecyclerView rvProductDetailActivityInventoryDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvProductDetailActivityInventoryDetail == null) {
        break missingId;
      }

      id = R.id.tv_code_activity_inventory_detail;
      TextView tvCodeActivityInventoryDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeActivityInventoryDetail == null) {
        break missingId;
      }

      id = R.id.tv_create_time_activity_inventory_detail;
      TextView tvCreateTimeActivityInventoryDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTimeActivityInventoryDetail == null) {
        break missingId;
      }

      id = R.id.tv_relation_activity_inventory_detail;
      TextView tvRelationActivityInventoryDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationActivityInventoryDetail == null) {
        break missingId;
      }

      id = R.id.tv_remark_activity_inventory_detail;
      TextView tvRemarkActivityInventoryDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkActivityInventoryDetail == null) {
        break missingId;
      }

      id = R.id.tv_store_name_activity_inventory_detail;
      TextView tvStoreNameActivityInventoryDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreNameActivityInventoryDetail == null) {
        break missingId;
      }

      id = R.id.tv_type_activity_inventory_detail;
      TextView tvTypeActivityInventoryDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeActivityInventoryDetail == null) {
        break missingId;
      }

      id = R.id.tv_update_time_activity_inventory_detail;
      TextView tvUpdateTimeActivityInventoryDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTimeActivityInventoryDetail == null) {
        break missingId;
      }

      id = R.id.tv_user_nid_activity_inventory_detail;
      TextView tvUserNidActivityInventoryDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNidActivityInventoryDetail == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The cast requires the layout's root
      // to be a LinearLayout.
      return new ActivityInventoryDetailOldBinding((LinearLayout) rootView,
          rvProductDetailActivityInventoryDetail, tvCodeActivityInventoryDetail,
          tvCreateTimeActivityInventoryDetail, tvRelationActivityInventoryDetail,
          tvRemarkActivityInventoryDetail, tvStoreNameActivityInventoryDetail,
          tvTypeActivityInventoryDetail, tvUpdateTimeActivityInventoryDetail,
          tvUserNidActivityInventoryDetail);
    }
    // Converts the saved numeric id into its resource name so the exception text is readable, e.g.
    // one ending in id/tv_remark_activity_inventory_detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
