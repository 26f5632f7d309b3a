/*
 * Gives typed access to the remarks layout: an editable content field, a confirm text and a
 * counter text. Creating the binding goes through one of the static factories, each of which ends
 * in ViewDataBinding with the fragment_remarks layout id, either inflating a new tree or wrapping
 * an existing one. The fields are final and set only by the constructor, which the concrete
 * subclass in this package calls with the views it finds.
 */
package com.veltezo.datewidget.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentRemarksBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContentNum;

  /**
   * Order is etContent, tvConfirm, tvContentNum; the two TextViews share a type, so swapping them
   * compiles but routes the counter text into the confirm view.
   */
  public FragmentRemarksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, TextView tvConfirm, TextView tvContentNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.tvConfirm = tvConfirm;
    this.tvContentNum = tvContentNum;
  }

  @NonNull
  public static FragmentRemarksBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false yields a detached tree without parent layout params.
    return ViewDataBinding.<FragmentRemarksBinding>inflateInternal(inflater, com.veltezo.datewidget.booking.R.layout.fragment_remarks, null, false, component);
  }

  @NonNull
  public static FragmentRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot true adds the result to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRemarksBinding>inflateInternal(inflater, com.veltezo.datewidget.booking.R.layout.fragment_remarks, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already the root of a fragment_remarks tree.
   */
  public static FragmentRemarksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRemarksBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast depends on bind resolving the binding class for this layout id.
    return (FragmentRemarksBinding)bind(component, view, com.veltezo.datewidget.booking.R.layout.fragment_remarks);
  }
}
