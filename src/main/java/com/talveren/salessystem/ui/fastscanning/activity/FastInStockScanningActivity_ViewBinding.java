/*
 * Finds the scanning activity's views by id under a root view, stores them in the activity's
 * fields, and sends clicks on four of them to the activity's single onClick method through
 * debouncing listeners. The constructor must run after the activity's layout is in place, because
 * any required view it cannot find, or one of the wrong type, makes the lookup throw. unbind
 * undoes the work: it nulls the activity fields, detaches the four listeners, and may be called
 * only once.
 */
package com.talveren.salessystem.ui.fastscanning.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.camera.view.PreviewView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talveren.salessystem.R;
import com.maning.mlkitscanner.scan.view.EnhancedViewfinderViewReal;

/**
 * Besides the target, keeps the four clickable views as plain View references so unbind can detach
 * their listeners, including back and confirm, which have no activity field.
 */
public class FastInStockScanningActivity_ViewBinding implements Unbinder {
    private FastInStockScanningActivity target;
    private View viewBack;
    private View viewHeadCode;
    private View viewLight;
    private View viewConfirm;

    @UiThread
    public FastInStockScanningActivity_ViewBinding(FastInStockScanningActivity target) {
        // Uses the window's decor view as the search root, so an id anywhere in the activity's
        // view tree can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FastInStockScanningActivity_ViewBinding(final FastInStockScanningActivity target, View source) {
        this.target = target;

        View view;
        target.tv_label_light = Utils.findRequiredViewAsType(source, R.id.tv_label_light, "field 'tv_label_light'", TextView.class);
        view = Utils.findRequiredView(source, R.id.v_light, "field 'vLight' and method 'onClick'");
        target.vLight = view;
        viewLight = view;
        // Each listener holds the final target captured by this constructor, and the debouncing
        // base class drops rapid repeat clicks before calling onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llLight = Utils.findRequiredView(source, R.id.ll_light, "field 'llLight'");
        target.mPreviewView = Utils.findRequiredViewAsType(source, R.id.preview_view, "field 'mPreviewView'", PreviewView.class);
        target.viewfinderView = Utils.findRequiredViewAsType(source, R.id.viewfinderView, "field 'viewfinderView'", EnhancedViewfinderViewReal.class);
        target.tv_err_message = Utils.findRequiredViewAsType(source, R.id.tv_err_message, "field 'tv_err_message'", TextView.class);
        target.v_scan = Utils.findRequiredView(source, R.id.v_scan, "field 'v_scan'");
        view = Utils.findRequiredView(source, R.id.tv_head_code, "field 'tv_head_code' and method 'onClick'");
        // The view is first found untyped and then cast, so the same instance serves both the
        // typed TextView field and the generic listener reference.
        target.tv_head_code = Utils.castView(view, R.id.tv_head_code, "field 'tv_head_code'", TextView.class);
        viewHeadCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This id comes from the scanner library's resources rather than the app's. It is still
        // looked up under the same root, so that library's view has to be part of this activity's
        // hierarchy.
        view = Utils.findRequiredView(source, com.maning.mlkitscanner.R.id.tv_confirm, "method 'onClick'");
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        FastInStockScanningActivity target = this.target;
        // A second call throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_label_light = null;
        target.vLight = null;
        target.llLight = null;
        target.mPreviewView = null;
        target.viewfinderView = null;
        target.tv_err_message = null;
        target.v_scan = null;
        target.tv_head_code = null;

        // Removing the listeners drops their captured reference to the activity once the bindings
        // are cleared.
        viewLight.setOnClickListener(null);
        viewLight = null;
        viewHeadCode.setOnClickListener(null);
        viewHeadCode = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
