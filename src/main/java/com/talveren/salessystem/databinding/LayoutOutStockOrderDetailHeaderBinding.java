/*
 * Declares the view fields and factory methods for the data-binding layout
 * layout_out_stock_order_detail_header, whose one bindable variable is a
 * WarehousingOrderDetailApi.Bean. The constructor only stores the six LinearLayout sections and
 * sixteen text views passed to it, and setBean is left abstract. All inflate overloads end in
 * ViewDataBinding.inflateInternal and both bind overloads end in ViewDataBinding.bind. Each passes
 * this layout's id and a binding component, the default one unless the caller supplies another,
 * and casts the result to this type.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.api.WarehousingOrderDetailApi;
import com.talveren.salessystem.weight.CustomTextView;

public abstract class LayoutOutStockOrderDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout deliveryTimeLayout;

  @NonNull
  public final LinearLayout productInfoLayout;

  @NonNull
  public final LinearLayout receiverAddressLayout;

  @NonNull
  public final LinearLayout receiverMobileLayout;

  @NonNull
  public final LinearLayout receiverNameLayout;

  @NonNull
  public final LinearLayout sourceOrderNumLayout;

  @NonNull
  public final CustomTextView codeText;

  @NonNull
  public final CustomTextView createByText;

  @NonNull
  public final CustomTextView createTimeText;

  @NonNull
  public final CustomTextView deliveryTimeText;

  @NonNull
  public final CustomTextView engineeringCodeText;

  @NonNull
  public final CustomTextView engineeringNameText;

  @NonNull
  public final CustomTextView receiverAddressText;

  @NonNull
  public final CustomTextView receiverMobileText;

  @NonNull
  public final CustomTextView receiverNameText;

  @NonNull
  public final CustomTextView remarkText;

  @NonNull
  public final CustomTextView sorceOrderNumText;

  @NonNull
  public final CustomTextView storeNameText;

  @NonNull
  public final TextView storeNameLeftText;

  @NonNull
  public final CustomTextView targetCompanyText;

  @NonNull
  public final CustomTextView typeText;

  @NonNull
  public final CustomTextView updateTimeText;

  /**
   * getBean reads this field directly, and it stays null until something assigns it.
   */
  @Nullable
  @Bindable
  public WarehousingOrderDetailApi.Bean bean;

  public LayoutOutStockOrderDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout deliveryTimeLayout, LinearLayout productInfoLayout,
      LinearLayout receiverAddressLayout, LinearLayout receiverMobileLayout,
      LinearLayout receiverNameLayout, LinearLayout sourceOrderNumLayout, CustomTextView codeText,
      CustomTextView createByText, CustomTextView createTimeText,
      CustomTextView deliveryTimeText, CustomTextView engineeringCodeText,
      CustomTextView engineeringNameText, CustomTextView receiverAddressText,
      CustomTextView receiverMobileText, CustomTextView receiverNameText,
      CustomTextView remarkText, CustomTextView sorceOrderNumText, CustomTextView storeNameText,
      TextView storeNameLeftText, CustomTextView targetCompanyText, CustomTextView typeText,
      CustomTextView updateTimeText) {
    // _localFieldCount tells the base class how many observable local fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryTimeLayout = deliveryTimeLayout;
    this.productInfoLayout = productInfoLayout;
    this.receiverAddressLayout = receiverAddressLayout;
    this.receiverMobileLayout = receiverMobileLayout;
    this.receiverNameLayout = receiverNameLayout;
    this.sourceOrderNumLayout = sourceOrderNumLayout;
    this.codeText = codeText;
    this.createByText = createByText;
    this.createTimeText = createTimeText;
    this.deliveryTimeText = deliveryTimeText;
    this.engineeringCodeText = engineeringCodeText;
    this.engineeringNameText = engineeringNameText;
    this.receiverAddressText = receiverAddressText;
    this.receiverMobileText = receiverMobileText;
    this.receiverNameText = receiverNameText;
    this.remarkText = remarkText;
    this.sorceOrderNumText = sorceOrderNumText;
    this.storeNameText = storeNameText;
    this.storeNameLeftText = storeNameLeftText;
    this.targetCompanyText = targetCompanyText;
    this.typeText = typeText;
    this.updateTimeText = updateTimeText;
  }

  /**
   * Assigning the public bean field directly bypasses this method, so anything a subclass does in
   * it does not run.
   */
  public abstract void setBean(@Nullable WarehousingOrderDetailApi.Bean bean);

  @Nullable
  public WarehousingOrderDetailApi.Bean getBean() {
    return bean;
  }

  @NonNull
  public static LayoutOutStockOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless one was set with
    // setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOutStockOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent and attach flag go straight to inflateInternal, together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOutStockOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit component, while the others pass the default one.
    // inflateInternal inflates this layout id and returns a ViewDataBinding, which is cast here.
    return (LayoutOutStockOrderDetailHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_out_stock_order_detail_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutOutStockOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent and no attaching, so no container applies the root's XML layout
    // params.
    return (LayoutOutStockOrderDetailHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_out_stock_order_detail_header, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated instead of inflating a new one.
   */
  public static LayoutOutStockOrderDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOutStockOrderDetailHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind maps the view to a binding for this layout id using the given
    // component, and the result is cast to this type.
    return (LayoutOutStockOrderDetailHeaderBinding)bind(component, view, R.layout.layout_out_stock_order_detail_header);
  }
}
