/*
 * Declares the binding for item_is_order_match_product: five view fields and a bindable
 * InventoryReceiptDetailMatchVO whose values a subclass pushes into those views. Every inflate and
 * bind overload ends in ViewDataBinding's layout-based factory for this layout id, and the short
 * forms supply the default binding component. setProduct is abstract, and getProduct returns the
 * field that the subclass sets.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.ordermatch.InventoryReceiptDetailMatchVO;
import com.talveren.salessystem.weight.CustomTextView;
import com.evralio.library_base.widget.TextViewDrawable;
import com.ruffian.library.widget.RCheckBox;

public abstract class ItemIsOrderMatchProductBinding extends ViewDataBinding {
  @NonNull
  public final RCheckBox checkBox;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextViewDrawable countView;

  @NonNull
  public final TextView giftView;

  @NonNull
  public final CustomTextView nameView;

  @Bindable
  public InventoryReceiptDetailMatchVO mProduct;

  /**
   * Stores the views as passed. The short parameter names map in order to checkBox, contentLayout,
   * countView, giftView and nameView.
   */
  public ItemIsOrderMatchProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RCheckBox cb, ConstraintLayout clContent,
      TextViewDrawable tvCount, TextView tvGift, CustomTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = cb;
    this.contentLayout = clContent;
    this.countView = tvCount;
    this.giftView = tvGift;
    this.nameView = tvName;
  }

  /**
   * An implementation stores the product, null included, and requests a rebind so that the views
   * reflect it.
   */
  public abstract void setProduct(@Nullable InventoryReceiptDetailMatchVO product);

  @Nullable
  public InventoryReceiptDetailMatchVO getProduct() {
    return mProduct;
  }

  @NonNull
  public static ItemIsOrderMatchProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the new view is not attached anywhere and the caller must
    // place it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIsOrderMatchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIsOrderMatchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIsOrderMatchProductBinding>inflateInternal(inflater, R.layout.item_is_order_match_product, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemIsOrderMatchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIsOrderMatchProductBinding>inflateInternal(inflater, R.layout.item_is_order_match_product, null, false, component);
  }

  public static ItemIsOrderMatchProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIsOrderMatchProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding produces for item_is_order_match_product to this
    // type.
    return (ItemIsOrderMatchProductBinding)bind(component, view, R.layout.item_is_order_match_product);
  }
}
