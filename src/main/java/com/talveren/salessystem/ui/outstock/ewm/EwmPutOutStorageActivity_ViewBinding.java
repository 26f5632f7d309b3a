/*
 * Binds the scan screen's views, including the camera preview, the light toggle, the error text
 * and the scan area, to the activity. It routes three clickable views to the activity's single
 * `onClick`. Clickable views are kept in their own fields so `unbind` can detach their listeners
 * after the activity's fields are nulled.
 */
package com.talveren.salessystem.ui.outstock.ewm;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.camera.view.PreviewView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talveren.salessystem.R;

/**
 * Implements `Unbinder`, so calling `unbind()` more than once throws an `IllegalStateException`.
 */
public class EwmPutOutStorageActivity_ViewBinding implements Unbinder {
  private EwmPutOutStorageActivity target;

  /**
   * These three references exist so `unbind` can remove listeners. Only `vLight` also has a
   * matching activity field.
   */
  private View vLightView;

  private View tvConfirmView;

  private View tvRetryView;

  @UiThread
  public EwmPutOutStorageActivity_ViewBinding(EwmPutOutStorageActivity target) {
    // Searches the whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EwmPutOutStorageActivity_ViewBinding(final EwmPutOutStorageActivity target, View source) {
    this.target = target;

    View view;
    target.mPreviewView = Utils.findRequiredViewAsType(source, R.id.mPreviewView, "field 'mPreviewView'", PreviewView.class);
    target.ivLighting = Utils.findRequiredViewAsType(source, R.id.iv_lighting, "field 'ivLighting'", ImageView.class);
    // `vLight` is stored as a plain `View` with no cast, and it also gets a click listener.
    view = Utils.findRequiredView(source, R.id.v_light, "field 'vLight' and method 'onClick'");
    target.vLight = view;
    vLightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llLight = Utils.findRequiredViewAsType(source, R.id.ll_light, "field 'llLight'", LinearLayout.class);
    target.tvLabelLight = Utils.findRequiredViewAsType(source, R.id.tv_label_light, "field 'tvLabelLight'", TextView.class);
    target.tv_err_message = Utils.findRequiredViewAsType(source, R.id.tv_err_message, "field 'tv_err_message'", TextView.class);
    // The scan area is bound as a plain `View`, so no type check applies to it.
    target.vScan = Utils.findRequiredView(source, R.id.v_scan, "field 'vScan'");
    // This id comes from the scanner library's `R` class, not the app's, so the inflated layout
    // must contain a view carrying that library id or the lookup throws.
    view = Utils.findRequiredView(source, com.maning.mlkitscanner.R.id.tv_confirm, "method 'onClick'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_retry, "method 'onClick'");
    tvRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls the seven activity fields first, then detaches and drops the three clickable views. Each
   * anonymous listener captures the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    EwmPutOutStorageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPreviewView = null;
    target.ivLighting = null;
    target.vLight = null;
    target.llLight = null;
    target.tvLabelLight = null;
    target.tv_err_message = null;
    target.vScan = null;

    vLightView.setOnClickListener(null);
    vLightView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
  }
}
