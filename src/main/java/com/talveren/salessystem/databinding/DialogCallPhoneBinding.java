/*
 * Abstract data binding for the dialog_call_phone layout, exposing a FrameLayout and two
 * TextViewDrawable views, together with factories that inflate the layout or bind it. Overloads
 * without a component take DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those overloads call into ViewDataBinding with the layout id, and the concrete
 * subclass then fills the three fields through the constructor.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.evralio.library_base.widget.TextViewDrawable;

public abstract class DialogCallPhoneBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout callLayout;

  @NonNull
  public final TextViewDrawable cancelView;

  @NonNull
  public final TextViewDrawable copyView;

  /**
   * The parameter order is flCall, tvCancel, tvCopy, and the subclass passes slots 1, 3 and 2 in
   * that order. Passing the two TextViewDrawable arguments the other way round would silently swap
   * cancelView and copyView.
   */
  public DialogCallPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flCall, TextViewDrawable tvCancel, TextViewDrawable tvCopy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callLayout = flCall;
    this.cancelView = tvCancel;
    this.copyView = tvCopy;
  }

  @NonNull
  public static DialogCallPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCallPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, lends layout parameters to the inflated tree even if attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCallPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCallPhoneBinding>inflateInternal(inflater, R.layout.dialog_call_phone, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCallPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the returned tree is detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<DialogCallPhoneBinding>inflateInternal(inflater, R.layout.dialog_call_phone, null, false, component);
  }

  public static DialogCallPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCallPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from dialog_call_phone, because the binding is chosen
    // by that layout id.
    return (DialogCallPhoneBinding)bind(component, view, R.layout.dialog_call_phone);
  }
}
