/*
 * Holds typed references to the views of the activity_in_stock_detail layout, so callers reach
 * them without their own findViewById calls. Callers either inflate the layout through one of the
 * two inflate methods, which pass the new root to bind, or call bind on a view tree they already
 * have. bind looks up 22 children by ID in a fixed order. It builds an instance only when every
 * lookup succeeds; otherwise it throws a NullPointerException naming the first missing ID. Every
 * reference is final and set once by the private constructor, so a binding always points into the
 * tree it was built from.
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
import com.evralio.library_base.widget.TitleBar;

public final class ActivityInStockDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. Its LinearLayout type depends on the cast in bind,
   * so a layout whose root is another type can never produce a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, this is non-null once constructed, because bind rejects any
   * missing child before it calls the constructor. The five LinearLayout fields are found by ll_
   * IDs and the TextViews by tv_ IDs.
   */
  @NonNull
  public final LinearLayout deliveryTimeLayout;

  @NonNull
  public final LinearLayout fromOrderLayout;

  @NonNull
  public final LinearLayout receiverAddressLayout;

  @NonNull
  public final LinearLayout receiverMobileLayout;

  @NonNull
  public final LinearLayout receiverNameLayout;

  @NonNull
  public final RecyclerView productDetailRecycler;

  /**
   * Typed as the base library's TitleBar. The lookup's generic result is cast to this type, so a
   * view of another class under tb_title_activity_in_stock_detail makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView deliveryTimeText;

  @NonNull
  public final TextView fromOrderText;

  @NonNull
  public final TextView receiverAddressText;

  @NonNull
  public final TextView receiverMobileText;

  @NonNull
  public final TextView receiverNameText;

  @NonNull
  public final TextView relationText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView storeNameText;

  @NonNull
  public final TextView storeNameLeftText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView updateTimeText;

  @NonNull
  public final TextView updateTimeLeftText;

  @NonNull
  public final TextView userNidText;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   * Parameters follow the lookup order in bind and map one-to-one onto the renamed fields, e.g.
   * llDeliveryTimeActivityInStockDetail to deliveryTimeLayout.
   */
  private ActivityInStockDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDeliveryTimeActivityInStockDetail,
      @NonNull LinearLayout llFromOrderActivityInStockDetail,
      @NonNull LinearLayout llReceiverAddressActivityInStockDetail,
      @NonNull LinearLayout llReceiverMobileActivityInStockDetail,
      @NonNull LinearLayout llReceiverNameActivityInStockDetail,
      @NonNull RecyclerView rvProductDetailActivityInStockDetail,
      @NonNull TitleBar tbTitleActivityInStockDetail, @NonNull TextView tvCodeActivityInStockDetail,
      @NonNull TextView tvCreateTimeActivityInStockDetail,
      @NonNull TextView tvDeliveryTimeActivityInStockDetail,
      @NonNull TextView tvFromOrderActivityInStockDetail,
      @NonNull TextView tvReceiverAddressActivityInStockDetail,
      @NonNull TextView tvReceiverMobileActivityInStockDetail,
      @NonNull TextView tvReceiverNameActivityInStockDetail,
      @NonNull TextView tvRelationActivityInStockDetail,
      @NonNull TextView tvRemarkActivityInStockDetail,
      @NonNull TextView tvStoreNameActivityInStockDetail,
      @NonNull TextView tvStoreNameLeftActivityInStockDetail,
      @NonNull TextView tvTypeActivityInStockDetail,
      @NonNull TextView tvUpdateTimeActivityInStockDetail,
      @NonNull TextView tvUpdateTimeLeftActivityInStockDetail,
      @NonNull TextView tvUserNidActivityInStockDetail) {
    this.rootView = rootView;
    this.deliveryTimeLayout = llDeliveryTimeActivityInStockDetail;
    this.fromOrderLayout = llFromOrderActivityInStockDetail;
    this.receiverAddressLayout = llReceiverAddressActivityInStockDetail;
    this.receiverMobileLayout = llReceiverMobileActivityInStockDetail;
    this.receiverNameLayout = llReceiverNameActivityInStockDetail;
    this.productDetailRecycler = rvProductDetailActivityInStockDetail;
    this.titleBar = tbTitleActivityInStockDetail;
    this.codeText = tvCodeActivityInStockDetail;
    this.createTimeText = tvCreateTimeActivityInStockDetail;
    this.deliveryTimeText = tvDeliveryTimeActivityInStockDetail;
    this.fromOrderText = tvFromOrderActivityInStockDetail;
    this.receiverAddressText = tvReceiverAddressActivityInStockDetail;
    this.receiverMobileText = tvReceiverMobileActivityInStockDetail;
    this.receiverNameText = tvReceiverNameActivityInStockDetail;
    this.relationText = tvRelationActivityInStockDetail;
    this.remarkText = tvRemarkActivityInStockDetail;
    this.storeNameText = tvStoreNameActivityInStockDetail;
    this.storeNameLeftText = tvStoreNameLeftActivityInStockDetail;
    this.typeText = tvTypeActivityInStockDetail;
    this.updateTimeText = tvUpdateTimeActivityInStockDetail;
    this.updateTimeLeftText = tvUpdateTimeLeftActivityInStockDetail;
    this.userNidText = tvUserNidActivityInStockDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, so this is the view to place on screen or
    // add to a container.
    return rootView;
  }

  @NonNull
  public static ActivityInStockDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. With a null parent, LayoutInflater creates no
    // LayoutParams for the root, so the root's layout_width and layout_height from XML are not
    // applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInStockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater, even when attachToParent is true. Inflating with
    // attach set to true would return parent instead of the new root, and bind would then search
    // and cast the wrong view. Passing parent still lets the inflater build the root's layout
    // params from it.
    View root = inflater.inflate(R.layout.activity_in_stock_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // In the attach case, the root is already in parent before bind runs, so a missing child
    // throws after the view has been added.
    return bind(root);
  }

  /**
   * A labeled block serves as the single failure exit. Each null lookup breaks out of missingId,
   * which skips the constructor, and id still holds the ID that just failed. The success path
   * never falls through, because the block ends in a return.
   */
  @NonNull
  public static ActivityInStockDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // findChildViewById searches the descendants of rootView, so a match on the root itself does
      // not count. The generic result is cast to the declared variable type, so a view of a
      // different class under this ID throws ClassCastException rather than breaking out.
      id = R.id.ll_delivery_time_activity_in_stock_detail;
      LinearLayout llDeliveryTimeActivityInStockDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryTimeActivityInStockDetail == null) {
        break missingId;
      }

      id = R.id.ll_from_order_activity_in_stock_detail;
      LinearLayout llFromOrderActivityInStockDetail = ViewBindings.findChildViewById(rootView, id);
      if (llFromOrderActivityInStockDetail == null) {
        break missingId;
      }

      id = R.id.ll_receiver_address_activity_in_stock_detail;
      LinearLayout llReceiverAddressActivityInStockDetail = ViewBindings.findChildViewById(rootView, id);
      if (llReceiverAddressActivityInStockDetail == null) {
        break missingId;
      }

      id = R.id.ll_receiver_mobile_activity_in_stock_detail;
      LinearLayout llReceiverMobileActivityInStockDetail = ViewBindings.findChildViewById(rootView, id);
      if (llReceiverMobileActivityInStockDetail == null) {
        break missingId;
      }

      id = R.id.ll_receiver_name_activity_in_stock_detail;
      LinearLayout llReceiverNameActivityInStockDetail = ViewBindings.findChildViewById(rootView, id);
      if (llReceiverNameActivityInStockDetail == null) {
        break missingId;
      }

      id = R.id.rv_product_detail_activity_in_stock_detail;
      RecyclerView rvProductDetailActivityInStockDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvProductDetailActivityInStockDetail == null) {
        break missingId;
      }

      id = R.id.tb_title_activity_in_stock_detail;
      TitleBar tbTitleActivityInStockDetail = ViewBindings.findChildViewById(rootView, id);
      if (tbTitleActivityInStockDetail == null) {
        break missingId;
      }

      id = R.id.tv_code_activity_in_stock_detail;
      TextView tvCodeActivityInStockDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeActivityInStockDetail == null) {
        break missingId;
      }

      id = R.id.tv_create_time_activity_in_stock_detail;
      TextView tvCreateTimeActivityInStockDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTimeActivityInStockDetail == null) {
        break missingId;
      }

      id = R.id.tv_delivery_time_activity_in_stock_detail;
      TextView tvDeliveryTimeActivityInStockDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTimeActivityInStockDetail == null) {
        break missingId;
      }

      id = R.id.tv_from_order_activity_in_stock_detail;
      TextView tvFromOrderActivityInStockDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvFromOrderActivityInStockDetail == null) {
        break missingId;
      }

      id = R.id.tv_receiver_address_activity_in_stock_detail;
      TextView tvReceiverAddressActivityInStockDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverAddressActivityInStockDetail == null) {
        break missingId;
      }

      id = R.id.tv_receiver_mobile_activity_in_stock_detail;
      TextView tvReceiverMobileActivityInStockDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverMobileActivityInStockDetail == null) {
        break missingId;
      }

      id = R.id.tv_receiver_name_activity_in_stock_detail;
      TextView tvReceiverNameActivityInStockDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverNameActivityInStockDetail == null) {
        break missingId;
      }

      id = R.id.tv_relation_activity_in_stock_detail;
      TextView tvRelationActivityInStockDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationActivityInStockDetail == null) {
        break missingId;
      }

      id = R.id.tv_remark_activity_in_stock_detail;
      TextView tvRemarkActivityInStockDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkActivityInStockDetail == null) {
        break missingId;
      }

      id = R.id.tv_store_name_activity_in_stock_detail;
      TextView tvStoreNameActivityInStockDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreNameActivityInStockDetail == null) {
        break missingId;
      }

      id = R.id.tv_store_name_left_activity_in_stock_detail;
      TextView tvStoreNameLeftActivityInStockDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreNameLeftActivityInStockDetail == null) {
        break missingId;
      }

      id = R.id.tv_type_activity_in_stock_detail;
      TextView tvTypeActivityInStockDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeActivityInStockDetail == null) {
        break missingId;
      }

      id = R.id.tv_update_time_activity_in_stock_detail;
      TextView tvUpdateTimeActivityInStockDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTimeActivityInStockDetail == null) {
        break missingId;
      }

      id = R.id.tv_update_time_left_activity_in_stock_detail;
      TextView tvUpdateTimeLeftActivityInStockDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTimeLeftActivityInStockDetail == null) {
        break missingId;
      }

      id = R.id.tv_user_nid_activity_in_stock_detail;
      TextView tvUserNidActivityInStockDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNidActivityInStockDetail == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned non-null. The cast requires the root to be a
      // LinearLayout; any other root type throws ClassCastException here instead of the
      // missing-view error below.
      return new ActivityInStockDetailBinding((LinearLayout) rootView,
          llDeliveryTimeActivityInStockDetail, llFromOrderActivityInStockDetail,
          llReceiverAddressActivityInStockDetail, llReceiverMobileActivityInStockDetail,
          llReceiverNameActivityInStockDetail, rvProductDetailActivityInStockDetail,
          tbTitleActivityInStockDetail, tvCodeActivityInStockDetail,
          tvCreateTimeActivityInStockDetail, tvDeliveryTimeActivityInStockDetail,
          tvFromOrderActivityInStockDetail, tvReceiverAddressActivityInStockDetail,
          tvReceiverMobileActivityInStockDetail, tvReceiverNameActivityInStockDetail,
          tvRelationActivityInStockDetail, tvRemarkActivityInStockDetail,
          tvStoreNameActivityInStockDetail, tvStoreNameLeftActivityInStockDetail,
          tvTypeActivityInStockDetail, tvUpdateTimeActivityInStockDetail,
          tvUpdateTimeLeftActivityInStockDetail, tvUserNidActivityInStockDetail);
    }
    // Example: if the first seven lookups succeed and tv_code_activity_in_stock_detail is absent,
    // the eighth lookup leaves id at R.id.tv_code_activity_in_stock_detail. getResourceName then
    // turns that ID into its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means inflate and bind never hand back a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
