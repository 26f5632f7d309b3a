/*
 * Binds the in-stock detail layout to twenty-seven typed fields. The layout's LinearLayout root
 * holds an app bar with a collapsing toolbar, labelled text rows, a product RecyclerView, a tab
 * strip and a ViewPager. The inflate overloads load activity_instock_detail_new and pass its root
 * to bind, which looks up each id beneath that root in a fixed order and builds the object only
 * when all are found. Any absent id ends binding at once with a NullPointerException naming it, so
 * an instance never holds a null field. The class only holds references; any wiring between views,
 * such as tabs and pager, is left to callers.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.CustomTextView;
import com.evralio.library_base.widget.TitleBar;

public final class ActivityInstockDetailNewBinding implements ViewBinding {
  /**
   * Private so the root is exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout alBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingTbl;

  /**
   * The ll... row containers and the tv... text views are separate required fields. The layout
   * must keep an id for every one of them, even for a row that callers hide, or bind fails.
   */
  @NonNull
  public final LinearLayout llDeliveryTimeActivityInStockDetail;

  @NonNull
  public final LinearLayout llFromOrderActivityInStockDetail;

  @NonNull
  public final LinearLayout llProductInfo;

  @NonNull
  public final LinearLayout llReceiverAddressActivityInStockDetail;

  @NonNull
  public final LinearLayout llReceiverMobileActivityInStockDetail;

  @NonNull
  public final LinearLayout llReceiverNameActivityInStockDetail;

  @NonNull
  public final RecyclerView rvProductDetailActivityInStockDetail;

  /**
   * The tab strip and vpInStockDetail are bound independently. Nothing here connects them, so any
   * tab-to-page link must be set up by the caller after binding.
   */
  @NonNull
  public final SlidingTabLayout tabInStockDetail;

  /**
   * bind assigns whatever view carries each id to a field of this declared type. The layout
   * element for this id must therefore be a TitleBar or a subclass, and likewise CustomTextView
   * for the fields below.
   */
  @NonNull
  public final TitleBar tbTitleActivityInStockDetail;

  @NonNull
  public final CustomTextView tvCodeActivityInStockDetail;

  @NonNull
  public final CustomTextView tvCreateTimeActivityInStockDetail;

  @NonNull
  public final CustomTextView tvDeliveryTimeActivityInStockDetail;

  @NonNull
  public final CustomTextView tvFromOrderActivityInStockDetail;

  @NonNull
  public final CustomTextView tvReceiverAddressActivityInStockDetail;

  @NonNull
  public final CustomTextView tvReceiverMobileActivityInStockDetail;

  @NonNull
  public final CustomTextView tvReceiverNameActivityInStockDetail;

  @NonNull
  public final CustomTextView tvRelationActivityInStockDetail;

  @NonNull
  public final CustomTextView tvRemarkActivityInStockDetail;

  @NonNull
  public final CustomTextView tvStoreNameActivityInStockDetail;

  /**
   * The ...Left views are plain TextView while their neighbours are CustomTextView. Changing the
   * element type in the layout means changing the field type here too, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextView tvStoreNameLeftActivityInStockDetail;

  @NonNull
  public final CustomTextView tvTypeActivityInStockDetail;

  @NonNull
  public final CustomTextView tvUpdateTimeActivityInStockDetail;

  @NonNull
  public final TextView tvUpdateTimeLeftActivityInStockDetail;

  @NonNull
  public final CustomTextView tvUserNidActivityInStockDetail;

  @NonNull
  public final ViewPager vpInStockDetail;

  /**
   * Takes the root and the twenty-seven views in the same order as the fields. Because only bind
   * calls this after every lookup returned non-null, the non-null annotations hold for each
   * argument.
   */
  private ActivityInstockDetailNewBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout alBar, @NonNull CollapsingToolbarLayout collapsingTbl,
      @NonNull LinearLayout llDeliveryTimeActivityInStockDetail,
      @NonNull LinearLayout llFromOrderActivityInStockDetail,
      @NonNull LinearLayout llProductInfo,
      @NonNull LinearLayout llReceiverAddressActivityInStockDetail,
      @NonNull LinearLayout llReceiverMobileActivityInStockDetail,
      @NonNull LinearLayout llReceiverNameActivityInStockDetail,
      @NonNull RecyclerView rvProductDetailActivityInStockDetail,
      @NonNull SlidingTabLayout tabInStockDetail, @NonNull TitleBar tbTitleActivityInStockDetail,
      @NonNull CustomTextView tvCodeActivityInStockDetail,
      @NonNull CustomTextView tvCreateTimeActivityInStockDetail,
      @NonNull CustomTextView tvDeliveryTimeActivityInStockDetail,
      @NonNull CustomTextView tvFromOrderActivityInStockDetail,
      @NonNull CustomTextView tvReceiverAddressActivityInStockDetail,
      @NonNull CustomTextView tvReceiverMobileActivityInStockDetail,
      @NonNull CustomTextView tvReceiverNameActivityInStockDetail,
      @NonNull CustomTextView tvRelationActivityInStockDetail,
      @NonNull CustomTextView tvRemarkActivityInStockDetail,
      @NonNull CustomTextView tvStoreNameActivityInStockDetail,
      @NonNull TextView tvStoreNameLeftActivityInStockDetail,
      @NonNull CustomTextView tvTypeActivityInStockDetail,
      @NonNull CustomTextView tvUpdateTimeActivityInStockDetail,
      @NonNull TextView tvUpdateTimeLeftActivityInStockDetail,
      @NonNull CustomTextView tvUserNidActivityInStockDetail, @NonNull ViewPager vpInStockDetail) {
    this.rootView = rootView;
    this.alBar = alBar;
    this.collapsingTbl = collapsingTbl;
    this.llDeliveryTimeActivityInStockDetail = llDeliveryTimeActivityInStockDetail;
    this.llFromOrderActivityInStockDetail = llFromOrderActivityInStockDetail;
    this.llProductInfo = llProductInfo;
    this.llReceiverAddressActivityInStockDetail = llReceiverAddressActivityInStockDetail;
    this.llReceiverMobileActivityInStockDetail = llReceiverMobileActivityInStockDetail;
    this.llReceiverNameActivityInStockDetail = llReceiverNameActivityInStockDetail;
    this.rvProductDetailActivityInStockDetail = rvProductDetailActivityInStockDetail;
    this.tabInStockDetail = tabInStockDetail;
    this.tbTitleActivityInStockDetail = tbTitleActivityInStockDetail;
    this.tvCodeActivityInStockDetail = tvCodeActivityInStockDetail;
    this.tvCreateTimeActivityInStockDetail = tvCreateTimeActivityInStockDetail;
    this.tvDeliveryTimeActivityInStockDetail = tvDeliveryTimeActivityInStockDetail;
    this.tvFromOrderActivityInStockDetail = tvFromOrderActivityInStockDetail;
    this.tvReceiverAddressActivityInStockDetail = tvReceiverAddressActivityInStockDetail;
    this.tvReceiverMobileActivityInStockDetail = tvReceiverMobileActivityInStockDetail;
    this.tvReceiverNameActivityInStockDetail = tvReceiverNameActivityInStockDetail;
    this.tvRelationActivityInStockDetail = tvRelationActivityInStockDetail;
    this.tvRemarkActivityInStockDetail = tvRemarkActivityInStockDetail;
    this.tvStoreNameActivityInStockDetail = tvStoreNameActivityInStockDetail;
    this.tvStoreNameLeftActivityInStockDetail = tvStoreNameLeftActivityInStockDetail;
    this.tvTypeActivityInStockDetail = tvTypeActivityInStockDetail;
    this.tvUpdateTimeActivityInStockDetail = tvUpdateTimeActivityInStockDetail;
    this.tvUpdateTimeLeftActivityInStockDetail = tvUpdateTimeLeftActivityInStockDetail;
    this.tvUserNidActivityInStockDetail = tvUserNidActivityInStockDetail;
    this.vpInStockDetail = vpInStockDetail;
  }

  /**
   * Returns the view that every lookup searched beneath, so all public fields are descendants of
   * this root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstockDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // For a detached root: the null parent means the layout root's layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstockDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout params for the root.
    // Attaching stays false so that the addView below is the only way the root joins the parent.
    View root = inflater.inflate(R.layout.activity_instock_detail_new, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all the required ids, so it can bind a hierarchy
   * inflated elsewhere, provided its root is a LinearLayout.
   */
  @NonNull
  public static ActivityInstockDetailNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup walks the root's children and their descendants, never the root itself. The
      // result is cast to the local's declared type, so a view of another class under this id
      // throws ClassCastException instead of breaking out.
      id = R.id.al_bar;
      AppBarLayout alBar = ViewBindings.findChildViewById(rootView, id);
      if (alBar == null) {
        break missingId;
      }

      // Ids are matched exactly as declared, including mixed case such as collapsingTbl,
      // tab_inStock_detail and vp_inStock_detail. Renaming an id in the layout needs the same
      // change here.
      id = R.id.collapsingTbl;
      CollapsingToolbarLayout collapsingTbl = ViewBindings.findChildViewById(rootView, id);
      if (collapsingTbl == null) {
        break missingId;
      }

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

      id = R.id.ll_product_info;
      LinearLayout llProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (llProductInfo == null) {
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

      id = R.id.tab_inStock_detail;
      SlidingTabLayout tabInStockDetail = ViewBindings.findChildViewById(rootView, id);
      if (tabInStockDetail == null) {
        break missingId;
      }

      id = R.id.tb_title_activity_in_stock_detail;
      TitleBar tbTitleActivityInStockDetail = ViewBindings.findChildViewById(rootView, id);
      if (tbTitleActivityInStockDetail == null) {
        break missingId;
      }

      id = R.id.tv_code_activity_in_stock_detail;
      CustomTextView tvCodeActivityInStockDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeActivityInStockDetail == null) {
        break missingId;
      }

      id = R.id.tv_create_time_activity_in_stock_detail;
      CustomTextView tvCreateTimeActivityInStockDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTimeActivityInStockDetail == null) {
        break missingId;
      }

      id = R.id.tv_delivery_time_activity_in_stock_detail;
      CustomTextView tvDeliveryTimeActivityInStockDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTimeActivityInStockDetail == null) {
        break missingId;
      }

      id = R.id.tv_from_order_activity_in_stock_detail;
      CustomTextView tvFromOrderActivityInStockDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvFromOrderActivityInStockDetail == null) {
        break missingId;
      }

      id = R.id.tv_receiver_address_activity_in_stock_detail;
      CustomTextView tvReceiverAddressActivityInStockDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverAddressActivityInStockDetail == null) {
        break missingId;
      }

      id = R.id.tv_receiver_mobile_activity_in_stock_detail;
      CustomTextView tvReceiverMobileActivityInStockDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverMobileActivityInStockDetail == null) {
        break missingId;
      }

      id = R.id.tv_receiver_name_activity_in_stock_detail;
      CustomTextView tvReceiverNameActivityInStockDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverNameActivityInStockDetail == null) {
        break missingId;
      }

      id = R.id.tv_relation_activity_in_stock_detail;
      CustomTextView tvRelationActivityInStockDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationActivityInStockDetail == null) {
        break missingId;
      }

      id = R.id.tv_remark_activity_in_stock_detail;
      CustomTextView tvRemarkActivityInStockDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkActivityInStockDetail == null) {
        break missingId;
      }

      id = R.id.tv_store_name_activity_in_stock_detail;
      CustomTextView tvStoreNameActivityInStockDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreNameActivityInStockDetail == null) {
        break missingId;
      }

      // The store-name and update-time values each have a ...Left companion looked up under its
      // own id. Both views of a pair are required.
      id = R.id.tv_store_name_left_activity_in_stock_detail;
      TextView tvStoreNameLeftActivityInStockDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreNameLeftActivityInStockDetail == null) {
        break missingId;
      }

      id = R.id.tv_type_activity_in_stock_detail;
      CustomTextView tvTypeActivityInStockDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeActivityInStockDetail == null) {
        break missingId;
      }

      id = R.id.tv_update_time_activity_in_stock_detail;
      CustomTextView tvUpdateTimeActivityInStockDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTimeActivityInStockDetail == null) {
        break missingId;
      }

      id = R.id.tv_update_time_left_activity_in_stock_detail;
      TextView tvUpdateTimeLeftActivityInStockDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTimeLeftActivityInStockDetail == null) {
        break missingId;
      }

      id = R.id.tv_user_nid_activity_in_stock_detail;
      CustomTextView tvUserNidActivityInStockDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNidActivityInStockDetail == null) {
        break missingId;
      }

      // This is the last id in the lookup order, so it is reported only when every earlier id was
      // found. For example, if tb_title_activity_in_stock_detail and vp_inStock_detail are both
      // missing, the message names the title bar.
      id = R.id.vp_inStock_detail;
      ViewPager vpInStockDetail = ViewBindings.findChildViewById(rootView, id);
      if (vpInStockDetail == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout. The compiler checks the argument order only
      // by type, so swapping two CustomTextView arguments would still compile and would store each
      // view in the other's field.
      return new ActivityInstockDetailNewBinding((LinearLayout) rootView, alBar, collapsingTbl,
          llDeliveryTimeActivityInStockDetail, llFromOrderActivityInStockDetail, llProductInfo,
          llReceiverAddressActivityInStockDetail, llReceiverMobileActivityInStockDetail,
          llReceiverNameActivityInStockDetail, rvProductDetailActivityInStockDetail, tabInStockDetail,
          tbTitleActivityInStockDetail, tvCodeActivityInStockDetail, tvCreateTimeActivityInStockDetail,
          tvDeliveryTimeActivityInStockDetail, tvFromOrderActivityInStockDetail,
          tvReceiverAddressActivityInStockDetail, tvReceiverMobileActivityInStockDetail,
          tvReceiverNameActivityInStockDetail, tvRelationActivityInStockDetail,
          tvRemarkActivityInStockDetail, tvStoreNameActivityInStockDetail,
          tvStoreNameLeftActivityInStockDetail, tvTypeActivityInStockDetail,
          tvUpdateTimeActivityInStockDetail, tvUpdateTimeLeftActivityInStockDetail,
          tvUserNidActivityInStockDetail, vpInStockDetail);
    }
    // Reached only via a break, so id holds the lookup that returned null. getResourceName gives
    // the full resource name, and itself throws Resources.NotFoundException if the id is unknown
    // to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException even though nothing was dereferenced. Code
    // that wants to handle a layout lacking a required id must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
