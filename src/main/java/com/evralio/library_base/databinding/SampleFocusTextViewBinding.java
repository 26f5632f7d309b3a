/*
 * Wraps a layout that has only a FrameLayout root and no child views to look up; inflate builds it
 * detached, adds it to the parent on request and passes it to bind, which checks for null and
 * casts the root.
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

public final class SampleFocusTextViewBinding implements ViewBinding {

  @NonNull
  public final FrameLayout root;

  public SampleFocusTextViewBinding(@NonNull FrameLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static SampleFocusTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleFocusTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root itself; a null parent
    // with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.sample_focus_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleFocusTextViewBinding bind(@NonNull View rootView) {
    // With no children to find, this null check is the only test; a root of another type fails on
    // the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SampleFocusTextViewBinding((FrameLayout) rootView);
  }
}
