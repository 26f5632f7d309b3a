/*
 * Wraps the goods-detail layout so callers get typed references to its views without calling
 * findViewById themselves. Both inflate overloads create the layout and hand its root to bind.
 * Callers may also call bind directly on a view they inflated elsewhere. bind looks up each
 * required child by resource id in a fixed order, and once all are found it passes them with the
 * root into the private constructor. Every reference is final and set once, so an instance stays
 * tied to the view tree it was built from. A missing child makes bind throw, naming the first
 * absent id, rather than leaving a null field.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;
import com.evralio.library_base.widget.EditTextWithBt;
import com.youth.banner.Banner;

/**
 * Instances exist only through bind because the constructor is private, so every public field
 * refers to a view that was found in the tree under getRoot().
 */
public final class ActivityGoodsDetailBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the passed view to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerGoodsDetail;

  @NonNull
  public final EditTextWithBt etbNumGoodsDetail;

  @NonNull
  public final ImageView ivBackGoodsDetail;

  /**
   * llCartGoodsLibrary, rvCartGoodsLibrary and vTopCartGoodsLibrary use ids that also appear in
   * the goods-library layout, and ActivityGoodsLibraryBinding has fields of the same names and
   * types.
   */
  @NonNull
  public final LinearLayout llCartGoodsLibrary;

  @NonNull
  public final LinearLayout llEmptyGoodsDetail;

  @NonNull
  public final RelativeLayout rlDetailGoodsDetail;

  @NonNull
  public final RelativeLayout rlSpecGoodsDetail;

  @NonNull
  public final RecyclerView rvCartGoodsLibrary;

  @NonNull
  public final RecyclerView rvSpecGoodsDetail;

  @NonNull
  public final TextView tvCodeGoodsDetail;

  @NonNull
  public final TextView tvDetailGoodsDetail;

  @NonNull
  public final TextView tvPriceGoodsDetail;

  @NonNull
  public final TextView tvSalesGoodsDetail;

  @NonNull
  public final TextView tvSpecGoodsDetail;

  @NonNull
  public final TextView tvStockGoodsDetail;

  @NonNull
  public final TextView tvTitleGoodsDetail;

  @NonNull
  public final View vDetailGoodsDetail;

  @NonNull
  public final View vSpecGoodsDetail;

  @NonNull
  public final View vTopCartGoodsLibrary;

  @NonNull
  public final WebView webDetailGoodsDetail;

  /**
   * Only stores references and does no lookups or checks, so it relies on bind having already
   * shown each argument to be non-null.
   */
  private ActivityGoodsDetailBinding(@NonNull LinearLayout rootView, @NonNull Banner bannerGoodsDetail,
      @NonNull EditTextWithBt etbNumGoodsDetail, @NonNull ImageView ivBackGoodsDetail,
      @NonNull LinearLayout llCartGoodsLibrary, @NonNull LinearLayout llEmptyGoodsDetail,
      @NonNull RelativeLayout rlDetailGoodsDetail, @NonNull RelativeLayout rlSpecGoodsDetail,
      @NonNull RecyclerView rvCartGoodsLibrary, @NonNull RecyclerView rvSpecGoodsDetail,
      @NonNull TextView tvCodeGoodsDetail, @NonNull TextView tvDetailGoodsDetail,
      @NonNull TextView tvPriceGoodsDetail, @NonNull TextView tvSalesGoodsDetail,
      @NonNull TextView tvSpecGoodsDetail, @NonNull TextView tvStockGoodsDetail,
      @NonNull TextView tvTitleGoodsDetail, @NonNull View vDetailGoodsDetail,
      @NonNull View vSpecGoodsDetail, @NonNull View vTopCartGoodsLibrary,
      @NonNull WebView webDetailGoodsDetail) {
    this.rootView = rootView;
    this.bannerGoodsDetail = bannerGoodsDetail;
    this.etbNumGoodsDetail = etbNumGoodsDetail;
    this.ivBackGoodsDetail = ivBackGoodsDetail;
    this.llCartGoodsLibrary = llCartGoodsLibrary;
    this.llEmptyGoodsDetail = llEmptyGoodsDetail;
    this.rlDetailGoodsDetail = rlDetailGoodsDetail;
    this.rlSpecGoodsDetail = rlSpecGoodsDetail;
    this.rvCartGoodsLibrary = rvCartGoodsLibrary;
    this.rvSpecGoodsDetail = rvSpecGoodsDetail;
    this.tvCodeGoodsDetail = tvCodeGoodsDetail;
    this.tvDetailGoodsDetail = tvDetailGoodsDetail;
    this.tvPriceGoodsDetail = tvPriceGoodsDetail;
    this.tvSalesGoodsDetail = tvSalesGoodsDetail;
    this.tvSpecGoodsDetail = tvSpecGoodsDetail;
    this.tvStockGoodsDetail = tvStockGoodsDetail;
    this.tvTitleGoodsDetail = tvTitleGoodsDetail;
    this.vDetailGoodsDetail = vDetailGoodsDetail;
    this.vSpecGoodsDetail = vSpecGoodsDetail;
    this.vTopCartGoodsLibrary = vTopCartGoodsLibrary;
    this.webDetailGoodsDetail = webDetailGoodsDetail;
  }

  /**
   * Part of the ViewBinding contract: returns the same object that was passed to bind, already
   * cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it to a window or parent.
   */
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the return value the new root rather than the
    // parent, which is what bind needs; the parent is still passed so that the root's layout
    // params are generated for that container.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    // Attachment is done by hand after inflation; with a true flag and a null parent, this call
    // throws NullPointerException because addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so a missing child throws before the caller
    // ever receives a binding.
    return bind(root);
  }

  /**
   * Each step stores its id in id before searching, so when a null check breaks out of the
   * labelled block, id still names the view that was not found. For example, if the banner and etb
   * views are found but iv_back_goods_detail is absent, the third check breaks out and the message
   * names that id.
   */
  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_goods_detail;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null if rootView is not a ViewGroup or no descendant has the id.
      Banner bannerGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (bannerGoodsDetail == null) {
        break missingId;
      }

      id = R.id.etb_num_goods_detail;
      EditTextWithBt etbNumGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (etbNumGoodsDetail == null) {
        break missingId;
      }

      id = R.id.iv_back_goods_detail;
      ImageView ivBackGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivBackGoodsDetail == null) {
        break missingId;
      }

      id = R.id.ll_cart_goods_library;
      LinearLayout llCartGoodsLibrary = ViewBindings.findChildViewById(rootView, id);
      if (llCartGoodsLibrary == null) {
        break missingId;
      }

      id = R.id.ll_empty_goods_detail;
      LinearLayout llEmptyGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyGoodsDetail == null) {
        break missingId;
      }

      id = R.id.rl_detail_goods_detail;
      RelativeLayout rlDetailGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlDetailGoodsDetail == null) {
        break missingId;
      }

      id = R.id.rl_spec_goods_detail;
      RelativeLayout rlSpecGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlSpecGoodsDetail == null) {
        break missingId;
      }

      id = R.id.rv_cart_goods_library;
      RecyclerView rvCartGoodsLibrary = ViewBindings.findChildViewById(rootView, id);
      if (rvCartGoodsLibrary == null) {
        break missingId;
      }

      id = R.id.rv_spec_goods_detail;
      RecyclerView rvSpecGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecGoodsDetail == null) {
        break missingId;
      }

      id = R.id.tv_code_goods_detail;
      TextView tvCodeGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeGoodsDetail == null) {
        break missingId;
      }

      id = R.id.tv_detail_goods_detail;
      TextView tvDetailGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailGoodsDetail == null) {
        break missingId;
      }

      id = R.id.tv_price_goods_detail;
      TextView tvPriceGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceGoodsDetail == null) {
        break missingId;
      }

      id = R.id.tv_sales_goods_detail;
      TextView tvSalesGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesGoodsDetail == null) {
        break missingId;
      }

      id = R.id.tv_spec_goods_detail;
      TextView tvSpecGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecGoodsDetail == null) {
        break missingId;
      }

      id = R.id.tv_stock_goods_detail;
      TextView tvStockGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvStockGoodsDetail == null) {
        break missingId;
      }

      id = R.id.tv_title_goods_detail;
      TextView tvTitleGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGoodsDetail == null) {
        break missingId;
      }

      id = R.id.v_detail_goods_detail;
      View vDetailGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (vDetailGoodsDetail == null) {
        break missingId;
      }

      id = R.id.v_spec_goods_detail;
      View vSpecGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (vSpecGoodsDetail == null) {
        break missingId;
      }

      id = R.id.v_top_cart_goods_library;
      View vTopCartGoodsLibrary = ViewBindings.findChildViewById(rootView, id);
      if (vTopCartGoodsLibrary == null) {
        break missingId;
      }

      id = R.id.web_detail_goods_detail;
      WebView webDetailGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (webDetailGoodsDetail == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout, a case the null checks do not cover.
      return new ActivityGoodsDetailBinding((LinearLayout) rootView, bannerGoodsDetail,
          etbNumGoodsDetail, ivBackGoodsDetail, llCartGoodsLibrary, llEmptyGoodsDetail,
          rlDetailGoodsDetail, rlSpecGoodsDetail, rvCartGoodsLibrary, rvSpecGoodsDetail,
          tvCodeGoodsDetail, tvDetailGoodsDetail, tvPriceGoodsDetail, tvSalesGoodsDetail,
          tvSpecGoodsDetail, tvStockGoodsDetail, tvTitleGoodsDetail, vDetailGoodsDetail,
          vSpecGoodsDetail, vTopCartGoodsLibrary, webDetailGoodsDetail);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. This
    // line is reached only through a break, so id is always one that was looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block and a layout mismatch surfaces at the
    // first bind call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
