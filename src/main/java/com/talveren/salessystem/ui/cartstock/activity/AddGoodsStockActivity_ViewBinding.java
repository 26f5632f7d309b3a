/*
 * Connects the views of the add-goods-stock screen to fields on AddGoodsStockActivity through
 * Butter Knife, and sends clicks from five views to the activity's single onClick method. The
 * constructor looks up each view by id under a root view and assigns it to the activity. It keeps
 * the five clickable views in private fields so that unbind can later detach their listeners.
 * unbind clears every field and listener in one pass, and a second call to it fails.
 */
package com.talveren.salessystem.ui.cartstock.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talveren.salessystem.R;
import com.evralio.library_base.widget.CustomRefreshLayout;
import com.evralio.library_base.widget.TitleBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AddGoodsStockActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value means the bindings are already cleared.
   */
  private AddGoodsStockActivity target;

  /**
   * Kept only so that unbind can remove the listener that was attached to this view.
   */
  private View viewKeywordClear;

  private View viewSearchBtn;

  private View viewCommit;

  /**
   * Stored here, not on the activity, because this cart icon gets a click listener but no activity
   * field.
   */
  private View viewGoodsLibraryCart;

  private View viewTopCart;

  @UiThread
  public AddGoodsStockActivity_ViewBinding(AddGoodsStockActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must be set before
    // this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddGoodsStockActivity_ViewBinding(final AddGoodsStockActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field assignment and a click listener.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.tb_search_product, "field 'mTitleBar'", TitleBar.class);
    target.mEtKeyword = Utils.findRequiredViewAsType(source, R.id.et_keyword_search_product, "field 'mEtKeyword'", EditText.class);
    // Finds and casts in two steps so that the same View reference can be cast into the field,
    // kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_keyword_clear_search_product, "field 'mIvKeywordClear' and method 'onClick'");
    target.mIvKeywordClear = Utils.castView(view, R.id.iv_keyword_clear_search_product, "field 'mIvKeywordClear'", ImageView.class);
    viewKeywordClear = view;
    // Each listener forwards to the same target.onClick, so the activity must tell the clicks
    // apart by the view passed in. The debouncing base class drops repeat clicks that arrive in
    // quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSearchConstraintLayout = Utils.findRequiredViewAsType(source, R.id.cl_list_search, "field 'mSearchConstraintLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search_btn, "field 'mSearchBtn' and method 'onClick'");
    target.mSearchBtn = Utils.castView(view, R.id.tv_search_btn, "field 'mSearchBtn'", TextView.class);
    viewSearchBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSearchLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_search_container, "field 'mSearchLinearLayout'", LinearLayout.class);
    target.mLlSearchHistory = Utils.findRequiredViewAsType(source, R.id.ll_search_history, "field 'mLlSearchHistory'", LinearLayout.class);
    target.mTflTag = Utils.findRequiredViewAsType(source, R.id.tfl_tag_search_history, "field 'mTflTag'", TagFlowLayout.class);
    target.mLlSearchProduct = Utils.findRequiredViewAsType(source, R.id.ll_search_product, "field 'mLlSearchProduct'", LinearLayout.class);
    target.mCrl = Utils.findRequiredViewAsType(source, R.id.crl_search_product, "field 'mCrl'", CustomRefreshLayout.class);
    target.mRvProduct = Utils.findRequiredViewAsType(source, R.id.rv_search_product, "field 'mRvProduct'", RecyclerView.class);
    target.llLoadsir = Utils.findRequiredViewAsType(source, R.id.ll_loadsir, "field 'llLoadsir'", LinearLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num_goods_library, "field 'tvNum'", TextView.class);
    target.llGoodsLibraryPrice = Utils.findRequiredViewAsType(source, R.id.ll_goods_library_price, "field 'llGoodsLibraryPrice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_goods_library_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = Utils.castView(view, R.id.tv_goods_library_commit, "field 'tvCommit'", TextView.class);
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNumNote = Utils.findRequiredViewAsType(source, R.id.tv_num_note_goods_library, "field 'tvNumNote'", TextView.class);
    target.mLlCart = Utils.findRequiredViewAsType(source, R.id.ll_cart_search_history, "field 'mLlCart'", LinearLayout.class);
    target.mRvCart = Utils.findRequiredViewAsType(source, R.id.rv_cart_search_history, "field 'mRvCart'", RecyclerView.class);
    // The only lookup purpose is the click listener, so the error text names just the method.
    view = Utils.findRequiredView(source, R.id.iv_goods_library_cart, "method 'onClick'");
    viewGoodsLibraryCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like the cart icon, this view is bound for its click handler only.
    view = Utils.findRequiredView(source, R.id.v_top_cart_search_history, "method 'onClick'");
    viewTopCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before clearing the field, so the activity's fields can still be
    // nulled below.
    AddGoodsStockActivity target = this.target;
    // A second unbind call ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that any later call hits the check above.
    this.target = null;

    // Nulls every view field so that the activity no longer references the layout's views after
    // unbind.
    target.mTitleBar = null;
    target.mEtKeyword = null;
    target.mIvKeywordClear = null;
    target.mSearchConstraintLayout = null;
    target.mSearchBtn = null;
    target.mSearchLinearLayout = null;
    target.mLlSearchHistory = null;
    target.mTflTag = null;
    target.mLlSearchProduct = null;
    target.mCrl = null;
    target.mRvProduct = null;
    target.llLoadsir = null;
    target.tvNum = null;
    target.llGoodsLibraryPrice = null;
    target.tvCommit = null;
    target.tvNumNote = null;
    target.mLlCart = null;
    target.mRvCart = null;

    // Removing each listener breaks the link from the view back to the activity that the anonymous
    // listener captured.
    viewKeywordClear.setOnClickListener(null);
    viewKeywordClear = null;
    viewSearchBtn.setOnClickListener(null);
    viewSearchBtn = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewGoodsLibraryCart.setOnClickListener(null);
    viewGoodsLibraryCart = null;
    viewTopCart.setOnClickListener(null);
    viewTopCart = null;
  }
}
