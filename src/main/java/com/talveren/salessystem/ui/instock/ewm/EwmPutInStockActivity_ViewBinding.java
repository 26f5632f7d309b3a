/*
 * Connects an EwmPutInStockActivity to its layout. The constructor looks up the preview, lighting,
 * scan and message views by id and stores them in the activity's fields. Clicks on the light
 * toggle, the head-code text and the confirm view all go to the activity's one onClick method. The
 * binder keeps its own references to those three clickable views, so unbind() can detach their
 * listeners and then clear both the activity's fields and its own; after that the binder can't be
 * used again.
 */
package com.talveren.salessystem.ui.instock.ewm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.camera.view.PreviewView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talveren.salessystem.R;

public class EwmPutInStockActivity_ViewBinding implements Unbinder {
    private EwmPutInStockActivity target;

    private View vLightView;
    private View tvHeadCodeView;
    private View confirmView;

    @UiThread
    public EwmPutInStockActivity_ViewBinding(EwmPutInStockActivity target) {
        // Uses the window's decor view as the search root, so each id is looked up across the
        // whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EwmPutInStockActivity_ViewBinding(final EwmPutInStockActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent from source or the view is not of the
        // requested class; the quoted string names the field in that error.
        target.mPreviewView = Utils.findRequiredViewAsType(source, R.id.viewFinder, "field 'mPreviewView'", PreviewView.class);
        target.ivLighting = Utils.findRequiredViewAsType(source, R.id.iv_lighting, "field 'ivLighting'", ImageView.class);
        target.llLight = Utils.findRequiredView(source, R.id.ll_light, "field 'llLight'");
        target.vScan = Utils.findRequiredView(source, R.id.v_scan, "field 'vScan'");
        View lightView = Utils.findRequiredView(source, R.id.v_light, "field 'vLight' and method 'onClick'");
        target.vLight = lightView;
        vLightView = lightView;
        lightView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvLabelLight = Utils.findRequiredViewAsType(source, R.id.tv_label_light, "field 'tvLabelLight'", TextView.class);
        target.tv_err_message = Utils.findRequiredViewAsType(source, R.id.tv_err_message, "field 'tv_err_message'", TextView.class);
        View headCodeView = Utils.findRequiredView(source, R.id.tv_head_code, "field 'tv_head_code' and method 'onClick'");
        // The view is found once as a plain View for the click listener and then cast to TextView
        // for the field, so both refer to one widget.
        target.tv_head_code = Utils.castView(headCodeView, R.id.tv_head_code, "field 'tv_head_code'", TextView.class);
        tvHeadCodeView = headCodeView;
        headCodeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The confirm id comes from another package's R class, and this view is not stored on the
        // activity; only the binder keeps it, so its listener can be removed later.
        confirmView = Utils.findRequiredView(source, com.maning.mlkitscanner.R.id.tv_confirm, "method 'onClick'");
        confirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        EwmPutInStockActivity target = this.target;
        // target was set to null by the first unbind, so a second call fails here.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPreviewView = null;
        target.ivLighting = null;
        target.llLight = null;
        target.vScan = null;
        target.vLight = null;
        target.tvLabelLight = null;
        target.tv_err_message = null;
        target.tv_head_code = null;

        // Removing the listeners stops the views from holding anonymous listeners that reference
        // the activity.
        vLightView.setOnClickListener(null);
        vLightView = null;
        tvHeadCodeView.setOnClickListener(null);
        tvHeadCodeView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
