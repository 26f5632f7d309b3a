/*
 * Gives typed access to the confirm button and the info text of dialog_update_confirm through the
 * data binding library. Every inflate and bind overload ends in ViewDataBinding, which creates the
 * concrete binding for this layout. The shorter overloads only add DataBindingUtil's default
 * component.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

public abstract class DialogUpdateConfirmBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView tvTextInfo;

  /**
   * The two views come from the concrete subclass, which finds them in the inflated layout and
   * passes them up here.
   */
  public DialogUpdateConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, TextView tvTextInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.tvTextInfo = tvTextInfo;
  }

  @NonNull
  public static DialogUpdateConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast holds only if the library maps dialog_update_confirm to a subclass of this type.
    return (DialogUpdateConfirmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_update_confirm, null, false, component);
  }

  @NonNull
  public static DialogUpdateConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the caller's parent and attach flag and supplies only the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A true attachToParent with a null parent cannot attach, so callers must supply a parent when
    // attaching.
    return (DialogUpdateConfirmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_update_confirm, parent, attachToParent, component);
  }

  public static DialogUpdateConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating a new one. The view must come from
    // dialog_update_confirm.
    return (DialogUpdateConfirmBinding) ViewDataBinding.bind(component, view, R.layout.dialog_update_confirm);
  }
}
