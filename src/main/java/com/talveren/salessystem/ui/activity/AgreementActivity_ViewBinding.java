/*
 * Binds three views of the agreement screen (title bar, web view and loading image) into fields of
 * the target activity, and clears those fields again on unbind, following the Butterknife Unbinder
 * contract. The one-argument constructor looks the views up in the window's decor view. Each
 * lookup fails if the id is missing or the view has the wrong type.
 */
package com.talveren.salessystem.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.talveren.salessystem.R;
import com.evralio.library_base.widget.TitleBar;

import butterknife.internal.Utils;

public class AgreementActivity_ViewBinding implements Unbinder {
    public AgreementActivity target;

    @UiThread
    public AgreementActivity_ViewBinding(AgreementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AgreementActivity_ViewBinding(AgreementActivity target, View source) {
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.tb_title_activity_agreement, "field 'mTitleBar'", TitleBar.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_activity_agreement, "field 'mWebView'", WebView.class);
        target.iv_loading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'iv_loading'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AgreementActivity target = this.target;
        // A second unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mWebView = null;
        target.iv_loading = null;
    }
}
