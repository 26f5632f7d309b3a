/*
 * Binds GoodsDetailActivity's views and click handlers. The constructor looks up each required
 * view by id inside a source view and assigns it to the activity's public fields. It then attaches
 * debouncing click listeners to six clickable views, all forwarding to the activity's onClick. It
 * keeps those six views so that unbind can detach their listeners and clear every bound field,
 * after which a second unbind throws.
 */
package com.talveren.salessystem.ui.order.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talveren.salessystem.R;
import com.evralio.library_base.widget.EditTextWithBt;
import com.youth.banner.Banner;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind sets it to null, which is how a repeated unbind is detected.
     */
    private GoodsDetailActivity target;

    /**
     * These views are held only so unbind can remove the click listeners from the same views it
     * set them on.
     */
    private View backView;
    private View detailTabView;
    private View specTabView;
    private View cartView;
    private View commitView;
    private View topCartView;

    /**
     * Binds against the activity's window decor view, so the activity's content must already be
     * set.
     */
    @UiThread
    public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
        this.target = target;

        // Reused for each clickable view in turn.
        View view;
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner_goods_detail, "field 'mBanner'", Banner.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_goods_detail, "field 'mTvTitle'", TextView.class);
        target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code_goods_detail, "field 'mTvCode'", TextView.class);
        target.mTvStack = Utils.findRequiredViewAsType(source, R.id.tv_stock_goods_detail, "field 'mTvStack'", TextView.class);
        target.mTvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales_goods_detail, "field 'mTvSales'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price_goods_detail, "field 'mTvPrice'", TextView.class);
        target.mEtbNum = Utils.findRequiredViewAsType(source, R.id.etb_num_goods_detail, "field 'mEtbNum'", EditTextWithBt.class);
        target.mDetail = Utils.findRequiredView(source, R.id.v_detail_goods_detail, "field 'mDetail'");
        target.mTvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail_goods_detail, "field 'mTvDetail'", TextView.class);
        target.mSpec = Utils.findRequiredView(source, R.id.v_spec_goods_detail, "field 'mSpec'");
        target.mTvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec_goods_detail, "field 'mTvSpec'", TextView.class);
        target.mWebDetail = Utils.findRequiredViewAsType(source, R.id.web_detail_goods_detail, "field 'mWebDetail'", WebView.class);
        target.mRvSpec = Utils.findRequiredViewAsType(source, R.id.rv_spec_goods_detail, "field 'mRvSpec'", RecyclerView.class);
        target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty_goods_detail, "field 'mLlEmpty'", LinearLayout.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num_goods_library, "field 'tvNum'", TextView.class);
        target.llGoodsLibraryPrice = Utils.findRequiredViewAsType(source, R.id.ll_goods_library_price, "field 'llGoodsLibraryPrice'", LinearLayout.class);
        target.tvNumNote = Utils.findRequiredViewAsType(source, R.id.tv_num_note_goods_library, "field 'tvNumNote'", TextView.class);
        target.mLlCart = Utils.findRequiredViewAsType(source, R.id.ll_cart_goods_library, "field 'mLlCart'", LinearLayout.class);
        target.mRvCart = Utils.findRequiredViewAsType(source, R.id.rv_cart_goods_library, "field 'mRvCart'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.iv_back_goods_detail, "method 'onClick'");
        backView = view;
        // The debouncing listener suppresses rapid repeat clicks, then passes the view to onClick,
        // which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_detail_goods_detail, "method 'onClick'");
        detailTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_spec_goods_detail, "method 'onClick'");
        specTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The cart icon, commit button and area above the cart panel get the same forwarding. All
        // six ids match the @OnClick list on the activity's onClick.
        view = Utils.findRequiredView(source, R.id.iv_goods_library_cart, "method 'onClick'");
        cartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_goods_library_commit, "method 'onClick'");
        commitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.v_top_cart_goods_library, "method 'onClick'");
        topCartView = view;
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
        // Clearing target first makes a second call throw instead of running against
        // already-cleared fields.
        GoodsDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each bound field, so the activity must not touch these views after unbinding.
        target.mBanner = null;
        target.mTvTitle = null;
        target.mTvCode = null;
        target.mTvStack = null;
        target.mTvSales = null;
        target.mTvPrice = null;
        target.mEtbNum = null;
        target.mDetail = null;
        target.mTvDetail = null;
        target.mSpec = null;
        target.mTvSpec = null;
        target.mWebDetail = null;
        target.mRvSpec = null;
        target.mLlEmpty = null;
        target.tvNum = null;
        target.llGoodsLibraryPrice = null;
        target.tvNumNote = null;
        target.mLlCart = null;
        target.mRvCart = null;

        // Listeners are removed before the held views are dropped, so those views no longer reach
        // the activity through them.
        backView.setOnClickListener(null);
        backView = null;
        detailTabView.setOnClickListener(null);
        detailTabView = null;
        specTabView.setOnClickListener(null);
        specTabView = null;
        cartView.setOnClickListener(null);
        cartView = null;
        commitView.setOnClickListener(null);
        commitView = null;
        topCartView.setOnClickListener(null);
        topCartView = null;
    }
}
