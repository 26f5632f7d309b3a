/*
 * Wraps a layout whose root is itself the watermark FrameLayout, so root and waterLogo hold the
 * same view. inflate builds the view without attaching it, adds it to the parent only on request
 * and passes it to bind, which casts the root without looking up any children.
 */
package com.evralio.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evralio.library_base.R;

public final class LayoutBaseWaterlogoBinding implements ViewBinding {

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout waterLogo;

  public LayoutBaseWaterlogoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout tvWaterLogo) {
    this.root = rootView;
    this.waterLogo = tvWaterLogo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutBaseWaterlogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseWaterlogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout root instead of
    // parent; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_base_waterlogo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseWaterlogoBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView instead of in the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same root is cast twice, so both fields hold one object; a root that is not a
    // FrameLayout throws ClassCastException.
    FrameLayout tvWaterLogo = (FrameLayout) rootView;

    return new LayoutBaseWaterlogoBinding((FrameLayout) rootView, tvWaterLogo);
  }
}
