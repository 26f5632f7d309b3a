/*
 * Connects a SearchProductActivity to its layout: the constructor looks up views by resource id
 * under a root view, assigns sixteen of them to fields on the activity, and routes clicks on three
 * more views to the activity's onClick method. Each lookup goes through ButterKnife's Utils, which
 * fails with an exception naming the field or method when a view is missing or has the wrong type.
 * The binding keeps the activity and the three clickable views so that unbind can later clear the
 * activity's fields and remove the click listeners. Build it once per inflated layout and call
 * unbind once, usually when the activity is torn down.
 */
package com.talveren.salessystem.ui.order.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talveren.salessystem.R;
import com.evralio.library_base.widget.CustomRefreshLayout;
import com.evralio.library_base.widget.TitleBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchProductActivity_ViewBinding implements Unbinder {

  /**
   * The bound activity; unbind sets this to null, which is how a second unbind call is detected.
   */
  private SearchProductActivity target;

  /**
   * The three clickable views are held only so unbind can detach their listeners; they are never
   * assigned to the activity.
   */
  private View cartIcon;
  private View commitButton;
  private View topCartView;

  @UiThread
  public SearchProductActivity_ViewBinding(SearchProductActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchProductActivity_ViewBinding(final SearchProductActivity target, View source) {
    this.target = target;

    // The quoted description is used only in the exception message when the id is absent from the
    // layout or the view is not of the requested class.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.tb_search_product, "field 'mTitleBar'", TitleBar.class);
    target.mEtKeyword = Utils.findRequiredViewAsType(source, R.id.et_keyword_search_product, "field 'mEtKeyword'", EditText.class);
    target.mLlSearchHistory = Utils.findRequiredViewAsType(source, R.id.ll_search_history, "field 'mLlSearchHistory'", LinearLayout.class);
    target.mTflTag = Utils.findRequiredViewAsType(source, R.id.tfl_tag_search_history, "field 'mTflTag'", TagFlowLayout.class);
    target.mLlSearchProduct = Utils.findRequiredViewAsType(source, R.id.ll_search_product, "field 'mLlSearchProduct'", LinearLayout.class);
    target.mCrl = Utils.findRequiredViewAsType(source, R.id.crl_search_product, "field 'mCrl'", CustomRefreshLayout.class);
    target.mRvProduct = Utils.findRequiredViewAsType(source, R.id.rv_search_product, "field 'mRvProduct'", RecyclerView.class);
    target.llLoadsir = Utils.findRequiredViewAsType(source, R.id.ll_loadsir, "field 'llLoadsir'", LinearLayout.class);
    target.llKeyWordComplement = Utils.findRequiredViewAsType(source, R.id.ll_word_complement, "field 'llKeyWordComplement'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num_goods_library, "field 'tvNum'", TextView.class);
    target.tvGoodsLibraryPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_library_price, "field 'tvGoodsLibraryPrice'", TextView.class);
    target.tvNumNote = Utils.findRequiredViewAsType(source, R.id.tv_num_note_goods_library, "field 'tvNumNote'", TextView.class);
    target.mLlCart = Utils.findRequiredViewAsType(source, R.id.ll_cart_search_history, "field 'mLlCart'", LinearLayout.class);
    target.mRvCart = Utils.findRequiredViewAsType(source, R.id.rv_cart_search_history, "field 'mRvCart'", RecyclerView.class);
    // A single local is reused for each click-only lookup because these views need no field on the
    // activity.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_goods_library_cart, "method 'onClick'");
    cartIcon = view;
    // All three listeners call the same target.onClick, so the activity must tell them apart by
    // the clicked view's id; the debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods_library_commit, "method 'onClick'");
    commitButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_top_cart_search_history, "method 'onClick'");
    topCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchProductActivity target = this.target;
    // A second unbind call throws here instead of failing later on the listener views, which are
    // already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mEtKeyword = null;
    target.mLlSearchHistory = null;
    target.mTflTag = null;
    target.mLlSearchProduct = null;
    target.mCrl = null;
    target.mRvProduct = null;
    target.llLoadsir = null;
    target.llKeyWordComplement = null;
    target.llContent = null;
    target.ivClear = null;
    target.tvNum = null;
    target.tvGoodsLibraryPrice = null;
    target.tvNumNote = null;
    target.mLlCart = null;
    target.mRvCart = null;

    // The anonymous listeners capture the activity, so each one is removed to stop its view from
    // keeping the activity reachable.
    cartIcon.setOnClickListener(null);
    cartIcon = null;
    commitButton.setOnClickListener(null);
    commitButton = null;
    topCartView.setOnClickListener(null);
    topCartView = null;
  }
}
