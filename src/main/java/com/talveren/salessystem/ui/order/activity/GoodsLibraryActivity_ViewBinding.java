/*
 * Connects GoodsLibraryActivity's annotated view fields and its single onClick handler to views
 * found in a layout, and undoes both in unbind. The constructor looks up each required view,
 * assigns the activity fields and gives four clickable views listeners that forward to onClick.
 * unbind clears those fields and listeners and can be called once.
 */
package com.talveren.salessystem.ui.order.activity;

import android.view.View;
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

/**
 * 商品库
 */
public class GoodsLibraryActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which lets a second unbind call be detected.
     */
    private GoodsLibraryActivity target;
    /**
     * The click views are kept so unbind can remove their listeners.
     */
    private View viewTopCart;
    private View viewSearch;
    private View viewCart;
    private View viewCommit;

    @UiThread
    public GoodsLibraryActivity_ViewBinding(GoodsLibraryActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsLibraryActivity_ViewBinding(final GoodsLibraryActivity target, View source) {
        this.target = target;

        View view;
        // Fails when the view is absent or of another type; the description text names the field
        // in that error.
        target.rvGoodsLibraryLf = Utils.findRequiredViewAsType(source, R.id.rv_goods_library_lf, "field 'rvGoodsLibraryLf'", RecyclerView.class);
        target.rvGoodsLibraryRt = Utils.findRequiredViewAsType(source, R.id.rv_goods_library_rt, "field 'rvGoodsLibraryRt'", RecyclerView.class);
        target.crlGoodsLibraryRt = Utils.findRequiredViewAsType(source, R.id.crl_goods_library_rt, "field 'crlGoodsLibraryRt'", CustomRefreshLayout.class);
        target.llLoadsir = Utils.findRequiredViewAsType(source, R.id.ll_loadsir, "field 'llLoadsir'", LinearLayout.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num_goods_library, "field 'tvNum'", TextView.class);
        target.tvGoodsLibraryPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_library_price, "field 'tvGoodsLibraryPrice'", TextView.class);
        target.tvNumNote = Utils.findRequiredViewAsType(source, R.id.tv_num_note_goods_library, "field 'tvNumNote'", TextView.class);
        target.mLlCart = Utils.findRequiredViewAsType(source, R.id.ll_cart_goods_library, "field 'mLlCart'", LinearLayout.class);
        target.mRvCart = Utils.findRequiredViewAsType(source, R.id.rv_cart_goods_library, "field 'mRvCart'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_goods_library_search, "method 'onClick'");
        viewSearch = view;
        // The debouncing listener drops repeat clicks that come too quickly before calling
        // onClick, which picks its branch by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Same as the search view: the cart icon forwards to onClick, which opens or closes the
        // cart panel.
        view = Utils.findRequiredView(source, R.id.iv_goods_library_cart, "method 'onClick'");
        viewCart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The commit button forwards to onClick, where the quantity check and empty-cart check
        // run.
        view = Utils.findRequiredView(source, R.id.tv_goods_library_commit, "method 'onClick'");
        viewCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The area above the cart panel forwards to onClick, which closes the panel.
        view = Utils.findRequiredView(source, R.id.v_top_cart_goods_library, "method 'onClick'");
        viewTopCart = view;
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
        GoodsLibraryActivity target = this.target;
        // A second unbind call throws instead of failing on the views that were already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the fields means the activity no longer holds references to the layout's views.
        target.rvGoodsLibraryLf = null;
        target.rvGoodsLibraryRt = null;
        target.crlGoodsLibraryRt = null;
        target.llLoadsir = null;
        target.tvNum = null;
        target.tvGoodsLibraryPrice = null;
        target.tvNumNote = null;
        target.mLlCart = null;
        target.mRvCart = null;

        // Removing each listener drops its reference to the activity before the stored view is
        // released.
        viewSearch.setOnClickListener(null);
        viewSearch = null;
        viewCart.setOnClickListener(null);
        viewCart = null;
        viewCommit.setOnClickListener(null);
        viewCommit = null;
        viewTopCart.setOnClickListener(null);
        viewTopCart = null;
    }
}
