/*
 * Binds three views of CheckInventoryActivity by resource id into its fields, and clears them
 * again on unbind.
 */
package com.talveren.salessystem.ui.inventory.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.camera.view.PreviewView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveren.salessystem.R;

public class CheckInventoryActivity_ViewBinding implements Unbinder {
  private CheckInventoryActivity target;

  @UiThread
  public CheckInventoryActivity_ViewBinding(CheckInventoryActivity target) {
    // Uses the window's decor view as the root, so all three ids are looked up in the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckInventoryActivity_ViewBinding(CheckInventoryActivity target, View source) {
    this.target = target;

    target.previewView = Utils.findRequiredViewAsType(source, R.id.previewView, "field 'previewView'", PreviewView.class);
    target.ll_light = Utils.findRequiredViewAsType(source, R.id.ll_light, "field 'll_light'", LinearLayout.class);
    target.tv_label_light = Utils.findRequiredViewAsType(source, R.id.tv_label_light, "field 'tv_label_light'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInventoryActivity target = this.target;
    // A second unbind throws rather than passing silently, because target is cleared to null on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.previewView = null;
    target.ll_light = null;
    target.tv_label_light = null;
  }
}
