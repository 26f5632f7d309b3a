/*
 * Abstract binding for the product cart bottom bar that exposes five views as final fields and
 * offers static factories to inflate or wrap that layout. The overloads without a component fill
 * in DataBindingUtil's default component and forward to the deprecated overloads. Those call
 * ViewDataBinding's inflateInternal or bind with layout_product_cart_bottom_bar, which build the
 * concrete subclass that passes the views to this constructor.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.CustomTextView;

public abstract class LayoutProductCartBottomBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUnmatch;

  @NonNull
  public final CustomTextView tvConfirm;

  @NonNull
  public final CustomTextView tvCount;

  @NonNull
  public final TextView tvCountDetail;

  @NonNull
  public final View vDetail;

  public LayoutProductCartBottomBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivUnmatch, CustomTextView tvConfirm,
      CustomTextView tvCount, TextView tvCountDetail, View vDetail) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks; the
    // concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUnmatch = ivUnmatch;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
    this.tvCountDetail = tvCountDetail;
    this.vDetail = vDetail;
  }

  @NonNull
  public static LayoutProductCartBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the result is not attached to
    // anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProductCartBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view's layout_ attributes are not resolved against a parent,
    // and the caller must attach the view itself.
    return ViewDataBinding.<LayoutProductCartBottomBarBinding>inflateInternal(inflater, R.layout.layout_product_cart_bottom_bar, null, false, component);
  }

  @NonNull
  public static LayoutProductCartBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProductCartBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the parent and the attach flag go straight to inflateInternal together with this
    // layout's id.
    return ViewDataBinding.<LayoutProductCartBottomBarBinding>inflateInternal(inflater, R.layout.layout_product_cart_bottom_bar, root, attachToRoot, component);
  }

  public static LayoutProductCartBottomBarBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProductCartBottomBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, hence the cast to this
    // type.
    return (LayoutProductCartBottomBarBinding)bind(component, view, R.layout.layout_product_cart_bottom_bar);
  }
}
