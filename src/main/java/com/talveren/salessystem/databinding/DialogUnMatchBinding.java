/*
 * Declares typed fields for the views of the dialog_un_match layout, for use with the data binding
 * library: an empty-state icon, its text and container, a goods RecyclerView and a cancel text.
 * Every static inflate and bind method ends in ViewDataBinding, which builds the concrete subclass
 * for this layout. The overloads without a component fill in DataBindingUtil's default component.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.salessystem.R;

public abstract class DialogUnMatchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyHintIv;

  @NonNull
  public final TextView emptyHintTv;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvCancel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   * DialogUnMatchBindingImpl passes 0.
   */
  public DialogUnMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyHintIv, TextView emptyHintTv, RelativeLayout rlEmpty, RecyclerView rvGoods,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyHintIv = emptyHintIv;
    this.emptyHintTv = emptyHintTv;
    this.rlEmpty = rlEmpty;
    this.rvGoods = rvGoods;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogUnMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is whatever DataBindingUtil currently holds, so it may be null when
    // none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated root is returned unattached.
    return (DialogUnMatchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_un_match, null, false, component);
  }

  @NonNull
  public static DialogUnMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent and attachToParent go straight to the inflater, so attaching needs a non-null parent.
    return (DialogUnMatchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_un_match, parent, attachToParent, component);
  }

  public static DialogUnMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUnMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast goes to the abstract type, so callers never depend on the implementation class.
    return (DialogUnMatchBinding) ViewDataBinding.bind(component, view, R.layout.dialog_un_match);
  }
}
