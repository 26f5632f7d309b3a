/*
 * Declares typed, final references to the three identified views of activity_in_stock_success,
 * along with static factories that produce them. Each inflate variant creates that layout through
 * inflateInternal, and each bind variant attaches to an already inflated root. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). Subclasses fill the
 * fields through the constructor, whose local field count sizes the table of observable fields the
 * binding tracks.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.CustomTitleBar;
import com.evralio.library_base.widget.TextViewDrawable;

public abstract class ActivityInStockSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextViewDrawable btnConfirm;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextViewDrawable tvTip;

  public ActivityInStockSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewDrawable btnConfirm, CustomTitleBar titleBar,
      TextViewDrawable tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.titleBar = titleBar;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityInStockSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false still lets the inflater apply root's layout parameters,
    // without adding the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInStockSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInStockSuccessBinding>inflateInternal(inflater, R.layout.activity_in_stock_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInStockSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInStockSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout parameters are not resolved and the view stays
    // detached. The caller must add getRoot() itself.
    return ViewDataBinding.<ActivityInStockSuccessBinding>inflateInternal(inflater, R.layout.activity_in_stock_success, null, false, component);
  }

  public static ActivityInStockSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInStockSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout as inflated through data binding, and the generic
    // result is cast to this type.
    return (ActivityInStockSuccessBinding)bind(component, view, R.layout.activity_in_stock_success);
  }
}
