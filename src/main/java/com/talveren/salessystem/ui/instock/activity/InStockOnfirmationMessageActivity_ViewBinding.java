/*
 * Binds five view fields of InStockOnfirmationMessageActivity and wires four clickable views, each
 * of which forwards its click to the activity's single onClick method, where the view id picks the
 * action. The clicked views are kept in fields so unbind can detach their listeners as well as
 * null the activity's fields. Construction binds, and unbind may run only once afterwards.
 */
package com.talveren.salessystem.ui.instock.activity;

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
import com.evralio.library_base.widget.TitleBar;

public class InStockOnfirmationMessageActivity_ViewBinding implements Unbinder {
    private InStockOnfirmationMessageActivity target;

    /**
     * References to the four click sources, kept only so unbind can remove their listeners.
     */
    private View confirmView;
    private View continueView;
    private View notSelectedView;
    private View bgUnProductView;

    @UiThread
    public InStockOnfirmationMessageActivity_ViewBinding(InStockOnfirmationMessageActivity target) {
        // Delegates with the window's decor view as root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InStockOnfirmationMessageActivity_ViewBinding(final InStockOnfirmationMessageActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_onfirmation, "field 'mRecyclerView'", RecyclerView.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.tb_onfir_put_title, "field 'mTitleBar'", TitleBar.class);
        target.ll_not_product_list = Utils.findRequiredViewAsType(source, R.id.ll_not_product_list, "field 'll_not_product_list'", LinearLayout.class);
        target.rv_not_product_list = Utils.findRequiredViewAsType(source, R.id.rv_not_product_list, "field 'rv_not_product_list'", RecyclerView.class);
        target.tv_un_matched_product_list = Utils.findRequiredViewAsType(source, R.id.tv_un_matched_product_list, "field 'tv_un_matched_product_list'", TextView.class);
        View view;
        // Each click source must exist in the layout. The debouncing listener drops repeated
        // clicks that arrive in quick succession, so a fast double tap on confirm reaches onClick
        // once.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_continue, "method 'onClick'");
        continueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_not_seleted, "method 'onClick'");
        notSelectedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.v_bg_un_product, "method 'onClick'");
        bgUnProductView = view;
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
        InStockOnfirmationMessageActivity target = this.target;
        // Throws on a second call, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mTitleBar = null;
        target.ll_not_product_list = null;
        target.rv_not_product_list = null;
        target.tv_un_matched_product_list = null;

        // Listeners are removed before the references are dropped, so the views stop calling into
        // the activity.
        confirmView.setOnClickListener(null);
        confirmView = null;
        continueView.setOnClickListener(null);
        continueView = null;
        notSelectedView.setOnClickListener(null);
        notSelectedView = null;
        bgUnProductView.setOnClickListener(null);
        bgUnProductView = null;
    }
}
